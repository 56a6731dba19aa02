/*
 * Gson fills payList from the reply's data; each entry gives the bill's meal name, its amount as a
 * double, and createTime as a long, as the server sends it.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * The user's bills.
 */
public class BillBean {

    private List<PayListBean> payList;

    public List<PayListBean> getPayList() {
        return payList;
    }

    public static class PayListBean {
        private long createTime;
        private String meal;
        private double money;

        public long getCreateTime() {
            return createTime;
        }

        public String getMeal() {
            return meal;
        }

        public double getMoney() {
            return money;
        }
    }
}
