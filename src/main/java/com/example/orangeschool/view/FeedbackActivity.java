/*
 * Feedback screen. onCreate sets the layout, has Dagger inject the presenter using the
 * application's AppComponent and a FeedbackActivityModule built on this activity, then wires the
 * back and submit buttons. Submitting trims the text, shows a toast when nothing is left, and
 * otherwise passes the text and the stored token to the presenter.
 */
package com.example.orangeschool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.presenter.FeedbackActivityPresenter;
import com.example.orangeschool.view.component.DaggerFeedbackActivityComponent;
import com.example.orangeschool.view.module.FeedbackActivityModule;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    FeedbackActivityPresenter presenter;

    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        content = findViewById(R.id.feedback_content);

        // Injection runs before the click listeners are set below, so presenter is filled in
        // before any click can reach it.
        DaggerFeedbackActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .feedbackActivityModule(new FeedbackActivityModule(this))
                .build()
                .inject(this);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.feedback_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feedback_btn:
                // Trimming first makes text of only spaces count as empty: "  " becomes "" and
                // gets the toast.
                String text = content.getText().toString().trim();
                if (text.equals("")) {
                    Toast.makeText(this, "反馈内容不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // The token is read from the application object at the moment of the click,
                    // not stored when the screen opens.
                    presenter.feedback(text, MyApplication.get(this).token);
                }
                break;
        }
    }
}
