/*
 * Data holder for one article response: a success flag, the article itself, and the list of user
 * icon rows. It has only plain getters and setters, so a JSON parser can fill it.
 */
package com.bl.telnoren.bean;

import java.util.List;

/**
 * An article with its likers.
 */
public class ArticleResult {

    /**
     * Kept as parsed; nothing here checks it before info or iconRows are read.
     */
    private boolean result;
    private ArticleBean info;
    private List<UserIconBean> iconRows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public ArticleBean getInfo() {
        return info;
    }

    public void setInfo(ArticleBean info) {
        this.info = info;
    }

    public List<UserIconBean> getIconRows() {
        return iconRows;
    }

    public void setIconRows(List<UserIconBean> iconRows) {
        this.iconRows = iconRows;
    }
}
