/*
 * Holds IconPath, IconPathS1 and UserNum as three independent Strings behind getters and setters.
 * None is derived from another, and each stays null until its setter runs.
 */
package com.bl.telnoren.bean;

/**
 * 用户头像模型
 */
public final class UserIconBean {
    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String iconPath) {
        IconPath = iconPath;
    }

    public String getIconPathS1() {
        return IconPathS1;
    }

    public void setIconPathS1(String iconPathS1) {
        IconPathS1 = iconPathS1;
    }

    public String getUserNum() {
        return UserNum;
    }

    public void setUserNum(String userNum) {
        UserNum = userNum;
    }

    private String IconPath;
    private String IconPathS1;
    private String UserNum;
}
