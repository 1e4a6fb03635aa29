/*
 * Data holder for a page of reply rows, filled by a parser through its setters.
 */
package com.bl.telnoren.bean;

import java.util.List;

/**
 * One page of CommentItem rows, with the time range and total like PageBean.
 */
public class CommentPage {

    /**
     * The time bounds are kept as text exactly as received.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored separately from rows, so nothing here keeps it equal to rows.size().
     */
    private int total;
    /**
     * Stays null if the parsed data had no rows list.
     */
    private List<CommentItem> rows;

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

    public List<CommentItem> getRows() {
        return rows;
    }

    public void setRows(List<CommentItem> rows) {
        this.rows = rows;
    }
}
