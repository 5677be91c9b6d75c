/*
 * A list row of icon, title and subtitle that inflates one fixed layout into itself and keeps the
 * four child views. With attributes, setAttr then sets the background colour, icon, both texts and
 * their colours from them. Without attributes the row keeps the layout's defaults.
 */
package me.melvivan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.melvivan.common.R;

public class ItemView1 extends LinearLayout {

    private LinearLayout backgroundContainer;
    private ImageView icon;
    private TextView title;
    private TextView subTitle;

    public ItemView1(Context context) {
        super(context);
        init(context);
    }

    /**
     * init must run before setAttr, as setAttr writes to the child views init looks up.
     */
    public ItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setAttr(context, attrs);
    }

    private void init(Context context) {
        inflate(context, R.layout.widget_item_simple, this);
        backgroundContainer = (LinearLayout) findViewById(R.id.backgroundContainer);
        icon = (ImageView) findViewById(R.id.icon);
        title = (TextView) findViewById(R.id.title);
        subTitle = (TextView) findViewById(R.id.subTitle);
    }

    private void setAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView1);
        // A fixed default colour applies whenever the attribute is missing, so the layout's own
        // background is always overwritten.
        int itemBackgroundColor = typedArray.getColor(R.styleable.ItemView1_itemBackgroundColor, 0xffff);
        backgroundContainer.setBackgroundColor(itemBackgroundColor);

        int itemIcon = typedArray.getResourceId(R.styleable.ItemView1_itemIcon, 0x7000);
        // The icon is always set, even without itemIcon, using the fallback id read above.
        icon.setImageResource(itemIcon);

        // When itemTitle is missing getString returns null, and setText then clears any text from
        // the layout.
        String itemTitle = typedArray.getString(R.styleable.ItemView1_itemTitle);
        // Without itemTitleColor the layout's text colour stays. The subtitle works the same way.
        int itemTitleColor = typedArray.getColor(R.styleable.ItemView1_itemTitleColor, title.getCurrentTextColor());
        title.setText(itemTitle);
        title.setTextColor(itemTitleColor);

        String itemSubTitle = typedArray.getString(R.styleable.ItemView1_itemSubTitle);
        int itemSubTitleColor = typedArray.getColor(R.styleable.ItemView1_itemSubTitleColor, subTitle.getCurrentTextColor());
        subTitle.setText(itemSubTitle);
        subTitle.setTextColor(itemSubTitleColor);

        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        typedArray.recycle();
    }
}
