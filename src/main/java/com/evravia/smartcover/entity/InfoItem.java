/*
 * Holds an image URL, a title and an info text, fixed once by the constructor; there are no
 * setters, so a row never changes after creation.
 */
package com.evravia.smartcover.entity;

/**
 * 地图信息窗口的一行
 */

public class InfoItem {
    private String imageUrl;
    private String title;
    private String info;

    public InfoItem(String imageUrl, String title, String info) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.info = info;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
