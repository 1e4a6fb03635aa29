/*
 * Holds one record of twenty-seven fields, mostly Strings plus five ints (IsAnswer, DingNum,
 * CommentNum, Type, IsDelete), behind getter and setter pairs, and prints every field through
 * toString. No method checks or converts a value: each setter stores what it is given and each
 * getter returns it, so the object carries whatever its last writer put in. Three values appear
 * twice, once as an int and once as a separate String (IsAnswer and IsAnswerStr, Type and TypeStr,
 * IsDelete and IsDeleteStr), and nothing here derives one from the other. The class is final and
 * has only the implicit no-argument constructor.
 */
package com.bl.telnoren.bean;

public final class AllPlInfoBean {

    /**
     * Builds the text by plain concatenation in field order. String fields are wrapped in single
     * quotes and int fields are not, and an unset String prints as null inside the quotes. For
     * example, with only DingNum set to 3, the result contains ", DingNum=3", ", IsAnswer=0" and
     * ", Title='null'".
     */
    @Override
    public String toString() {
        return "AllPl_InfoBean{" +
                "DynamicNum='" + DynamicNum + '\'' +
                ", AnswerUserId='" + AnswerUserId + '\'' +
                ", AnswerUserName='" + AnswerUserName + '\'' +
                ", Content='" + Content + '\'' +
                ", IP='" + IP + '\'' +
                ", IsAnswer=" + IsAnswer +
                ", IsAnswerStr='" + IsAnswerStr + '\'' +
                ", DingNum=" + DingNum +
                ", CommentNum=" + CommentNum +
                ", Type=" + Type +
                ", TypeStr='" + TypeStr + '\'' +
                ", CommentId='" + CommentId + '\'' +
                ", AnswerId='" + AnswerId + '\'' +
                ", IsDelete=" + IsDelete +
                ", IsDeleteStr='" + IsDeleteStr + '\'' +
                ", Title='" + Title + '\'' +
                ", IconPath='" + IconPath + '\'' +
                ", IconPathS1='" + IconPathS1 + '\'' +
                ", UserNum='" + UserNum + '\'' +
                ", AnsContent='" + AnsContent + '\'' +
                ", DynamicPath='" + DynamicPath + '\'' +
                ", DynamicPathS1='" + DynamicPathS1 + '\'' +
                ", Id='" + Id + '\'' +
                ", CreateUserId='" + CreateUserId + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                '}';
    }

    /**
     * Accessor names follow the JavaBeans pattern, so getDynamicNum gives a property named
     * dynamicNum while the field keeps its capital as DynamicNum. Code that reads fields sees one
     * name, and code that reads accessors sees the other.
     */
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
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field. Without it, the parameter would be assigned to itself and IP
     * would stay null.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * An int field that was never set reads as 0, the same as a stored 0, so a caller cannot tell
     * unset from zero here or in the other int getters.
     */
    public int getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        IsAnswer = isAnswer;
    }

    /**
     * IsAnswerStr is stored apart from IsAnswer, so setting one leaves the other unchanged.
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

    /**
     * Accepts any int, negatives included, and simply replaces the old count; nothing increments
     * or bounds it.
     */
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

    public String getAnswerId() {
        return AnswerId;
    }

    public void setAnswerId(String answerId) {
        AnswerId = answerId;
    }

    /**
     * Only records the value. Whatever IsDelete holds, every other field stays readable and
     * toString still prints them all.
     */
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIconPath() {
        return IconPath;
    }

    public void setIconPath(String iconPath) {
        IconPath = iconPath;
    }

    /**
     * IconPathS1 is independent of IconPath, and setting either one neither fills nor clears the
     * other; the same holds for DynamicPath and DynamicPathS1.
     */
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

    public String getAnsContent() {
        return AnsContent;
    }

    public void setAnsContent(String ansContent) {
        AnsContent = ansContent;
    }

    public String getDynamicPath() {
        return DynamicPath;
    }

    public void setDynamicPath(String dynamicPath) {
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * All fields are private, so the accessors above are the only way other classes read or change
     * them.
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
    private String AnswerId;
    private int IsDelete;
    private String IsDeleteStr;
    private String Title;
    private String IconPath;
    private String IconPathS1;
    private String UserNum;
    private String AnsContent;
    private String DynamicPath;

    private String DynamicPathS1;

    private String Id;
    private String CreateUserId;
    private String CreateUserName;
    private String Remark;
    private String CreateTime;
}
