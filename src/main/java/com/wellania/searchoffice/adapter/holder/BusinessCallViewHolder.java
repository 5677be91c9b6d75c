/*
 * Holds a list row whose call button dials the application-wide phone number through DialogUtils;
 * the row binds no per-item data, so all its wiring happens once in the constructor.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.BusinessItem;
import com.wellania.searchoffice.util.DialogUtils;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class BusinessCallViewHolder extends RecyclerView.ViewHolder {

    public BusinessCallViewHolder(final Context context, View itemView, OnItemClickListener<BusinessItem> onItemClickListener) {
        super(itemView);
        // The number is read from the SOApplication singleton when the button is tapped, not when
        // the holder is built, so it reflects the value the application holds at tap time.
        itemView.findViewById(R.id.serviceCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.makePhoneCall(context, SOApplication.getInstance().getPhoneNumber());
            }
        });
    }
}
