package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.MyNewsBean;
import com.example.orangeschool.view.MyNewsActivity;

/**
 * Presenter for MyNewsActivity.
 */
public class MyNewsActivityPresenter {
    private MyNewsActivity myNewsActivity;
    private ApiManager apiManager;

    public MyNewsActivityPresenter(MyNewsActivity myNewsActivity, ApiManager apiManager) {
        this.myNewsActivity = myNewsActivity;
        this.apiManager = apiManager;
    }

    /**
     * Paging values are passed to the API as strings, unchanged. The loaded messages go to the
     * activity; an error does not call back.
     */
    public void myNews(String token, String toPage, String pageSize) {
        apiManager.myNews(token, toPage, pageSize, new SimpleCallback<MyNewsBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(MyNewsBean response) {
                myNewsActivity.getNewsResponse(response);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }
}
