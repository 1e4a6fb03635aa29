/*
 * Holds one record of twenty-nine fields behind getter and setter pairs that store and return
 * values unchanged. Five fields, AnswerId, Title, AnsContent, DynamicPath and Remark, are typed
 * Object rather than String, so they accept a value of any type and hand it back as Object,
 * leaving the caller to check and cast. Creation time is kept three ways, as CreateTime,
 * CreateTimeStr and CreateTimeMMStr, each set on its own with nothing deriving one from another.
 * The class is final and has only the implicit no-argument constructor.
 */
package com.bl.telnoren.bean;

public final class DynamicDetailBean {

    public String getDynamicNum() {
        return DynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        DynamicNum = dynamicNum;
    }

    public String getAnswerUserId() {
        return AnswerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        AnswerUserId = answerUserId;
    }

    public String getAnswerUserName() {
        return AnswerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        AnswerUserName = answerUserName;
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
     * The this qualifier is needed because the parameter shadows the field. Without it, the
     * assignment would target the parameter and IP would stay null.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * An unset int reads 0, which cannot be told apart from a stored 0.
     */
    public int getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        IsAnswer = isAnswer;
    }

    /**
     * IsAnswerStr is stored apart from IsAnswer, so setting either one leaves the other as it was.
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

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    /**
     * Returns Object, so a caller that expects text must check the type first. For example, if a
     * Long was stored, casting the result to String throws ClassCastException.
     */
    public Object getAnswerId() {
        return AnswerId;
    }

    public void setAnswerId(Object answerId) {
        AnswerId = answerId;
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
     * Title may hold any object. String.valueOf(getTitle()) yields "null" for an unset title,
     * whereas calling toString on the result throws NullPointerException.
     */
    public Object getTitle() {
        return Title;
    }

    public void setTitle(Object title) {
        Title = title;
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

    public Object getAnsContent() {
        return AnsContent;
    }

    public void setAnsContent(Object ansContent) {
        AnsContent = ansContent;
    }

    /**
     * DynamicPath is Object while DynamicPathS1 is String, so moving a value from the first into
     * the second needs a cast or conversion.
     */
    public Object getDynamicPath() {
        return DynamicPath;
    }

    public void setDynamicPath(Object dynamicPath) {
        DynamicPath = dynamicPath;
    }

    public String getDynamicPathS1() {
        return DynamicPathS1;
    }

    public void setDynamicPathS1(String dynamicPathS1) {
        DynamicPathS1 = dynamicPathS1;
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

    /**
     * Remark follows the same Object rules as AnswerId and Title: it takes any value, including
     * null, and returns it unchanged.
     */
    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * CreateTimeStr is stored apart from CreateTime, and setting CreateTime does not refresh it.
     */
    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        CreateTimeStr = createTimeStr;
    }

    /**
     * CreateTimeMMStr is likewise independent of CreateTime and CreateTimeStr, and all three must
     * be set separately.
     */
    public String getCreateTimeMMStr() {
        return CreateTimeMMStr;
    }

    public void setCreateTimeMMStr(String createTimeMMStr) {
        CreateTimeMMStr = createTimeMMStr;
    }

    /**
     * No toString is declared, so printing an object shows the default class name and hash code
     * rather than these fields.
     */
    private String DynamicNum;
    private String AnswerUserId;
    private String AnswerUserName;
    private String Content;
    private String IP;
    private int IsAnswer;
    private String IsAnswerStr;
    private int DingNum;
    private int CommentNum;
    private int Type;
    private String TypeStr;
    private String CommentId;
    private Object AnswerId;
    private int IsDelete;
    private String IsDeleteStr;
    private Object Title;
    private String IconPath;
    private String IconPathS1;
    private String UserNum;
    private Object AnsContent;
    private Object DynamicPath;
    private String DynamicPathS1;
    private String Id;
    private String CreateUserId;
    private String CreateUserName;
    private Object Remark;
    private String CreateTime;
    private String CreateTimeStr;
    private String CreateTimeMMStr;
}
