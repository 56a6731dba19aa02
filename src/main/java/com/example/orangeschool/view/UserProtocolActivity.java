/*
 * Shows a text page whose title comes from the Intent's "title" extra and whose body is requested
 * from the presenter according to the integer "code" extra. initView lets Dagger fill presenter
 * before reading the extras, since both request branches call it. getResponse accepts a
 * SuccessBean and writes its text into content.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.presenter.UserProtocolActivityPresenter;
import com.example.orangeschool.view.component.DaggerUserProtocolActivityComponent;
import com.example.orangeschool.view.module.UserProtocolActivityModule;

import javax.inject.Inject;

public class UserProtocolActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    UserProtocolActivityPresenter presenter;

    @InjectView(R.id.activity_user_protocol_back)
    ImageView back;
    @InjectView(R.id.activity_user_protocol_content)
    TextView content;
    @InjectView(R.id.activity_user_protocol_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        DaggerUserProtocolActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .userProtocolActivityModule(new UserProtocolActivityModule(this))
                .build()
                .inject(this);

        back.setOnClickListener(this);

        Intent intent = getIntent();
        title.setText(intent.getStringExtra("title"));
        // The -1 default means an Intent without this extra matches neither branch. No request is
        // then made, and content keeps whatever the layout gave it.
        int code = intent.getIntExtra("code", -1);

        if (code == 2) {//用户协议传2
            presenter.userProtocol(MyApplication.get(this).token);
        } else if (code == 1) {//版本介绍传1
            presenter.appVersionIntroduce(MyApplication.get(this).token);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_user_protocol_back:
                finish();
                break;
        }
    }

    /**
     * Both fields are checked in turn, so when the bean carries both a contact text and a version
     * introduction, the introduction overwrites the contact. If both are null, content keeps its
     * earlier text.
     */
    public void getResponse(SuccessBean successBean) {
        if (successBean.getContact() != null) {
            content.setText(successBean.getContact());
        }
        if (successBean.getAppVersionIntroduce() != null) {
            content.setText(successBean.getAppVersionIntroduce());
        }
    }
}
