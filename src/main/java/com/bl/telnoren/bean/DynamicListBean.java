/*
 * Holds one record of twenty-three fields behind getter and setter pairs, all Strings except the
 * five ints IsAnswer, DingNum, CommentNum, Type and IsDelete. Each accessor stores or returns its
 * field with no check or conversion, and each int-and-String pair, such as Type and TypeStr, is
 * set independently. The class is final, declares no toString and has only the implicit
 * no-argument constructor.
 */
package com.bl.telnoren.bean;

public final class DynamicListBean {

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
     * The parameter shadows the field, so the this qualifier is what lets the value reach IP
     * instead of being assigned back to the parameter.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * Reads 0 until set, the same as an explicit 0.
     */
    public int getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        IsAnswer = isAnswer;
    }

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

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    /**
     * IsDeleteStr is set apart from IsDelete, and nothing keeps the two in step.
     */
    public String getIsDeleteStr() {
        return IsDeleteStr;
    }

    public void setIsDeleteStr(String isDeleteStr) {
        IsDeleteStr = isDeleteStr;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    /**
     * AnswerId is a String here but an Object in DynamicDetailBean. Copying from that class into
     * this one needs a cast or String.valueOf, while the reverse direction assigns directly.
     */
    public String getAnswerId() {
        return AnswerId;
    }

    public void setAnswerId(String answerId) {
        AnswerId = answerId;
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

    /**
     * upperContent is the only field here that starts in lower case. Its field name and the
     * property name from getUpperContent are both upperContent, whereas for capitalised fields
     * they differ, as with the field Content and the property content.
     */
    public String getUpperContent() {
        return upperContent;
    }

    /**
     * The this qualifier is required because the parameter has the field's name. Without it, the
     * assignment would be a no-op on the parameter.
     */
    public void setUpperContent(String upperContent) {
        this.upperContent = upperContent;
    }

    private String upperContent;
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
    private int IsDelete;
    private String IsDeleteStr;
    private String CommentId;
    private String AnswerId;
    private String IconPath;
    private String IconPathS1;
    private String UserNum;
    private String Id;
    private String CreateUserId;
    private String CreateUserName;
    private String CreateTime;
}
