package com.example.orangeschool.model.bean;

/**
 * Reply of an upload; its data is the uploaded picture's path on the image host.
 */
public class ImageBean extends BaseResponse<String> {
}
