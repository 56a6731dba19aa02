/*
 * Lets the user pick one of three fixed problem categories from a list and records the choice on
 * the application object as typPosition. The labels are fixed in onCreate and shown through
 * TypeAdapter. Tapping a row stores its 1-based number and shows the select mark on that row only,
 * and the back image closes the screen.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.adapter.TypeAdapter;

import java.util.ArrayList;

public class TypeActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView back;
    private ListView listView;

    /**
     * Holds the three category labels in display order. The order fixes which number each choice
     * saves to typPosition.
     */
    private ArrayList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        back = findViewById(R.id.activity_type_back);
        listView = findViewById(R.id.activity_type_lv);

        list = new ArrayList();
        list.add("网络问题");
        list.add("水电问题");
        list.add("其他问题");
        TypeAdapter adapter = new TypeAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_type_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are stored 1-based: the first row (position 0) records 1, and the third
        // records 3.
        MyApplication.get(this).typPosition = position + 1;
        // Visits each child row and shows the select image only at the tapped index, hiding it
        // everywhere else. Every child view must contain an activity_area_item_select image.
        for (int i = 0; i < parent.getCount(); i++) {
            ImageView select = parent.getChildAt(i).findViewById(R.id.activity_area_item_select);
            if (position == i) {
                select.setVisibility(View.VISIBLE);
            } else
                select.setVisibility(View.GONE);
        }
    }
}
