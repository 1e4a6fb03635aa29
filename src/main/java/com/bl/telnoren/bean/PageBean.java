/*
 * Carries one page of DynamicBean rows with a total count and start and end time strings; the rows
 * list is stored and returned as the same reference.
 */
package com.bl.telnoren.bean;

import java.util.List;

public class PageBean {

    private String startTime;
    private String endTime;
    /**
     * total is set on its own and never derived from rows, so it can differ from rows.size().
     */
    private int total;
    private List<DynamicBean> rows;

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

    public List<DynamicBean> getRows() {
        return rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRows(List<DynamicBean> rows) {
        this.rows = rows;
    }

}
