/*
 * A form row that inflates one of four layouts into itself, keeps its child views and passes
 * clicks on them to one handler. Construction runs in a fixed order: init obtains the attribute
 * array and inflates, getAttrs copies the attributes that are set into fields and recycles the
 * array, applyAttrs pushes those fields onto the children, and setClickListener wires the clicks.
 * onClick either focuses the edit text and shows the soft keyboard, or hands the event to one of
 * the two optional listener interfaces. Views a layout lacks stay null and are skipped.
 */
package me.melvivan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.melvivan.common.R;

public class InputView extends LinearLayout implements View.OnClickListener {

    private LinearLayout backgroundContainer;
    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView unitTextView;
    private EditText inputEditText;
    private TextView buttonTextView;

    /**
     * Both listeners start as null, and onClick checks for null before calling, so leaving either
     * unset only drops that event.
     */
    private OnInputButtonClickListener onInputButtonClickListener;
    private OnDisabledInputClickListener onDisabledInputClickListener;

    public interface OnInputButtonClickListener {
        void onInputButtonClick();
    }

    public interface OnDisabledInputClickListener {
        void onInputViewClick(View v);
    }

    /**
     * Only set when attributes are given. It must live from init until getAttrs, which recycles
     * it.
     */
    private TypedArray typedArray;
    private int inputViewStyle = 1;
    private Integer backgroundColor;
    private Drawable inputIcon;
    private String titleText;
    private Integer titleTextColor;
    private String inputUnitText;
    /**
     * -1 stands for "attribute absent"; 0 is the input type that also makes the field open on
     * click instead of on focus.
     */
    private int inputType;
    private String inputHintText;

    private String inputButtonText;

    /**
     * Bit mask selecting which of four divider lines applyAttrs shows; 0 shows none.
     */
    private int frame;

    /**
     * Without attributes, style 1 is inflated and getAttrs/applyAttrs are skipped, since
     * typedArray stays null.
     */
    public InputView(Context context) {
        super(context);
        init(context, null);
        setClickListener();
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        getAttrs();
        applyAttrs();
        setClickListener();
    }

    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
            inputViewStyle = typedArray.getInt(R.styleable.InputView_inputViewStyle, 1);
        }

        // Any style other than 1 to 4 inflates nothing. The lookups below then return null, and
        // the setId call below throws.
        switch (inputViewStyle) {
            case 1:
                inflate(context, R.layout.widget_input_simple, this);
                break;
            case 2:
                inflate(context, R.layout.widget_input_with_button, this);
                // Only style 2 finds a button and only styles 3 and 4 a title, so these fields are
                // null for the other styles.
                buttonTextView = (TextView) findViewById(R.id.inputButton);
                break;
            case 3:
                inflate(context, R.layout.widget_input_multi_line, this);
                titleTextView = (TextView) findViewById(R.id.inputTitle);
                break;
            case 4:
                inflate(context, R.layout.widget_input_complex, this);
                titleTextView = (TextView) findViewById(R.id.inputTitle);
                unitTextView = (TextView) findViewById(R.id.inputValueUnit);
                break;
        }

        backgroundContainer = (LinearLayout) findViewById(R.id.backgroundContainer);
        iconImageView = (ImageView) findViewById(R.id.inputTitleIcon);
        inputEditText = (EditText) findViewById(R.id.inputValue);
        // The edit text takes this view's id, so onClick can tell a click on it apart by comparing
        // with getId().
        inputEditText.setId(this.getId());
    }

    /**
     * Call at most once, after init with non-null attributes, because the array is recycled at the
     * end.
     */
    public void getAttrs() {
        // null marks "unset" here, so any colour, opaque white included, is applied.
        if (typedArray.hasValue(R.styleable.InputView_inputBackgroundColor)) {
            backgroundColor = typedArray.getColor(R.styleable.InputView_inputBackgroundColor, 0);
        }

        if (typedArray.hasValue(R.styleable.InputView_inputIcon)) {
            inputIcon = typedArray.getDrawable(R.styleable.InputView_inputIcon);
        }

        if (typedArray.hasValue(R.styleable.InputView_inputTitle)) {
            titleText = typedArray.getString(R.styleable.InputView_inputTitle);
        }

        if (typedArray.hasValue(R.styleable.InputView_inputTitleColor)) {
            titleTextColor = typedArray.getColor(R.styleable.InputView_inputTitleColor, 0);
        }

        if (typedArray.hasValue(R.styleable.InputView_inputHint)) {
            inputHintText = typedArray.getString(R.styleable.InputView_inputHint);
        }

        // Read without hasValue, so the -1 default is what marks it absent.
        inputType = typedArray.getInt(R.styleable.InputView_android_inputType, -1);

        frame = typedArray.getInt(R.styleable.InputView_frame, 0);

        if (typedArray.hasValue(R.styleable.InputView_inputUnit)) {
            inputUnitText = typedArray.getString(R.styleable.InputView_inputUnit);
        }

        if (typedArray.hasValue(R.styleable.InputView_inputButtonText)) {
            inputButtonText = typedArray.getString(R.styleable.InputView_inputButtonText);
        }

        typedArray.recycle();
    }

    /**
     * Only values that getAttrs found are applied; everything else keeps what the inflated layout
     * defines.
     */
    public void applyAttrs() {
        if (backgroundColor != null) {
            backgroundContainer.setBackgroundColor(backgroundColor);
        }

        if (inputIcon != null) {
            iconImageView.setImageDrawable(inputIcon);
        }

        if (titleTextView != null) {
            if (titleText != null) {
                titleTextView.setText(titleText);
            }
            if (titleTextColor != null) {
                titleTextView.setTextColor(titleTextColor);
            }
        }


        // Only style 4 has a unit view; it is made visible just when a unit text exists.
        if (inputUnitText != null && unitTextView != null) {
            unitTextView.setText(inputUnitText);
            unitTextView.setVisibility(VISIBLE);
        }

        if (inputButtonText != null && buttonTextView != null) {
            buttonTextView.setText(inputButtonText);
        }

        if (inputType != -1) {
            inputEditText.setInputType(inputType);

            // With input type 0 the field cannot take focus by touch; its clicks go to onClick,
            // which passes them to the disabled-input listener.
            if (inputType == 0) {
                inputEditText.setFocusableInTouchMode(false);
                inputEditText.setOnClickListener(this);
            }
        }

        if (inputHintText != null) {
            inputEditText.setHint(inputHintText);
        }

        if (frame != 0) {
            // low 4 bits of frame, padded: bottomShort, bottomLong, topShort, topLong
            String _frameFlag = "000" + Integer.toBinaryString(frame);
            // Padding guarantees at least four characters. For example frame 5 gives "101", padded
            // "000101", and the last four, "0101", show bottomLineLong and topLineLong. Bits above
            // the fourth are dropped, so 16 shows nothing.
            String frameFlag = _frameFlag.substring(_frameFlag.length() - 4, _frameFlag.length());

            // Each line id flagged here must exist in the inflated layout, as the lookup result is
            // used without a null check.
            if (frameFlag.charAt(0) == '1') {
                findViewById(R.id.bottomLineShort).setVisibility(VISIBLE);
            }

            if (frameFlag.charAt(1) == '1') {

                findViewById(R.id.bottomLineLong).setVisibility(VISIBLE);
            }

            if (frameFlag.charAt(2) == '1') {
                findViewById(R.id.topLineShort).setVisibility(VISIBLE);
            }

            if (frameFlag.charAt(3) == '1') {
                findViewById(R.id.topLineLong).setVisibility(VISIBLE);
            }
        }
    }

    private void setClickListener() {
        // The icon is registered without a check, so every layout needs an inputTitleIcon view.
        iconImageView.setOnClickListener(this);

        if (titleTextView != null) {
            titleTextView.setOnClickListener(this);
        }

        if (buttonTextView != null) {
            buttonTextView.setOnClickListener(this);
        }
    }

    public String getInputValue() {
        return inputEditText.getText().toString();
    }

    public EditText getInputView() {
        return inputEditText;
    }

    public void setInputBtnText(int buttonText) {
        if (buttonTextView != null) {
            buttonTextView.setText(buttonText);
        }
    }

    public void setInputBtnText(String buttonText) {
        if (buttonTextView != null) {
            buttonTextView.setText(buttonText);
        }
    }

    public void setInputButtonEnable(boolean enable) {
        if (buttonTextView != null) {
            buttonTextView.setEnabled(enable);
        }
    }

    public void setText(String text) {
        inputEditText.setText(text);
    }

    public void setText(int text) {
        inputEditText.setText(text);
    }

    /**
     * Only zero-length text counts as empty; a string of spaces does not.
     */
    public boolean isEmpty() {
        return inputEditText.getText().toString().length() <= 0;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the icon, the title, or the edit text (matched through the shared id) all take
        // the focus path; only the button takes the other.
        if (v.getId() == R.id.inputTitleIcon
                || v.getId() == R.id.inputTitle
                || v.getId() == this.getId()) {
            // Reads the edit text's current input type, so changing it later through getInputView
            // also changes which path a click takes.
            if (inputEditText.getInputType() == 0) {
                if (onDisabledInputClickListener != null) {
                    // The edit text is passed, not the clicked view, so callers get the same view
                    // whether the icon, title or field was tapped.
                    onDisabledInputClickListener.onInputViewClick(inputEditText);
                }
            } else {
                requestInputFocus();
            }

        } else if (v.getId() == R.id.inputButton) {
            if (onInputButtonClickListener != null) {
                onInputButtonClickListener.onInputButtonClick();
            }
        }
    }

    public void requestInputFocus() {
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 设置button的回调
     *
     * @param onInputButtonClickListener 点击事件回调
     */
    public void setOnInputButtonClickListener(OnInputButtonClickListener onInputButtonClickListener) {
        // Replaces any earlier listener; passing null makes button clicks do nothing.
        this.onInputButtonClickListener = onInputButtonClickListener;
    }

    /**
     * 设置disable的输入框点击事件回调（因disable的输入框点击无效）
     *
     * @param onDisabledInputClickListener 点击事件回调
     */
    public void setOnDisabledInputClickListener(OnDisabledInputClickListener onDisabledInputClickListener) {
        // Replaces any earlier listener; passing null makes clicks on the disabled field do
        // nothing.
        this.onDisabledInputClickListener = onDisabledInputClickListener;
    }
}
