/*
 * Gson fills faultReportModel from the data of one myFaultReport page. Each entry holds the
 * report's faultType and state as integers, its description text, and reportTime as a long, all as
 * the server sends them.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * One page of the user's fault reports.
 */
public class RepairBean {

    private List<FaultReportModelBean> faultReportModel;

    public List<FaultReportModelBean> getFaultReportModel() {
        return faultReportModel;
    }

    public static class FaultReportModelBean {
        private int faultType;
        private long reportTime;
        private String description;
        private int state;

        public int getFaultType() {
            return faultType;
        }

        public long getReportTime() {
            return reportTime;
        }

        public String getDescription() {
            return description;
        }

        public int getState() {
            return state;
        }
    }
}
