/*
 * Requests the user's payment records with a token and a sort argument, and hands the resulting
 * BillBean unchanged to BillActivity.getBillResponse. onStart, onComplete and onError are empty,
 * so this presenter reports no loading or error state.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.BillBean;
import com.example.orangeschool.view.BillActivity;

public class BillActivityPresenter {
    private BillActivity billActivity;
    private ApiManager apiManage;

    public BillActivityPresenter(BillActivity billActivity, ApiManager apiManage) {
        this.billActivity = billActivity;
        this.apiManage = apiManage;
    }

    /**
     * sort is passed to the server as the String the caller gives, with no checking here.
     */
    public void queryMyPays(String token, String sort) {
        apiManage.queryMyPays(token, sort, new SimpleCallback<BillBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BillBean billBean) {
                billActivity.getBillResponse(billBean);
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
