/*
 * Shows a web page whose header text comes from the "title" intent extra and whose content comes
 * from the "url" extra. onCreate binds the views and loads the url into the WebView. When the url
 * is empty it loads nothing, and for two specific titles it puts an icon in the image view whose
 * tap only shows a toast. It then sets the WebView up for JavaScript, zoom and a wide viewport,
 * and gives it a client that keeps link navigation inside it. The back arrow uses this activity's
 * onClick, which finishes it.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.orangeschool.R;

/**
 * 加载ur的web界面，根据传入的title设定头控件的文本内容。
 * web控件加载指定的url地址
 * 传递过来的本页中web的顶部的文本内容
 *
 */

public class WebActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private ImageView img;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        back = findViewById(R.id.activity_web_back);
        title = findViewById(R.id.activity_web_title);
        img = findViewById(R.id.activity_web_iv);
        webView = findViewById(R.id.activity_web_view);

        back.setOnClickListener(this);
        Intent intent = getIntent();
        //传递过来的本页中web的顶部的文本内容
        title.setText(intent.getStringExtra("title"));
        //传递过来的url地址
        String url = intent.getStringExtra("url");
        // An empty url means there is no page to show. Only the two titles checked below get an
        // icon; any other title leaves the image view as the layout defines it.
        if (url.equals("")){
            if (intent.getStringExtra("title").equals("获取积分")){
                img.setBackground(getResources().getDrawable(R.mipmap.integral));
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(WebActivity.this,"对不起，您没有权限！",Toast.LENGTH_SHORT).show();
                    }
                });
            }else if (intent.getStringExtra("title").equals("免费上网")){
                img.setBackground(getResources().getDrawable(R.mipmap.net1));
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(WebActivity.this,"对不起，您没有积分！",Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }else{
            webView.loadUrl(url);
        }
        WebSettings webSettings = webView.getSettings();
        //设置可放大缩小
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置不用系统浏览器打开,直接显示在当前WebView
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         view.loadUrl(url);
                                         // Returning true tells the WebView the load was handled
                                         // here, so the link is not passed to another app.
                                         return true;
                                     }
                                 });

    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is routed here; the image view taps use their own listeners, set in
        // onCreate.
        switch (view.getId()) {
            case R.id.activity_web_back:
                finish();
                break;

        }
    }
}
