/*
 * Lists repair reports, one row per report with its fault kind, report date, description and a
 * solved or unsolved badge. updateItem replaces the backing list and redraws. getView either
 * reuses the OnlinerepairHolder stored in a recycled row's tag or inflates a new row and caches
 * its four text views. It then maps the report's numeric codes to labels and styles.
 */
package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.RepairBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 在线报修列表的adapter
 */
public class OnlinerepairAdapter extends BaseAdapter {

    private Context context;
    private List<RepairBean.FaultReportModelBean> list;
    private LayoutInflater inflater;
    private OnlinerepairHolder holder;

    public OnlinerepairAdapter(Context context, List<RepairBean.FaultReportModelBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void updateItem(List<RepairBean.FaultReportModelBean> list){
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
            convertView = inflater.inflate(R.layout.activity_onlinerepair_item, null);
            holder = new OnlinerepairHolder();
            holder.type = convertView.findViewById(R.id.activity_onlinerepair_item_type);
            holder.date = convertView.findViewById(R.id.activity_onlinerepair_item_date);
            holder.content = convertView.findViewById(R.id.activity_onlinerepair_item_content);
            holder.tv = convertView.findViewById(R.id.activity_onlinerepair_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (OnlinerepairHolder) convertView.getTag();
        }
        // Fault type 1 shows 网络故障 (network) and 2 shows 水电故障 (water and power); any other value,
        // such as 0 or 3, shows 其他故障.
        if (list.get(position).getFaultType()==1){
            holder.type.setText("网络故障");
        }else if (list.get(position).getFaultType()==2){
            holder.type.setText("水电故障");
        }else {
            holder.type.setText("其他故障");
        }
        // Dates are shown with the Chinese year, month and day markers; a fresh formatter is built
        // for each row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        holder.date.setText(sdf.format(list.get(position).getReportTime()));
        holder.content.setText(list.get(position).getDescription());
        int state = list.get(position).getState();
        // Only state 1 counts as solved and gets 已解决 with the first badge drawable and the
        // selected text colour. Every other state, including 0 or negative values, shows 未解决 with
        // the second badge and the plain text colour. Both branches set all three properties, so a
        // recycled row does not keep the previous row's style.
        if (state==1){
            holder.tv.setText("已解决");
            holder.tv.setBackground(context.getResources().getDrawable(R.mipmap.onlinerepair_1));
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_text_selected));
        } else {
            holder.tv.setText("未解决");
            holder.tv.setBackground(context.getResources().getDrawable(R.mipmap.onlinerepair_2));
            holder.tv.setTextColor(context.getResources().getColor(R.color.color_text));
        }

        return convertView;
    }
}
