/*
 * Holds one record of thirteen fields, all Strings except ArticleType, DingNum and CommentNum,
 * behind getter and setter pairs with no checks or conversion, plus a toString. CollectionId is
 * declared apart from the others, after toString, but like them it is private and reached only
 * through its accessors. The class is final and has just the implicit no-argument constructor.
 */
package com.bl.telnoren.bean;

public final class ArticleBean {


    public String getArticleNum() {
        return ArticleNum;
    }

    public void setArticleNum(String articleNum) {
        ArticleNum = articleNum;
    }

    /**
     * ArticleType is a plain int with no range check, so a value that was never set reports 0.
     */
    public int getArticleType() {
        return ArticleType;
    }

    public void setArticleType(int articleType) {
        ArticleType = articleType;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public String getPicPathS1() {
        return PicPathS1;
    }

    public void setPicPathS1(String picPathS1) {
        PicPathS1 = picPathS1;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getReview() {
        return Review;
    }

    public void setReview(String review) {
        Review = review;
    }

    /**
     * DingNum and CommentNum accept any int, negatives included, and start at 0.
     */
    public int getDingNum() {
        return DingNum;
    }

    public void setDingNum(int dingNum) {
        DingNum = dingNum;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    private String ArticleNum;
    private int ArticleType;
    private String PicPath;
    private String PicPathS1;
    private String CreateTime;
    private String Title;
    private String Review;
    private int DingNum;
    private String Author;
    private int CommentNum;
    private String Source;
    private String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * The text covers the eleven fields from ArticleNum to Source. Content and CollectionId do not
     * appear, so two objects that differ only in those print the same. An unset String shows as
     * null in quotes, for example Title='null'.
     */
    @Override
    public String toString() {
        return "ArticleBean{" +
                "ArticleNum='" + ArticleNum + '\'' +
                ", ArticleType=" + ArticleType +
                ", PicPath='" + PicPath + '\'' +
                ", PicPathS1='" + PicPathS1 + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", Title='" + Title + '\'' +
                ", Review='" + Review + '\'' +
                ", DingNum=" + DingNum +
                ", Author='" + Author + '\'' +
                ", CommentNum=" + CommentNum +
                ", Source='" + Source + '\'' +
                '}';
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    private String CollectionId;
}
