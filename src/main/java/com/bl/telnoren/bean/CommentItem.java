/*
 * Data holder for one reply row: who replied, when, what they wrote, the answer text and answerer,
 * a picture path and the target's type and id. Every value is stored as given, with no validation
 * or trimming.
 */
package com.bl.telnoren.bean;

/**
 * A reply addressed to the user; QbType 0 is on a dynamic, 1 on an article, Number is its id.
 */
public class CommentItem {

    /**
     * The only numeric field; the target kind is an int while its id in Number is text.
     */
    private int QbType;
    private String CommentId;
    private String CommUserName;
    private String CommIconPath;
    /**
     * Stored as text; this class neither parses it nor checks its format.
     */
    private String CreateTime;
    private String Content;
    /**
     * Kept as a String, so callers that need a number must parse it themselves.
     */
    private String Number;
    /**
     * AnsContent and AnswerUserName sit beside Content and CommUserName; nothing in this class
     * links one pair to the other.
     */
    private String AnsContent;
    private String AnswerUserName;
    /**
     * A path string only; nothing here checks that it points anywhere or joins it with an image
     * base URL.
     */
    private String PicPath;

    public int getQbType() {
        return QbType;
    }

    public void setQbType(int qbType) {
        this.QbType = qbType;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        this.CommentId = commentId;
    }

    public String getCommUserName() {
        return CommUserName;
    }

    public void setCommUserName(String commUserName) {
        this.CommUserName = commUserName;
    }

    public String getCommIconPath() {
        return CommIconPath;
    }

    public void setCommIconPath(String commIconPath) {
        this.CommIconPath = commIconPath;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        this.Number = number;
    }

    public String getAnsContent() {
        return AnsContent;
    }

    public void setAnsContent(String ansContent) {
        this.AnsContent = ansContent;
    }

    public String getAnswerUserName() {
        return AnswerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.AnswerUserName = answerUserName;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        this.PicPath = picPath;
    }
}
