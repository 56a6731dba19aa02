/*
 * Adapts a list of bill payment records to a list view, one row per record showing its date, meal
 * and amount. The list can be swapped through updateItem, which also refreshes the view. getView
 * inflates a row only when no recycled row is offered, and it caches that row's three text views
 * in a BillHolder stored as the row's tag.
 */
package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.BillBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 出账记录adapter
 */
public class BillAdapter extends BaseAdapter {

    private Context context;
    private List<BillBean.PayListBean> list;
    private LayoutInflater inflater;
    private BillHolder holder;

    public BillAdapter(Context context, List<BillBean.PayListBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list reference rather than a copy and notifies observers so the view
     * redraws; passing null leaves the list empty, since getCount then returns 0.
     */
    public void updateItem(List<BillBean.PayListBean> list){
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

        // A null convertView means no recycled row is offered, so the row is inflated and its
        // views are looked up once; otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_bill_item, null);
            holder = new BillHolder();
            holder.date = convertView.findViewById(R.id.activity_bill_item_date);
            holder.meal = convertView.findViewById(R.id.activity_bill_item_meal);
            holder.money = convertView.findViewById(R.id.activity_bill_item_money);
            convertView.setTag(holder);
        } else {
            holder = (BillHolder) convertView.getTag();
        }
        // Formats the creation time as a four-digit year, a month and a day joined by hyphens; a
        // new formatter is built for each row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        holder.date.setText(sdf.format(list.get(position).getCreateTime()));
        holder.meal.setText(list.get(position).getMeal());
        // Appending an empty string turns the amount into text for the view.
        holder.money.setText(list.get(position).getMoney()+"");

        return convertView;
    }
}
