/*
 * A dialog with a date picker that allows only today and later days, and reports the chosen day as
 * a yyyy-MM-dd string. initDate seeds three fields from the current time, and a change listener
 * keeps them in step with the picker. The confirm button writes them back into the shared
 * Calendar, formats it, and passes it with the fragment's tag to the host's SelectDateInterface.
 */
package com.wellania.searchoffice.ui.fragment;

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

public class SelectDateFragment extends DialogFragment implements View.OnClickListener {
  private FragmentSelectDateBinding dataBinding;
  private SelectDateInterface selectDateInterface;

  private int selectYear;
  private int selectMonth;
  private int selectDay;

  /**
   * Created with the fragment, so both "today" and the minimum date come from construction time.
   * It is reused later to build the confirmed date.
   */
  private Calendar calendar = Calendar.getInstance();

  public SelectDateFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_select_date, container, false);
    getDialog().setTitle("选择日期");
    initDate();

    dataBinding.dateConfirm.setOnClickListener(this);
    return dataBinding.getRoot();
  }

  private void initDate() {
    // The minimum is the current instant, so earlier days cannot be picked.
    dataBinding.datePicker.setMinDate(calendar.getTimeInMillis());
    dataBinding.datePicker.setCalendarViewShown(false);

    // Seeded here so that confirming without touching the picker returns today.
    selectYear = calendar.get(Calendar.YEAR);
    // The month is zero-based as in Calendar, and calendar.set takes the same base back. Month 0
    // formats as "01".
    selectMonth = calendar.get(Calendar.MONTH);
    selectDay = calendar.get(Calendar.DAY_OF_MONTH);

    dataBinding.datePicker.init(calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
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
        // This keeps the time of day from creation. Only the date part reaches the output, because
        // the pattern prints no time.
        calendar.set(selectYear, selectMonth, selectDay);//设置calendar的年月日
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The tag the dialog was shown with comes back as the first argument.
        selectDateInterface.getSelectDate(getTag(), format.format(calendar.getTime()));
        getDialog().dismiss();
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
