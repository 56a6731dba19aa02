package com.example.orangeschool.model.bean;

/**
 * The signed order string that Alipay's PayTask takes.
 */
public class OrderInfoBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
