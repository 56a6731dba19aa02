/*
 * Screen for changing the user's password: it collects the old password and the new one typed
 * twice, checks that the two new entries match, and hands the change to the injected presenter
 * with the token kept in MyApplication. onCreate sets the layout, binds the views, then builds the
 * Dagger component from the application's component. That component fills presenter before any
 * click can reach onClick.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.AlterPwdActivityPresenter;
import com.example.orangeschool.view.component.DaggerAlterPwdActivityComponent;
import com.example.orangeschool.view.module.AlterPwdActivityModule;

import javax.inject.Inject;

public class AlterPwdActivity extends AppCompatActivity implements View.OnClickListener{

    @InjectView(R.id.activity_alterpwd_back)
    ImageView back;
    @InjectView(R.id.activity_alterpwd_oldpwd)
    EditText oldpwd;
    @InjectView(R.id.activity_alterpwd_pwd)
    EditText pwd;
    @InjectView(R.id.activity_alterpwd_pwd1)
    EditText pwd1;
    @InjectView(R.id.activity_alterpwd_btn)
    Button btn;

    @Inject AlterPwdActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alterpwd);
        // Views must be bound before initView, because initView dereferences back and btn.
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){
        DaggerAlterPwdActivityComponent.builder().appComponent(MyApplication.get(this).getAppComponent())
                .alterPwdActivityModule(new AlterPwdActivityModule(this)).build().inject(this);

        back.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_alterpwd_back:
                finish();
                break;
            case R.id.activity_alterpwd_btn:
                // Both new entries are trimmed before comparing, so "abc " and "abc" count as
                // equal, and the trimmed s1 is what gets sent. The old password is trimmed as
                // well. Two empty fields also match and are passed on.
                String s1 = pwd.getText().toString().trim();
                String s2 = pwd1.getText().toString().trim();
                if(s1.equals(s2)){
                    presenter.alterPwd(oldpwd.getText().toString().trim(), s1, MyApplication.get(this).token);
                }else{
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
