/*
 * Adapter over a raw ArrayList of repair types. Each row reuses the region list's
 * activity_area_item layout through a TypeHolder tag and shows its item as text through
 * String.valueOf.
 */
package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.orangeschool.R;

import java.util.ArrayList;

/**
 * 报修类型列表的adapter: one row a type name, in the area list's row layout.
 */
public class TypeAdapter extends BaseAdapter {

    private ArrayList list;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference and never replaced, so edits to it appear once
     * notifyDataSetChanged is called.
     */
    public TypeAdapter(Context context, ArrayList list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read with no check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeHolder holder;
        if (convertView == null) {
            // Only a brand-new row is inflated and looked up; a recycled one gets its views back
            // from the tag.
            convertView = inflater.inflate(R.layout.activity_area_item, null);
            holder = new TypeHolder();
            holder.text = convertView.findViewById(R.id.activity_area_item_text);
            holder.select = convertView.findViewById(R.id.activity_area_item_select);
            convertView.setTag(holder);
        } else {
            holder = (TypeHolder) convertView.getTag();
        }
        // String.valueOf accepts any element type, so the list may hold Strings or other objects;
        // a null element is shown as "null".
        holder.text.setText(String.valueOf(list.get(position)));
        return convertView;
    }
}
