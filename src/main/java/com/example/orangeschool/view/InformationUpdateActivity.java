/*
 * Lets the user change either the nickname or the sex, chosen once by the int extra "type". With 0
 * the text field is shown; with any other value the radio group is shown. onCreate injects the
 * presenter before attaching the click listener. onClick then sends the chosen value with the
 * session token from MyApplication to presenter.updateMyDetailInfo, using update type 1 or 2.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.InformationUpdateActivityPresenter;
import com.example.orangeschool.view.component.DaggerInformationUpdateActivityComponent;
import com.example.orangeschool.view.module.InformationUpdateActivityModule;

import javax.inject.Inject;

/**
 * Edits the nickname (extra "type" 0, sent as update type 1) or chooses the sex (extra 1, sent as
 * update type 2).
 */
public class InformationUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    InformationUpdateActivityPresenter presenter;

    /**
     * Fixed in onCreate and used for both the layout and the button branch: 0 means nickname,
     * anything else means sex.
     */
    private int type;
    private EditText nickname;
    private RadioGroup sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_update);
        nickname = findViewById(R.id.information_update_nickname);
        sex = findViewById(R.id.information_update_sex);

        // This must run before the listeners are attached below, so presenter is set by the time a
        // click reaches onClick.
        DaggerInformationUpdateActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .informationUpdateActivityModule(new InformationUpdateActivityModule(this))
                .build()
                .inject(this);

        // A missing extra defaults to 0, the nickname form.
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.information_update_title)).setText(type == 0 ? "修改昵称" : "修改性别");
        nickname.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        sex.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Preselecting male keeps a radio button checked, so the sex branch of onClick always
        // finds one to read.
        sex.check(R.id.information_update_male);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.information_update_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.information_update_btn:
                String token = MyApplication.get(this).token;
                if (type != 0) {
                    // The button's visible label itself is sent as the sex value, so changing the
                    // layout text changes what the presenter receives.
                    String sexs = ((RadioButton) findViewById(sex.getCheckedRadioButtonId())).getText().toString();
                    // Update type 2 carries the sex in the fifth argument; every other field goes
                    // as an empty string.
                    presenter.updateMyDetailInfo(2, token, "", "", sexs, "", "", "", "");
                } else if (nickname.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "昵称不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // Update type 1 carries the trimmed nickname in the fourth argument.
                    presenter.updateMyDetailInfo(1, token, "", nickname.getText().toString().trim(), "", "", "", "", "");
                }
                break;
        }
    }
}
