/*
 * Shows a list of meal plans, one row per plan with its price, name and billing-period label, and
 * a background picture chosen by that period. updateItem swaps the backing list and redraws.
 * getView inflates a row only when no recycled row is given and keeps the row's views in a
 * MealHolder set as its tag. It then fills those views from the plan at that position.
 */
package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.MealBean;

import java.util.List;

/**
 * 套餐列表的Adapter
 */
public class MealAdapter extends BaseAdapter {

    private Context context;
    private List<MealBean.DataBean> list;
    private LayoutInflater inflater;
    private MealHolder holder;

    public MealAdapter(Context context, List<MealBean.DataBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void updateItem(List<MealBean.DataBean> list){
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

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_meal_item, null);
            holder = new MealHolder();
            holder.bg = convertView.findViewById(R.id.fragment_meal_item_moth);
            holder.money = convertView.findViewById(R.id.fragment_meal_item_money);
            holder.name = convertView.findViewById(R.id.fragment_meal_item_name);
            holder.title = convertView.findViewById(R.id.fragment_meal_item_title);
            holder.time = convertView.findViewById(R.id.fragment_meal_item_time);
            convertView.setTag(holder);
        } else {
            holder = (MealHolder) convertView.getTag();
        }
        // Prefixes the amount with the full-width yuan sign, so an amount of 30 shows as ￥30.
        holder.money.setText("￥"+list.get(position).getMoney());
        holder.name.setText(list.get(position).getMealName());
        // The unit gets 套餐 appended, so a unit of 月 shows as 月套餐.
        holder.time.setText(list.get(position).getChargTypeUnit()+"套餐");
        // Picks the row background from the unit: 月, 季 and 年 (month, season, year) each map to
        // their own drawable. A String switch requires a non-null unit.
        switch (list.get(position).getChargTypeUnit()){
            case "月":
                holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.meal_moth));
                break;
            case "季":
                holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.meal_season));
                break;
            case "年":
                holder.bg.setBackground(context.getResources().getDrawable(R.mipmap.meal_year));
                break;
            // Any other unit keeps whatever background the view already had, which for a recycled
            // row is the background of the row it last showed.
            default:
                break;
        }
        return convertView;
    }
}
