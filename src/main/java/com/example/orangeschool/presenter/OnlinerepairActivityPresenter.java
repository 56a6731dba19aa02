/*
 * Loads the user's repair reports page by page. myFaultReport passes the page number, page size
 * and token to the API and forwards the RepairBean to the activity's getRepairRequest. Errors give
 * no callback, so the activity sees nothing for a failed page.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.RepairBean;
import com.example.orangeschool.view.OnlinerepairActivity;

public class OnlinerepairActivityPresenter {
    private OnlinerepairActivity onlinerepairActivity;
    private ApiManager apiManager;

    public OnlinerepairActivityPresenter(OnlinerepairActivity onlinerepairActivity, ApiManager apiManager) {
        this.onlinerepairActivity = onlinerepairActivity;
        this.apiManager = apiManager;
    }

    public void myFaultReport(int toPage, int pageSize, String token) {
        // Paging values are ints here and go to the API unchanged, unlike the string paging of the
        // news request.
        apiManager.myFaultReport(toPage, pageSize, token, new SimpleCallback<RepairBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(RepairBean repairBean) {
                onlinerepairActivity.getRepairRequest(repairBean);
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
