package com.example.orangeschool.model.bean;

/**
 * Every reply of the server: code "200" means success, any other code is an error the presenters
 * compare, such as "104" or "6001".
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
