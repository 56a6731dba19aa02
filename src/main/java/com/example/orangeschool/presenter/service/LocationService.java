package com.example.orangeschool.presenter.service;

import android.content.Context;

/**
 * 百度定位服务: MyApplication builds it at start; nothing asks it for a location yet.
 */
public class LocationService {

    public LocationService(Context context) {
    }
}
