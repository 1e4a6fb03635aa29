/*
 * Plain holder for one image folder: a name, an image count, a cover thumbnail path and a list of
 * ImageBean items, all in public fields.
 */
package com.bl.telnoren.bean;

import java.util.ArrayList;
import java.util.List;

public final class AlbumBean {
    /**
     * 文件夹名称
     */
    public String folderName;

    /**
     * 文件夹存放的图片总数
     */
    public int count;

    /**
     * 封面图片路径
     */
    public String thumbnail;

    /**
     * 文件夹下图片集合
     */
    public List<ImageBean> sets = new ArrayList<>();

    public AlbumBean() {
        // 空构造方法
    }

    public AlbumBean(String folderName, int count, List<ImageBean> sets, String thumbnail) {
        this.folderName = folderName;
        this.count = count;
        // Keeps the given list itself in place of the default empty ArrayList, so passing null
        // leaves sets null.
        this.sets = sets;
        this.thumbnail = thumbnail;
    }

    @Override
    public final String toString() {
        return "AlbumBean [folderName=" + folderName + ", count=" + count + ", sets=" + sets + ", thumbnail=" + thumbnail
                + "]";
    }
}
