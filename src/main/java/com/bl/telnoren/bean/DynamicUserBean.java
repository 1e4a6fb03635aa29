/*
 * Mutable holder for one user entry linked to a dynamic record. It holds the record key, an ip
 * string, two icon paths, a user number and the creator's id and name, each a String with a getter
 * and setter. It defines no equals, hashCode or toString, so instances compare by identity.
 */
package com.bl.telnoren.bean;

/**
 * 最近发表图片--用户
 */
public final class DynamicUserBean {

    /**
     * 动态主键
     */
    private String dynamicNum;

    /**
     * Stored exactly as given, with no format check.
     */
    private String ip;

    /**
     * 用户头像地址
     */
    private String iconPath;

    /**
     * 头像--小
     */
    private String iconPathS1;

    private String userNum;

    /**
     * 创建者主键
     */
    private String createUserId;

    /**
     * 创建者名称
     */
    private String createUserName;

    public final String getDynamicNum() {
        return dynamicNum;
    }

    public final void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public final String getIp() {
        return ip;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final String getIconPath() {
        return iconPath;
    }

    public final void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * iconPathS1 is independent of iconPath, so setting one never changes the other.
     */
    public final String getIconPathS1() {
        return iconPathS1;
    }

    public final void setIconPathS1(String iconPathS1) {
        this.iconPathS1 = iconPathS1;
    }

    public final String getUserNum() {
        return userNum;
    }

    public final void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public final String getCreateUserId() {
        return createUserId;
    }

    public final void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public final String getCreateUserName() {
        return createUserName;
    }

    public final void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
}
