/*
 * Fetches the region list with the user's token and passes AreaBean.getList() straight to
 * AreaActivity.getListResponse. onError, onStart and onComplete are empty, so after a failed
 * request this presenter leaves the screen unchanged.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.AreaBean;
import com.example.orangeschool.view.AreaActivity;

public class AreaActivityPresenter {
    private AreaActivity areaActivity;
    private ApiManager apiManage;

    public AreaActivityPresenter(AreaActivity areaActivity, ApiManager apiManage) {
        this.areaActivity = areaActivity;
        this.apiManage = apiManage;
    }

    public void getRegionList(String token) {
        apiManage.getRegionList(token, new SimpleCallback<AreaBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(AreaBean data) {
                areaActivity.getListResponse(data.getList());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code) {

            }
        });
    }
}
