/*
 * Holds one system message as delivered by the message list request. SubType picks the row layout
 * in LandlordSystemMessageAdapter, and DateCreated serves the activity as its paging cursor. The
 * adapter shows the Str fields and the other strings as received, adding only labels or a currency
 * sign in front. Fields are plain values with getters and setters and no checks.
 */
package com.mibenia.activity.landlord.message;

public class MessageModel {
    /**
     * Raw creation date, sent back as lastDate to fetch the next page; DateCreatedStr is the
     * separate display form.
     */
    private String DateCreated;
    private String Title;
    private String OrderNo;
    /**
     * Shown as the date range line for types 1, 3, 5 and 10.
     */
    private String DateRangeStr;
    /**
     * Display form of the creation time, set on every row's time field and used as the
     * created-time line for types 4, 6, 7 and 8.
     */
    private String DateCreatedStr;
    private String HouseName;
    /**
     * The adapter handles 1 to 10; other values get a row with all optional sections hidden.
     */
    private int SubType;
    /**
     * RentType and HouseInfo are shown only for type 2.
     */
    private String RentType;
    private String HouseInfo;
    /**
     * Shown with a "¥" prefix for type 6; InvoiceTitle also appears only for that type.
     */
    private String InvoiceAmount;
    private String InvoiceTitle;
    //充值方式
    private String RechargeMethod;
    //支付方式
    private int PayMethod;
    /**
     * Shown unchanged in the amount slot for types 3, 4, 7 and 8.
     */
    private String AmountStr;
    private String Id;
    private String BillId;
    private int itemType;
    private String Description;
    /**
     * Inserted into the type 9 coupon reminder text.
     */
    private int CouponCount;
    private int LivePersonCount;

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Read by the activity after each batch to advance lastDate.
     */
    public String getDateCreated() {
        return DateCreated;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getDateRangeStr() {
        return DateRangeStr;
    }

    public void setDateRangeStr(String dateRangeStr) {
        DateRangeStr = dateRangeStr;
    }

    public String getDateCreatedStr() {
        return DateCreatedStr;
    }

    public void setDateCreatedStr(String dateCreatedStr) {
        DateCreatedStr = dateCreatedStr;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    /**
     * Read once per row by the adapter's switch.
     */
    public int getSubType() {
        return SubType;
    }

    public void setSubType(int subType) {
        SubType = subType;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public String getHouseInfo() {
        return HouseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        HouseInfo = houseInfo;
    }

    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public String getRechargeMethod() {
        return RechargeMethod;
    }

    public void setRechargeMethod(String rechargeMethod) {
        RechargeMethod = rechargeMethod;
    }

    public int getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(int payMethod) {
        PayMethod = payMethod;
    }

    public String getAmountStr() {
        return AmountStr;
    }

    public void setAmountStr(String amountStr) {
        AmountStr = amountStr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCouponCount() {
        return CouponCount;
    }

    public void setCouponCount(int couponCount) {
        CouponCount = couponCount;
    }

    public int getLivePersonCount() {
        return LivePersonCount;
    }

    public void setLivePersonCount(int livePersonCount) {
        LivePersonCount = livePersonCount;
    }
}
