// Stand-in for cocosw BottomSheet (com.cocosw:bottomsheet): a bottom dialog listing a menu's items by title.
package com.cocosw.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {
    private final Menu menu;
    private final DialogInterface.OnClickListener listener;
    private final ListView list;

    BottomSheet(Builder b) {
        super(b.context, android.R.style.Theme_Material_Light_Dialog);
        menu = b.menu;
        listener = b.listener;
        setTitle(b.title);
        list = new ListView(b.context);
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Menu getMenu() {
        return menu;
    }

    // Rows are made here, so items added to the menu after build() are listed too.
    @Override
    public void show() {
        final List<MenuItem> items = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
                titles.add(menu.getItem(i).getTitle());
            }
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onClick(BottomSheet.this, items.get(position).getItemId());
                }
                dismiss();
            }
        });
        super.show();
    }

    public static class Builder {
        private final Context context;
        // PopupMenu is the public way to get the framework's own Menu implementation.
        private final Menu menu;
        private CharSequence title;
        private DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
            menu = new PopupMenu(context, new View(context)).getMenu();
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder sheet(int menuXmlRes) {
            new MenuInflater(context).inflate(menuXmlRes, menu);
            return this;
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            return new BottomSheet(this);
        }

        public BottomSheet show() {
            BottomSheet sheet = build();
            sheet.show();
            return sheet;
        }
    }
}
