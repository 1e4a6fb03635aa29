/*
 * Carries a list of ArticleBean rows with an int total and two time strings.
 */
package com.bl.telnoren.bean;

import java.util.List;

//文章分页模型
public class ArticlePageBean {
    private String startTime;
    private String endTime;
    private int total;
    private List<ArticleBean> rows;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * object. It is null until setRows runs.
     */
    public List<ArticleBean> getRows() {
        return rows;
    }

    public void setRows(List<ArticleBean> rows) {
        this.rows = rows;
    }
}
