/*
 * Shows a date picker dialog and returns the chosen day to the host activity through
 * SelectDateInterface, as a yyyy-MM-dd string keyed by the dialog's tag. initDate seeds the
 * selection from the calendar field and keeps it in step with the picker. onClick writes the
 * selection back into that same calendar to format it.
 */
package com.wellania.searchoffice.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.FragmentSelectDateBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选择日期的dialog，提供选择日期的view
 */
public class SelectDateFragment extends DialogFragment implements View.OnClickListener {

    private int selectYear;
    private int selectMonth;
    private int selectDay;

    private SelectDateInterface selectDateInterface;

    private FragmentSelectDateBinding dataBinding;

    public SelectDateFragment() {
        // Required empty public constructor
    }

    /**
     * Created with the fragment, so it holds the time of that moment. It bounds the picker, and
     * after a confirm it holds the chosen date with the original time of day.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_date, container, false);
        getDialog().setTitle("选择日期");
        initDate();
        dataBinding.dateConfirm.setOnClickListener(this);
        return dataBinding.getRoot();
    }

    private void initDate() {
        // Days earlier than the one the calendar holds cannot be picked.
        dataBinding.datePicker.setMinDate(calendar.getTimeInMillis());
        dataBinding.datePicker.setCalendarViewShown(false);

        // Seeds the selection with the start date, so confirming without touching the picker
        // returns that day.
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, e.g. March is 2; calendar.set() in onClick expects the same base.
        selectMonth = calendar.get(Calendar.MONTH);
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);

        dataBinding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        selectYear = year;
                        selectMonth = monthOfYear;
                        selectDay = dayOfMonth;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_confirm:
                // set() changes only year, month and day; the kept time of day is ignored by the
                // pattern. Month 2 with day 5 prints as "-03-05" because MM is one-based in the
                // output.
                calendar.set(selectYear, selectMonth, selectDay);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                selectDateInterface.getSelectDate(getTag(), dateFormat.format(calendar.getTime()));
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            selectDateInterface = (SelectDateInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implements interface");
        }
    }
}
