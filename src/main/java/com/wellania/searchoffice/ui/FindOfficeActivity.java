/*
 * Collects a request for office space and sends it through OfficeCommitPresenter once the user is
 * logged in. A district is picked in a SelectAreaFragment dialog, which calls back onAreaSelected
 * with that district's blocks; those blocks then feed the circle picker, which calls back
 * onCircleSelected. The confirm button checks the fields in a fixed order and only then passes the
 * ids and texts to the presenter. The presenter answers through FindOfficeInterface: success
 * closes the screen and failure shows its message.
 */
package com.wellania.searchoffice.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.databinding.ActivityFindOfficeBinding;
import com.wellania.searchoffice.fragment.SelectAreaFragment;
import com.wellania.searchoffice.fragment.SelectAreaInterface;
import com.wellania.searchoffice.presenter.OfficeCommitPresenter;
import com.wellania.searchoffice.util.DialogUtils;
import com.wellania.searchoffice.util.EditTextUtils;
import me.melvivan.common.util.StringUtils;

import java.util.List;

public class FindOfficeActivity extends BaseActivity
    implements FindOfficeInterface, SelectAreaInterface, View.OnClickListener {

    private ActivityFindOfficeBinding dataBinding;

    /**
     * Blocks of the last selected district; null until a district is picked, and handed to the
     * circle picker.
     */
    private List<Block> blocks;
    /**
     * Default 0 until a district is chosen; submission is blocked earlier by the empty district
     * text.
     */
    private int areaId;
    private int blockId;

    private OfficeCommitPresenter officeCommitPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        // true makes BaseActivity treat this screen as needing a logged-in user.
        return true;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_find_office);
        // The presenter receives this activity, and its results come back through
        // findOfficeSendSuccess or findOfficeSendFailed.
        officeCommitPresenter = new OfficeCommitPresenter(this);
        dataBinding.selectOfficeArea.setOnClickListener(this);
        dataBinding.selectOfficeCircle.setOnClickListener(this);
        dataBinding.confirmCommit.setOnClickListener(this);
        dataBinding.clickCall.setOnClickListener(this);

        // Starts with the cursor in the rent area field.
        dataBinding.officeRentArea.requestFocus();
    }

    @Override
    public void onLoadAreaSuccess(List<Block> blocks) {

    }

    @Override
    public void onLoadAreaFailed(String errMsg) {

    }

    @Override
    public void onAreaSelected(String areaName, String type, List<Block> blocks, int areaId) {
        dataBinding.officeArea.setText(areaName);
        this.blocks = blocks;
        this.areaId = areaId;
        // A circle of the previous district must be picked again.
        dataBinding.officeCircle.setText("");
    }

    @Override
    public void onCircleSelected(String circleName, String type, int blockId) {
        // blockId keeps its previous value after a district change, but the cleared circle text
        // blocks submission until a new circle is chosen.
        dataBinding.officeCircle.setText(circleName);
        this.blockId = blockId;
    }

    /**
     * Lets a row's title act like its control: the two picker titles pass the tap on to their
     * picker rows, and the other titles move focus to their input fields.
     */
    public void performClick(View view) {
        switch (view.getId()) {
            case R.id.rent_area_title:
                dataBinding.selectOfficeArea.performClick();
                break;
            case R.id.rent_block_title:
                dataBinding.selectOfficeCircle.performClick();
                break;
            case R.id.rent_area_size_title:
                dataBinding.officeRentArea.requestFocus();
                break;
            case R.id.rent_price_title:
                dataBinding.officeRentPrice.requestFocus();
                break;
            case R.id.rent_memo_title:
                dataBinding.remark.requestFocus();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_office_area:
                SelectAreaFragment.newInstance("area", null).show(getSupportFragmentManager(), "area");
                break;
            case R.id.select_office_circle:
                // The circle picker needs the blocks of a chosen district, so it opens only once
                // the district text is filled.
                if (StringUtils.isEmpty(dataBinding.officeArea.getText().toString())) {
                    showToast("请先选择区域");
                } else {
                    SelectAreaFragment.newInstance("circle", blocks).show(getSupportFragmentManager(), "circle");
                }
                break;
            case R.id.click_call:
                DialogUtils.makePhoneCall(this, "400-0000-000");
                break;
            case R.id.confirm_commit:
                // Checks run in order (district, circle, rent area, rent price) and only the first
                // failure is shown; the remark is optional and sent as typed, even empty.
                if (StringUtils.isEmpty(dataBinding.officeArea.getText().toString())) {
                    showToast(R.string.office_area_null);
                } else if (StringUtils.isEmpty(dataBinding.officeCircle.getText().toString())) {
                    showToast(R.string.office_circle_null);
                } else if (EditTextUtils.isEmpty(dataBinding.officeRentArea)) {
                    showToast(R.string.office_rent_area_null);
                } else if (EditTextUtils.isEmpty(dataBinding.officeRentPrice)) {
                    showToast(R.string.office_rent_price_null);
                } else {
                    officeCommitPresenter.sendFindRequest(areaId, blockId,
                        dataBinding.officeRentArea.getText().toString(), dataBinding.officeRentPrice.getText().toString(),
                        dataBinding.remark.getText().toString(), this);
                }
                break;
        }
    }

    @Override
    public void findOfficeSendSuccess() {
        showToast("非常感谢您的提交，我们会通过电话联系到您");
        // Closing the screen after success keeps the same form from being sent twice.
        finish();
    }

    @Override
    public void findOfficeSendFailed(String errMsg) {
        showToast(errMsg);
    }
}
