/*
 * Gson fills list from the region reply's data; each ListBean is one region with a numeric id and
 * a display name, which AreaAdapter shows one row each.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * The regions a user can choose.
 */
public class AreaBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
