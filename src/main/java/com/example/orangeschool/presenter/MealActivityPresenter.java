/*
 * Drives payment on the meal screen. getOrderInfo fetches an order string and keeps it in a field.
 * payAlipay later passes that string to the Alipay SDK on a new thread and hands the result map to
 * the activity's handler. payWechat sends a WeChat PayReq through the activity's api object.
 * payAlipay uses whatever orderInfo holds when it runs, which is null until an order request has
 * succeeded.
 */
package com.example.orangeschool.presenter;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.OrderInfoBean;
import com.example.orangeschool.view.MealActivity;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

public class MealActivityPresenter {

    /**
     * Message.what tag that lets the activity's mHandler recognise an Alipay result; the message's
     * obj holds the result map.
     */
    public static final int SDK_PAY_FLAG = 1;
    private ApiManager apiManage;
    private MealActivity mealActivity;
    private String orderInfo;

    public MealActivityPresenter(MealActivity mealActivity, ApiManager apiManage) {
        this.mealActivity = mealActivity;
        this.apiManage = apiManage;
    }

    public void getOrderInfo(String id, String amount, String token) {
        apiManage.getOrderInfo(id, amount, token, new SimpleCallback<OrderInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(OrderInfoBean orderInfoBean) {
                // Only a successful response changes orderInfo; an error leaves the previous value
                // in place.
                orderInfo = orderInfoBean.getOrderInfo();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void payAlipay() {
        Log.e("+++++++++", "payAlipay: " + orderInfo);
        // payV2 blocks until the Alipay flow ends, so it runs off the calling thread, and the
        // result comes back as a Message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mealActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mealActivity.mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payWechat() {
        Toast.makeText(mealActivity, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_PARTNER_ID";//微信支付分配的商户号
            req.prepayId = "1101000000140415649af9fc314aa427";//预支付网关会返回
            req.packageValue = "Sign=WXPay";
            req.nonceStr = "1101000000140429eb40476f8896f4c9";//随机字符串，不长于32位。
            req.timeStamp = "1398746574";
            req.sign = "YOUR_SIGN";
            // Any exception while building or sending the request is logged under PAY_GET and
            // shown as a toast.
            mealActivity.api.sendReq(req);
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(mealActivity, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
