/*
 * Serializable profile holder for one user: icon path, user number, name, an int Sex code,
 * birthday, address, statement, telephone, email, job type and creation time. All fields but Sex
 * are strings. Plain getters and setters read and write them with no validation.
 */
package com.bl.telnoren.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Every field name but jobType starts with a capital. Default serialization records these
     * names, so renaming any field changes the stored form.
     */
    private String IconPath;
    private String UserNum;
    private String UserName;
    /**
     * A primitive int, so an unset value reads 0 rather than null.
     */
    private int Sex;
    /**
     * Birthday and CreateTime stay plain strings, with no date parsing.
     */
    private String Birthday;
    private String Address;
    private String Statement;
    private String Telephone;
    private String Email;
    private String jobType;
    private String CreateTime;

    /**
     * Prints every field except CreateTime and wraps the int Sex in quotes like the string fields,
     * so Sex 1 shows as Sex='1'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "IconPath='" + IconPath + '\'' +
                ", UserNum='" + UserNum + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Birthday='" + Birthday + '\'' +
                ", Address='" + Address + '\'' +
                ", Statement='" + Statement + '\'' +
                ", Telephone='" + Telephone + '\'' +
                ", Email='" + Email + '\'' +
                ", jobType='" + jobType + '\'' +
                '}';
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String iconPath) {
        IconPath = iconPath;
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

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStatement() {
        return Statement;
    }

    public void setStatement(String statement) {
        Statement = statement;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
