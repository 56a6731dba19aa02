package com.example.orangeschool.model.bean;

/**
 * The data of the plain replies: the login token, the applyNet key and the server's texts.
 */
public class SuccessBean {

    private String token;
    private String key;
    private String protocol;
    private String contact;
    private String appVersionIntroduce;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getContact() {
        return contact;
    }

    public String getAppVersionIntroduce() {
        return appVersionIntroduce;
    }
}
