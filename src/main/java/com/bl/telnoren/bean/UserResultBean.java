/*
 * Pairs a result flag with a UserBean; the flag is a Boolean object, so it is null until set, and
 * unboxing it then throws NullPointerException.
 */
package com.bl.telnoren.bean;

public class UserResultBean {

    private Boolean result;
    private UserBean info;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public UserBean getInfo() {
        return info;
    }

    public void setInfo(UserBean info) {
        this.info = info;
    }

}
