/*
 * Runs the settings screen. Rows open the password, feedback and about screens, while the version
 * and logout rows pass the application's token to the presenter. initView first lets Dagger fill
 * presenter, then registers this activity as the click listener on every row and shows the
 * installed package's versionName. The password screen is started for a result, and when it
 * returns result code 1 this screen closes as well.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.SetActivityPresenter;
import com.example.orangeschool.view.component.DaggerSetActivityComponent;
import com.example.orangeschool.view.module.SetActivityModule;

import javax.inject.Inject;

public class SetActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    SetActivityPresenter presenter;

    @InjectView(R.id.set_pwd)
    RelativeLayout setPwd;
    @InjectView(R.id.set_feedback)
    RelativeLayout setFeedback;
    @InjectView(R.id.set_aboutour)
    RelativeLayout setAboutour;
    @InjectView(R.id.set_version)
    RelativeLayout setVersion;
    @InjectView(R.id.set_version_number)
    TextView setVersionNumber;
    @InjectView(R.id.set_back)
    ImageView back;
    @InjectView(R.id.set_logout)
    Button setLogout;

    /**
     * Serves both as the request code for the password screen and as the result code that makes
     * this screen finish; onActivityResult compares both against it.
     */
    private static final int ALTER_BTN_CODE = 1;

    /**
     * Set from the package's versionName in initView and shown with a leading "v". For example,
     * versionName 1.2 is displayed as v1.2.
     */
    public String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        DaggerSetActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .setActivityModule(new SetActivityModule(this))
                .build()
                .inject(this);

        back.setOnClickListener(this);
        setPwd.setOnClickListener(this);
        setFeedback.setOnClickListener(this);
        setAboutour.setOnClickListener(this);
        setVersion.setOnClickListener(this);
        setLogout.setOnClickListener(this);


        // Flag 0 requests only the basic package record, which is enough for versionName. The
        // package queried is this app's own.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version = info.versionName;
        setVersionNumber.setText("v"+version);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_back:
                finish();
                break;
            case R.id.set_pwd:
                startActivityForResult(new Intent(this, AlterPwdActivity.class), ALTER_BTN_CODE);
                break;
            case R.id.set_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.set_aboutour:
                startActivity(new Intent(this, AboutourActivity.class));
                break;
            case R.id.set_version:
                // Both this call and logout read the token from the application object at click
                // time, so each uses whatever value it holds at that moment.
                presenter.getNewVersion(MyApplication.get(this).token);
                break;
            case R.id.set_logout:
                presenter.logout(MyApplication.get(this).token);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings closes only when the password screen was the caller and it returned
        // ALTER_BTN_CODE. A cancel or any other result code leaves the screen open.
        switch (requestCode) {
            case ALTER_BTN_CODE:
                switch (resultCode) {
                    case ALTER_BTN_CODE:
                        finish();
                        break;
                }
        }
    }
}
