/*
 * ListView adapter over the region list. It inflates activity_area_item rows, keeps their views in
 * an AreaHolder stored as the row's tag, and writes each region's name; updateItem swaps in a new
 * list and redraws.
 */
package com.example.orangeschool.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.AreaBean;

import java.util.List;

/**
 * 地区列表的adapter
 */
public class AreaAdapter extends BaseAdapter {

    private List<AreaBean.ListBean> list;
    private LayoutInflater inflater;

    public AreaAdapter(Context context, List<AreaBean.ListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference rather than copying it. A null list shows zero rows.
     */
    public void updateItem(List<AreaBean.ListBean> list) {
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
        // The position is also used as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaHolder holder;
        // A recycled row already carries its holder in its tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_area_item, null);
            holder = new AreaHolder();
            holder.text = convertView.findViewById(R.id.activity_area_item_text);
            holder.select = convertView.findViewById(R.id.activity_area_item_select);
            convertView.setTag(holder);
        } else {
            holder = (AreaHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position).getName());
        return convertView;
    }
}
