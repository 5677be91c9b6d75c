package com.wellania.searchoffice.ui;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.presenter.OfficeBusinessPresenter;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.ui.activity.ReserveVisitInterface;
import com.wellania.searchoffice.ui.fragment.SelectDateFragment;
import com.wellania.searchoffice.ui.fragment.SelectDateInterface;

/**
 * 预约看房：选择首选和备选日期后提交，房间由 "roomId" 指定
 */
public class ReserveVisitActivity extends BaseActivity implements ReserveVisitInterface, SelectDateInterface, View.OnClickListener {

    private static final String TAG_FIRST = "first";
    private static final String TAG_SECOND = "second";

    private TextView firstChoose;
    private TextView secondChoose;
    private String firstDate;
    private String secondDate;
    private String roomId;
    private OfficeBusinessPresenter officeBusinessPresenter;

    @Override
    public boolean setUserNeedLogin() {
        return true;
    }

    @Override
    public void doMainWork() {
        DataBindingUtil.setContentView(this, R.layout.activity_reserve_visit);
        setTitle("预约看房");
        roomId = getIntent().getStringExtra("roomId");
        firstChoose = (TextView) findViewById(R.id.firstChoose);
        secondChoose = (TextView) findViewById(R.id.secondChoose);
        firstChoose.setOnClickListener(this);
        secondChoose.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        officeBusinessPresenter = new OfficeBusinessPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstChoose:
                new SelectDateFragment().show(getSupportFragmentManager(), TAG_FIRST);
                break;
            case R.id.secondChoose:
                new SelectDateFragment().show(getSupportFragmentManager(), TAG_SECOND);
                break;
            case R.id.submit:
                if (firstDate == null || secondDate == null) {
                    showToast("请选择看房时间");
                } else {
                    officeBusinessPresenter.sendOfficeReserve(firstDate, secondDate, roomId, this);
                }
                break;
        }
    }

    @Override
    public void getSelectDate(String tag, String date) {
        if (TAG_FIRST.equals(tag)) {
            firstDate = date;
            firstChoose.setText(getString(R.string.first_choose, date));
        } else {
            secondDate = date;
            secondChoose.setText(getString(R.string.second_choose, date));
        }
    }

    @Override
    public void onCommitSuccess() {
        showToast("预约成功，我们会尽快与您联系。");
        finish();
    }

    @Override
    public void onCommitFailed(String errMsg) {
        showToast(errMsg);
    }
}
