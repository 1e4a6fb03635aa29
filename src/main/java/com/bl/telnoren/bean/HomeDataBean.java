/*
 * Groups a boolean result flag, one AllPlInfoBean and two lists, of DynamicUserBean and
 * DynamicListBean, behind getters and setters.
 */
package com.bl.telnoren.bean;

import java.util.List;

public class HomeDataBean {

    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean result;
    private AllPlInfoBean info;
    /**
     * Both lists are stored and returned as the same references and stay null until set.
     */
    private List<DynamicUserBean> iconRows;
    private List<DynamicListBean> answerList;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public AllPlInfoBean getInfo() {
        return info;
    }

    public void setInfo(AllPlInfoBean info) {
        this.info = info;
    }

    public List<DynamicUserBean> getIconRows() {
        return iconRows;
    }

    public void setIconRows(List<DynamicUserBean> iconRows) {
        this.iconRows = iconRows;
    }

    public List<DynamicListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<DynamicListBean> answerList) {
        this.answerList = answerList;
    }

}
