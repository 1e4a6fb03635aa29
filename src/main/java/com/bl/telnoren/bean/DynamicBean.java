/*
 * Mutable record of one shared dynamic entry, filled through setters. It holds string keys, type
 * and area codes with their text forms, picture paths, the dingNum, commentNum and collectionNum
 * counts, a summary, a shop name, a blog link and a creation time. equals and hashCode cover every
 * field except collectionId. compareTo orders beans by dynamicNum alone.
 */
package com.bl.telnoren.bean;

/**
 * 动态分享相关
 */
public final class DynamicBean implements Comparable<DynamicBean> {

    /**
     * 动态主键
     */
    private String dynamicNum;

    /**
     * 商品主键
     */
    private String shopCode;

    /**
     * 动态类型
     */
    private int dynamicType;

    /**
     * 动态类型描述
     */
    private String dynamicTypeStr;

    /**
     * 衣服名称
     */
    private String clothesName;

    /**
     * 区域类别
     */
    private int areaType;

    /**
     * 区域类别描述
     */
    private String areaTypeStr;

    /**
     * 图片路径
     */
    private String picPath;

    /**
     * 动态图片地址
     */
    private String picPathUrl;

    /**
     * 图片张数
     */
    private int picSum;

    /**
     * 点赞数量
     */
    private int dingNum;

    /**
     * 评论数量
     */
    private int commentNum;

    /**
     * 收藏数量
     */
    private int collectionNum;

    /**
     * 文字简述记录
     */
    private String summary;

    /**
     * 商品名称
     */
    private String shopName;

    /**
     * 推荐博文地址
     */
    private String blog;

    /**
     * Kept as whatever string was set, with no parsing; equals compares it as text, so two
     * spellings of the same moment are unequal.
     */
    private String createTime;

    /**
     * 收藏主键
     */
    private String collectionId;

    /**
     * collectionId is the only field left out of equals, hashCode and toString, so beans that
     * differ only here are equal and print the same.
     */
    public final String getCollectionId() {
        return collectionId;
    }

    public final void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public final String getDynamicNum() {
        return dynamicNum;
    }

    /**
     * Changing any field but collectionId alters hashCode, and changing dynamicNum also moves the
     * bean's sort position, so avoid mutating a bean held as a HashSet element, HashMap key or
     * sorted-collection entry.
     */
    public final void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public final int getDynamicType() {
        return dynamicType;
    }

    public final void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public final String getDynamicTypeStr() {
        return dynamicTypeStr;
    }

    public final void setDynamicTypeStr(String dynamicTypeStr) {
        this.dynamicTypeStr = dynamicTypeStr;
    }

    public final String getClothesName() {
        return clothesName;
    }

    public final void setClothesName(String clothesName) {
        this.clothesName = clothesName;
    }

    public final String getAreaTypeStr() {
        return areaTypeStr;
    }

    public final void setAreaTypeStr(String areaTypeStr) {
        this.areaTypeStr = areaTypeStr;
    }

    public final String getPicPath() {
        return picPath;
    }

    public final void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public final String getPicPathUrl() {
        return picPathUrl;
    }

    public final void setPicPathUrl(String picPathUrl) {
        this.picPathUrl = picPathUrl;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The count fields are plain ints with no range check: they read 0 until set, and the setters
     * accept negative values.
     */
    public final int getDingNum() {
        return dingNum;
    }

    public final void setDingNum(int dingNum) {
        this.dingNum = dingNum;
    }

    public final int getCommentNum() {
        return commentNum;
    }

    public final void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public final int getCollectionNum() {
        return collectionNum;
    }

    public final void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final int getAreaType() {
        return areaType;
    }

    public final void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public final String getShopName() {
        return shopName;
    }

    public final void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public final String getBlog() {
        return blog;
    }

    public final void setBlog(String blog) {
        this.blog = blog;
    }

    public final int getPicSum() {
        return picSum;
    }

    public final void setPicSum(int picSum) {
        this.picSum = picSum;
    }

    public final String getShopCode() {
        return shopCode;
    }

    public final void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public final String toString() {
        // The printed label is ZiXunBean, not DynamicBean, and field names appear capitalised, so
        // text searches on this output must use those spellings.
        return "ZiXunBean{" +
                "DynamicNum='" + dynamicNum + '\'' +
                ", ShopCode='" + shopCode + '\'' +
                ", DynamicType=" + dynamicType +
                ", DynamicTypeStr='" + dynamicTypeStr + '\'' +
                ", ClothesName='" + clothesName + '\'' +
                ", AreaType=" + areaType +
                ", AreaTypeStr='" + areaTypeStr + '\'' +
                ", PicPath='" + picPath + '\'' +
                ", PicPathUrl='" + picPathUrl + '\'' +
                ", PicSum=" + picSum +
                ", DingNum=" + dingNum +
                ", CommentNum=" + commentNum +
                ", CollectionNum=" + collectionNum +
                ", Summary='" + summary + '\'' +
                ", ShopName='" + shopName + '\'' +
                ", Blog='" + blog + '\'' +
                ", CreateTime='" + createTime + '\'' +
                '}';
    }

    /**
     * Value equality over seventeen fields, the same seventeen that hashCode folds in, so equal
     * beans always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        // A same-reference check returns before any field is read.
        if (this == o) return true;
        // Because the class is final, this getClass test matches an instanceof test; null or any
        // other type gives false.
        if (o == null || getClass() != o.getClass()) return false;

        DynamicBean other = (DynamicBean) o;

        // Each string test !(a != null ? !a.equals(b) : b != null) is true when both are null or
        // a.equals(b). For a null and b "x" it gives !(true) = false; for both "x" it gives
        // !(false) = true. Comparison is case-sensitive.
        return dynamicType == other.dynamicType
                && areaType == other.areaType
                && picSum == other.picSum
                && dingNum == other.dingNum
                && commentNum == other.commentNum
                && collectionNum == other.collectionNum
                && !(dynamicNum != null ? !dynamicNum.equals(other.dynamicNum) : other.dynamicNum != null)
                && !(shopCode != null ? !shopCode.equals(other.shopCode) : other.shopCode != null)
                && !(dynamicTypeStr != null ? !dynamicTypeStr.equals(other.dynamicTypeStr) : other.dynamicTypeStr != null)
                && !(clothesName != null ? !clothesName.equals(other.clothesName) : other.clothesName != null)
                && !(areaTypeStr != null ? !areaTypeStr.equals(other.areaTypeStr) : other.areaTypeStr != null)
                && !(picPath != null ? !picPath.equals(other.picPath) : other.picPath != null)
                && !(picPathUrl != null ? !picPathUrl.equals(other.picPathUrl) : other.picPathUrl != null)
                && !(summary != null ? !summary.equals(other.summary) : other.summary != null)
                && !(shopName != null ? !shopName.equals(other.shopName) : other.shopName != null)
                && !(blog != null ? !blog.equals(other.blog) : other.blog != null)
                && !(createTime != null ? !createTime.equals(other.createTime) : other.createTime != null);

    }

    /**
     * Folds the fields in a fixed order with the usual multiplier of 31; int overflow simply wraps
     * around.
     */
    @Override
    public final int hashCode() {
        // A null string adds 0, so a bean whose fields are all null or 0 hashes to 0.
        int result = dynamicNum != null ? dynamicNum.hashCode() : 0;
        result = 31 * result + (shopCode != null ? shopCode.hashCode() : 0);
        // Example: with only dynamicType set to 2, result is 2 here and is multiplied by 31 at
        // each of the fourteen later steps.
        result = 31 * result + dynamicType;
        result = 31 * result + (dynamicTypeStr != null ? dynamicTypeStr.hashCode() : 0);
        result = 31 * result + (clothesName != null ? clothesName.hashCode() : 0);
        result = 31 * result + areaType;
        result = 31 * result + (areaTypeStr != null ? areaTypeStr.hashCode() : 0);
        result = 31 * result + (picPath != null ? picPath.hashCode() : 0);
        result = 31 * result + (picPathUrl != null ? picPathUrl.hashCode() : 0);
        result = 31 * result + picSum;
        result = 31 * result + dingNum;
        result = 31 * result + commentNum;
        result = 31 * result + collectionNum;
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
        result = 31 * result + (blog != null ? blog.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        return result;
    }

    // Orders by dynamic number, a missing one first
    @Override
    public final int compareTo(DynamicBean another) {
        // Only dynamicNum is compared, so this can return 0 for beans that equals treats as
        // different. A null argument throws NullPointerException.
        if (dynamicNum == null) return another.dynamicNum == null ? 0 : -1;
        // When both numbers are present, String.compareTo orders by UTF-16 code units, so "10"
        // sorts before "9" and "A" before "a".
        return another.dynamicNum == null ? 1 : dynamicNum.compareTo(another.dynamicNum);
    }
}
