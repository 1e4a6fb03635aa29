/*
 * Holds one record of eighteen fields behind getter and setter pairs that store and return values
 * unchanged. Five are ints (IsAnswer, DingNum, CommentNum, Type, IsDelete) and the rest are
 * Strings. Compared with DynamicListBean, it has no AnswerUserId, AnswerUserName, CommentId,
 * AnswerId or upperContent, so it cannot carry those values. The class is final, declares no
 * toString and has only the implicit constructor.
 */
package com.bl.telnoren.bean;

public final class DynamicSimpleBean {
    public String getDynamicNum() {
        return DynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        DynamicNum = dynamicNum;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getIP() {
        return IP;
    }

    /**
     * Uses this because the parameter shadows the field. A bare IP = IP would leave the field
     * null.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * An unset int returns 0, so 0 here may mean either never set or set to 0.
     */
    public int getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        IsAnswer = isAnswer;
    }

    /**
     * IsAnswerStr is independent of IsAnswer, and setting one never changes the other.
     */
    public String getIsAnswerStr() {
        return IsAnswerStr;
    }

    public void setIsAnswerStr(String isAnswerStr) {
        IsAnswerStr = isAnswerStr;
    }

    public int getDingNum() {
        return DingNum;
    }

    public void setDingNum(int dingNum) {
        DingNum = dingNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * TypeStr is stored apart from Type and is never computed from it.
     */
    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getIsDeleteStr() {
        return IsDeleteStr;
    }

    public void setIsDeleteStr(String isDeleteStr) {
        IsDeleteStr = isDeleteStr;
    }

    /**
     * IconPath and IconPathS1 are separate Strings, and each stays null until its own setter runs.
     */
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    private String DynamicNum;
    private String Content;
    private String IP;
    private int IsAnswer;
    private String IsAnswerStr;
    private int DingNum;
    private int CommentNum;
    private int Type;
    private String TypeStr;
    private int IsDelete;
    private String IsDeleteStr;
    private String IconPath;
    private String IconPathS1;
    private String UserNum;
    private String Id;
    private String CreateUserId;
    private String CreateUserName;
    private String CreateTime;
}
