/*
 * Serializable holder with the same seven string fields as DynamicUserBean: a dynamic number, an
 * ip, two icon paths, a user number and the creator's id and name. They are read and written
 * through plain getters and setters with no checks.
 */
package com.bl.telnoren.bean;

import java.io.Serializable;

public class PlUserBean implements Serializable {

    /**
     * Field names start with a capital and differ from the accessor names only in case. Default
     * Java serialization records these field names, so renaming one changes the serialized form.
     */
    private String DynamicNum;
    private String Ip;
    private String IconPath;
    private String IconPathS1;
    private String UserNum;
    private String CreateUserId;
    private String CreateUserName;

    public String getDynamicNum() {
        return DynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        DynamicNum = dynamicNum;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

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

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

}
