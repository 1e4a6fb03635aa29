/*
 * Pairs a boolean result flag and a message string with a CookieBean of user fields; the three
 * stay false, null and null until set.
 */
package com.bl.telnoren.bean;

public class LoginResultBean {

    private boolean result;
    private String msg;
    private CookieBean cookie;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CookieBean getCookie() {
        return cookie;
    }

    public void setCookie(CookieBean cookie) {
        this.cookie = cookie;
    }

}
