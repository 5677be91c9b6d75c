/*
 * Shows three loan entries, each opening BusinessFinancialDescribeActivity with a "type" extra
 * that holds the chosen loan's Chinese name.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.FragmentItemFinancialBinding;
import com.wellania.searchoffice.ui.activity.BusinessFinancialDescribeActivity;

public class ItemFinancialFragment extends Fragment implements View.OnClickListener {
    private FragmentItemFinancialBinding dataBinding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_financial,
                container, false);
        // The divider line is drawn on a software layer with a deep sky blue background.
        dataBinding.line.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        dataBinding.line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color
                .deepSkyBlue));
        initListener();
        return dataBinding.getRoot();
    }

    /**
     * Each of the three loan views sends its click to onClick.
     */
    private void initListener() {
        dataBinding.propertyLoan.setOnClickListener(this);
        dataBinding.ownerLoan.setOnClickListener(this);
        dataBinding.tenantLoan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One intent serves all three buttons; only a matching id adds the type and starts the
        // screen, so any other view id does nothing.
        Intent intent = new Intent(getActivity(), BusinessFinancialDescribeActivity.class);
        switch (v.getId()) {
            case R.id.owner_loan:
                intent.putExtra("type", "业主按揭放大贷");
                getActivity().startActivity(intent);
                break;
            case R.id.tenant_loan:
                intent.putExtra("type", "租客经营支持贷");
                getActivity().startActivity(intent);
                break;
            case R.id.property_loan:
                intent.putExtra("type", "物业抵押贷");
                getActivity().startActivity(intent);
                break;
        }
    }
}
