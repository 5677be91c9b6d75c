/*
 * Shows one room card in the staggered office-detail grid: its first image, image count, total and
 * per-unit price, and a tap that opens the photo viewer for that room. update stores the room and
 * fills the binding, and onClick reads the stored room, so update with a non-null room must come
 * before any tap.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.databinding.ItemStaggeredOfficeDetailBinding;
import com.wellania.searchoffice.ui.activity.PhotoViewActivity;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import java.util.ArrayList;

public class OfficeDetailStaggeredVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemStaggeredOfficeDetailBinding dataBinding;
    private Context context;
    private Room room;

    public OfficeDetailStaggeredVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        dataBinding = DataBindingUtil.bind(itemView);
        dataBinding.room.setOnClickListener(this);
    }

    public void update(Room room) {
        this.room = room;
        // A null room leaves the views showing whatever was bound last.
        if (room != null) {
            // The default building image is set as the background beneath whatever the drawee then
            // displays.
            dataBinding.image.setBackgroundResource(R.mipmap.building_default);
            if (room.getImages().size() > 0) {
                ImageUtils.displayImage(dataBinding.image, room.getImages().get(0).getPath());
                dataBinding.image.setOriginalSize(room.getImages().get(0).getWidth(), room.getImages().get(0).getHeight());
            } else {
                // Placeholder image from the app's own resources
                Uri uri = Uri.parse("res:///2130903065");
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .build();
                dataBinding.image.setController(controller);
            }

            dataBinding.setRoom(room);
            // The image count is formatted into incubator_img_size and is 0 when the room has no
            // images.
            dataBinding.imageNum.setText(context.getString(R.string.incubator_img_size, room.getImages().size()));
            // The total price is formatted from price, area size and the room with the flag set to
            // true, and the second field uses forOfficeDetailPrice2 on price and room.
            dataBinding.price.setText(
                    PriceFormatUtils.forOfficeDetailTotalPrice(
                            room.getPrice(), room.getAreaSize(), room, true));
            dataBinding.perDayPrice.setText(
                    PriceFormatUtils.forOfficeDetailPrice2(room.getPrice(), room));
        }
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> imgPath = new ArrayList<>();
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("room", room);
        // The room is always passed, but the path list is added under "imgList" only when the room
        // has images, so the viewer may get the room without that extra.
        if (room.getImages().size() > 0) {
            for (Room.Image image : room.getImages()) {
                imgPath.add(image.getPath());
            }
            intent.putExtra("imgList", imgPath);
        }
        context.startActivity(intent);
    }
}
