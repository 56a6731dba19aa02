/*
 * Adapter over picture path strings. Each row inflates activity_addrepair_item, keeps its
 * ImageView in an AddrepairHolder tag, and has xUtils load the picture from
 * MyApplication.imageUrl() joined to the path.
 */
package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;

import org.xutils.x;

import java.util.List;

/**
 * 报修图片的adapter: each uploaded picture, shown from the image host.
 */
public class AddrepairAdapter extends BaseAdapter {

    private List<String> list;
    private LayoutInflater inflater;

    public AddrepairAdapter(Context context, List<String> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list appear after the next
     * notifyDataSetChanged; a null list shows no rows.
     */
    public void updateItem(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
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
        AddrepairHolder holder;
        // Only a brand-new row is inflated and looked up; a recycled one gets its ImageView back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_addrepair_item, null);
            holder = new AddrepairHolder();
            holder.img = convertView.findViewById(R.id.activity_addrepair_item_img);
            convertView.setTag(holder);
        } else {
            holder = (AddrepairHolder) convertView.getTag();
        }
        // The prefix and the path are joined with no separator added, so any needed slash must
        // come from one of them; binding a recycled row's ImageView points it at the new URL.
        x.image().bind(holder.img, MyApplication.imageUrl() + list.get(position));
        return convertView;
    }
}
