/*
 * Data holder for the detail response of one item: success flag, ClothesBean info, liker icon rows
 * and comment rows. It is filled through setters and read through getters.
 */
package com.bl.telnoren.bean;

import java.util.List;

/**
 * A dynamic's detail: the clothes info, its likers and the first page of comments.
 */
public class DetailResult {

    private boolean result;
    private ClothesBean info;
    /**
     * Liker rows use PlUserBean here, while ArticleResult uses UserIconBean for the same role.
     */
    private List<PlUserBean> iconRows;
    /**
     * Same row type as CommentResult, so later comment pages can be appended to this list.
     */
    private List<DynamicSimpleBean> commentRows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public ClothesBean getInfo() {
        return info;
    }

    public void setInfo(ClothesBean info) {
        this.info = info;
    }

    public List<PlUserBean> getIconRows() {
        return iconRows;
    }

    public void setIconRows(List<PlUserBean> iconRows) {
        this.iconRows = iconRows;
    }

    public List<DynamicSimpleBean> getCommentRows() {
        return commentRows;
    }

    public void setCommentRows(List<DynamicSimpleBean> commentRows) {
        this.commentRows = commentRows;
    }
}
