/*
 * Gson fills user from the data of the getUserData reply. User holds the profile fields that
 * updateMyDetailInfo edits (nickname, sex and headPic), plus mobile and the authentication status
 * as an integer.
 */
package com.example.orangeschool.model.bean;

/**
 * The logged-in user's data. authentication: 1 verified, 2 under review, 3 refused, other none.
 */
public class UserBean {

    private User user;

    public User getUser() {
        return user;
    }

    public static class User {
        private String mobile;
        private String nickname;
        private String sex;
        private String headPic;
        private int authentication;

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getAuthentication() {
            return authentication;
        }
    }
}
