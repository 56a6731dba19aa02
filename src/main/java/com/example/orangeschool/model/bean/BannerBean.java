/*
 * Gson fills bannerList from the reply's data; each entry's picture is a path that
 * HeadPagerAdapter appends to the image host URL.
 */
package com.example.orangeschool.model.bean;

import java.util.List;

/**
 * Banners of the Net tab.
 */
public class BannerBean {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
