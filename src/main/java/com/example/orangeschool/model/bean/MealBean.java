/*
 * Unlike most beans, MealBean is the whole BaseResponse, so ApiManager.getMeal passes it through
 * whole() and callers read the list with getData(); each DataBean is one meal with an id, name,
 * charge unit and price.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * Reply of the meal list; its data is the region's meals.
 */
public class MealBean extends BaseResponse<List<MealBean.DataBean>> {

    public static class DataBean {
        private int id;
        private String mealName;
        private String chargTypeUnit;
        private double money;

        public int getId() {
            return id;
        }

        public String getMealName() {
            return mealName;
        }

        public String getChargTypeUnit() {
            return chargTypeUnit;
        }

        public double getMoney() {
            return money;
        }
    }
}
