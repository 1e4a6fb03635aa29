/*
 * Wraps one img string, fixed at construction since no setter exists.
 */
package com.bl.telnoren.bean;

public final class ImgBean {

    private String img;

    public ImgBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

}
