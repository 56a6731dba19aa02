/*
 * Gson fills list from the data of one myNews page; each entry is a message title and content,
 * which MyNewsAdapter shows one row each.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MyNewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
