/*
 * Builds message rows from the list last given to updateItem. It holds no Context, so it takes its
 * inflater from the parent each time, and each row shows the item's title and content.
 */
package com.example.orangeschool.presenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.MyNewsBean;

import java.util.List;

/**
 * 我的消息的adapter: shows the messages it is handed, none before.
 */
public class MyNewsAdapter extends BaseAdapter {

    private List<MyNewsBean.ListBean> list;

    public void updateItem(List<MyNewsBean.ListBean> list) {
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
        // No holder is kept, so the title and content views are looked up again on every bind,
        // whether or not the row is recycled.
        if (convertView == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it, since the ListView attaches rows itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mynews_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.activity_mynews_item_title)).setText(list.get(position).getTitle());
        ((TextView) convertView.findViewById(R.id.activity_mynews_item_content)).setText(list.get(position).getContent());
        return convertView;
    }
}
