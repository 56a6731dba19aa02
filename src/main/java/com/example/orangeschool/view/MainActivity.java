/*
 * Hosts three tab fragments, created once with the activity, and swaps one at a time into
 * main_content when the tab radio group changes. onCreate injects the presenter, registers this
 * activity as the group's listener and shows the first tab. openOnlinerepair is a view click
 * handler that opens the repair screen or login, depending on whether MyApplication holds a token.
 */
package com.example.orangeschool.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.MainActivityPresenter;
import com.example.orangeschool.view.component.DaggerMainActivityComponent;
import com.example.orangeschool.view.fragment.MealFragment;
import com.example.orangeschool.view.fragment.MineFragment;
import com.example.orangeschool.view.fragment.NetFragment;
import com.example.orangeschool.view.module.MainActivityModule;

import javax.inject.Inject;

/**
 * The launcher: the Net, Meal and Mine tabs under a radio-button tab bar.
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @Inject
    MainActivityPresenter presenter;

    /**
     * The same instances are reattached on every switch. Their order must match the indices used
     * in onCheckedChanged and setTabSelection: 0 Net, 1 Meal, 2 Mine.
     */
    private Fragment[] fragments = {new NetFragment(), new MealFragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DaggerMainActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .mainActivityModule(new MainActivityModule(this))
                .build()
                .inject(this);

        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(this);
        // Shows Net directly; the radio group's checked button is not changed here.
        setTabSelection(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three tabs leave the current fragment in place.
        switch (checkedId) {
            case R.id.btn_net:
                setTabSelection(0);
                break;
            case R.id.btn_meal:
                setTabSelection(1);
                break;
            case R.id.btn_mine:
                setTabSelection(2);
                break;
        }
    }

    /**
     * Shows tab 0 Net, 1 Meal or 2 Mine.
     */
    public void setTabSelection(int index) {
        // An index outside 0..2 throws ArrayIndexOutOfBoundsException. commit() schedules the
        // replacement rather than running it at once.
        getFragmentManager().beginTransaction().replace(R.id.main_content, fragments[index]).commit();
    }

    /**
     * The Mine tab's online repair row; like the other rows it asks a logged-out user to log in.
     */
    public void openOnlinerepair(View view) {
        // Only the presence of a token is checked, not whether the server still accepts it.
        boolean loggedIn = MyApplication.get(this).token != null;
        startActivity(new Intent(this, loggedIn ? OnlinerepairActivity.class : LoginActivity.class));
    }
}
