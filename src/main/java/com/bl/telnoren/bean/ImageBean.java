/*
 * Plain record for one image on the device. It implements Serializable so a list of these can
 * travel inside Intent extras.
 */
package com.bl.telnoren.bean;

import java.io.Serializable;

/**
 * 本地图片，选图结果以 "images" 列表放进 Intent 传回
 */
public final class ImageBean implements Serializable {
    /**
     * 所在文件夹名称
     */
    public String parentName;

    /**
     * 文件大小
     */
    public long size;

    /**
     * 文件名
     */
    public String name;

    /**
     * 图片路径
     */
    public String path;

    /**
     * 是否选中
     */
    public boolean selected;

    /**
     * Leaves the strings null, size 0 and selected false until the fields are set directly.
     */
    public ImageBean() {
        // 空构造方法
    }

    /**
     * Stores all five values exactly as given, with no checks.
     */
    public ImageBean(String parentName, long size, String name, String path, boolean selected) {
        this.parentName = parentName;
        this.size = size;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }
}
