/*
 * Holds one record of thirty-six fields, including names, codes, prices, times, paths and several
 * int flags and counters, behind getter and setter pairs with no validation or conversion. Fields
 * and accessors are interleaved: some fields sit right after their accessors and the rest are in
 * blocks at the top and bottom, so a field's position says nothing about its role. Prices and
 * times are kept as Strings, so no numeric or date check happens when they are set. Every field is
 * private except FollowNum, and no toString is declared, so printing an object shows only the
 * default class name and hash code.
 */
package com.bl.telnoren.bean;

public final class ClothesBean {
    private String DynamicNum;
    private int DynamicType;
    private String DynamicTypeStr;
    private String ClothesName;
    private int AreaType;
    private String AreaTypeStr;
    private String SaleAddress;
    private String WeiBoUrl;
    private String Blog;
    private String Summary;

    /**
     * IsWeiKuan is an int with no check on its value, and it reads 0 until set.
     */
    public int getIsWeiKuan() {
        return IsWeiKuan;
    }

    public void setIsWeiKuan(int isWeiKuan) {
        IsWeiKuan = isWeiKuan;
    }

    public String getNewProId() {
        return NewProId;
    }

    public void setNewProId(String newProId) {
        NewProId = newProId;
    }

    /**
     * Because FollowNum is reachable without setFollowNum, the value returned here may have been
     * written directly by another class in the package rather than through the setter.
     */
    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int followNum) {
        FollowNum = followNum;
    }

    private int IsWeiKuan;
    private String NewProId;
    /**
     * FollowNum has package access, so classes in com.bl.telnoren.bean can read or write it
     * without the accessors.
     */
    int FollowNum;

    /**
     * IsXianLiang and XianLiangNum are stored separately. Setting a count does not change the
     * flag, and neither setter looks at the other field.
     */
    public int getIsXianLiang() {
        return IsXianLiang;
    }

    public void setIsXianLiang(int isXianLiang) {
        IsXianLiang = isXianLiang;
    }

    private int IsXianLiang;

    public int getXianLiangNum() {
        return XianLiangNum;
    }

    public void setXianLiangNum(int xianLiangNum) {
        XianLiangNum = xianLiangNum;
    }

    private int XianLiangNum;

    /**
     * StartTime, EndTime and TimeLimit are independent Strings. Nothing here parses them or
     * compares StartTime with EndTime, so any text, or null, is kept as given.
     */
    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    private String EndTime;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    private String StartTime;

    public String getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        TimeLimit = timeLimit;
    }

    private String TimeLimit;

    public int getAreaType() {
        return AreaType;
    }

    public void setAreaType(int areaType) {
        AreaType = areaType;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    private String ShopCode;

    /**
     * GoodsPrice is text, so a value such as "12.50" is kept exactly as written. A caller that
     * needs arithmetic must parse it and handle text that is not a number.
     */
    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    private String GoodsPrice;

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

    public int getCollectionNum() {
        return CollectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        CollectionNum = collectionNum;
    }

    /**
     * These counts are plain ints with no lower bound, and each starts at 0.
     */
    private int DingNum;
    private int CommentNum;
    private int CollectionNum;

    public String getDynamicNum() {
        return DynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        DynamicNum = dynamicNum;
    }

    public int getDynamicType() {
        return DynamicType;
    }

    public void setDynamicType(int dynamicType) {
        DynamicType = dynamicType;
    }

    public String getDynamicTypeStr() {
        return DynamicTypeStr;
    }

    public void setDynamicTypeStr(String dynamicTypeStr) {
        DynamicTypeStr = dynamicTypeStr;
    }

    public String getClothesName() {
        return ClothesName;
    }

    public void setClothesName(String clothesName) {
        ClothesName = clothesName;
    }

    /**
     * AreaTypeStr is set on its own. Changing AreaType leaves it as it was.
     */
    public String getAreaTypeStr() {
        return AreaTypeStr;
    }

    public void setAreaTypeStr(String areaTypeStr) {
        AreaTypeStr = areaTypeStr;
    }

    public String getSaleAddress() {
        return SaleAddress;
    }

    public void setSaleAddress(String saleAddress) {
        SaleAddress = saleAddress;
    }

    public String getWeiBoUrl() {
        return WeiBoUrl;
    }

    public void setWeiBoUrl(String weiBoUrl) {
        WeiBoUrl = weiBoUrl;
    }

    public String getBlog() {
        return Blog;
    }

    public void setBlog(String blog) {
        Blog = blog;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getClothesColor() {
        return ClothesColor;
    }

    public void setClothesColor(String clothesColor) {
        ClothesColor = clothesColor;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        AppointmentTime = appointmentTime;
    }

    public String getPaymentTime() {
        return PaymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        PaymentTime = paymentTime;
    }

    public String getShippingTime() {
        return ShippingTime;
    }

    public void setShippingTime(String shippingTime) {
        ShippingTime = shippingTime;
    }

    public String getFabric() {
        return Fabric;
    }

    public void setFabric(String fabric) {
        Fabric = fabric;
    }

    public String getLining() {
        return Lining;
    }

    public void setLining(String lining) {
        Lining = lining;
    }

    public String getOldArticleTime() {
        return OldArticleTime;
    }

    public void setOldArticleTime(String oldArticleTime) {
        OldArticleTime = oldArticleTime;
    }

    /**
     * OldArticleTimeStr is stored apart from OldArticleTime, and neither setter updates the other.
     */
    public String getOldArticleTimeStr() {
        return OldArticleTimeStr;
    }

    public void setOldArticleTimeStr(String oldArticleTimeStr) {
        OldArticleTimeStr = oldArticleTimeStr;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getFcode() {
        return Fcode;
    }

    public void setFcode(String fcode) {
        Fcode = fcode;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    /**
     * PicPathUrl is independent of PicPath, and setting one leaves the other unchanged.
     */
    public String getPicPathUrl() {
        return PicPathUrl;
    }

    public void setPicPathUrl(String picPathUrl) {
        PicPathUrl = picPathUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    private String ClothesColor;
    private String AppointmentTime;
    private String PaymentTime;
    private String ShippingTime;
    private String Fabric;
    private String Lining;
    private String OldArticleTime;
    private String OldArticleTimeStr;
    private String ShopName;
    private String Fcode;
    private String PicPath;
    private String PicPathUrl;
    private String CreateTime;
}
