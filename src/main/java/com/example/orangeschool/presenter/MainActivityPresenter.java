/*
 * Keeps the MainActivity and ApiManager given to its constructor and declares no other methods, so
 * no requests go through it.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.view.MainActivity;

public class MainActivityPresenter {
    private MainActivity mainActivity;
    private ApiManager apiManage;

    public MainActivityPresenter(MainActivity mainActivity, ApiManager apiManager) {
        this.mainActivity = mainActivity;
        this.apiManage = apiManager;
    }

}
