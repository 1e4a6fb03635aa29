/*
 * Data holder for a comment page response: a success flag and the comment rows.
 */
package com.bl.telnoren.bean;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentResult {

    private boolean result;
    /**
     * Stays null when the response has no rows, so callers must check before iterating.
     */
    private List<DynamicSimpleBean> commentRows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DynamicSimpleBean> getCommentRows() {
        return commentRows;
    }

    public void setCommentRows(List<DynamicSimpleBean> commentRows) {
        this.commentRows = commentRows;
    }
}
