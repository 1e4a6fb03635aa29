/*
 * Serializable holder for four user strings (id, number, name and type) with getters, setters and
 * a toString that quotes each value. Every field stays null until it is set.
 */
package com.bl.telnoren.bean;

import java.io.Serializable;

public class CookieBean implements Serializable {

    /**
     * Field names start with a capital and differ from the accessor names only in case, so the
     * setters assign them without this.
     */
    private String UserId;
    private String UserNum;
    private String UserName;
    private String UserType;

    @Override
    public String toString() {
        return "CookieBean{" +
                "UserId='" + UserId + '\'' +
                ", UserNum='" + UserNum + '\'' +
                ", UserName='" + UserName + '\'' +
                ", UserType='" + UserType + '\'' +
                '}';
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserNum() {
        return UserNum;
    }

    public void setUserNum(String userNum) {
        UserNum = userNum;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
