/*
 * Holds one entry of the system message list. SystemMessageActivity reads SubType to decide where
 * a tap leads and passes OrderNo or BillId to the chosen screen. DateCreated drives paging: the
 * last item's value becomes the cursor for the next request, and the first item's value is cached
 * as the last-seen date. Every member is a plain getter or setter, so unset strings read back as
 * null and unset ints as 0.
 */
package com.mibenia.activity.message.system;

public class MessageBean {

    /**
     * Key passed to the bill-detail screen when SubType is 4, 7 or 8.
     */
    private String BillId;
    private String Id;
    /**
     * Kept as a raw string and sent back unchanged as the paging cursor, so its format must be one
     * the server accepts.
     */
    private String DateCreated;
    private String Title;
    /**
     * Must be non-null for SubType 1 and 5, because the tap handler calls contains("H") on it to
     * choose the hotel or regular order screen.
     */
    private String OrderNo;
    private String DateRangeStr;
    private String DateCreatedStr;
    private String HouseName;
    /**
     * Tap routing: 1 and 5 open an order, 4, 7 and 8 a bill, 6 the invoice history, 9 a house
     * search; any other value does nothing.
     */
    private int SubType;
    private String RentType;
    private String HouseInfo;
    private String InvoiceAmount;
    private String InvoiceTitle;
    private String RechargeMethod;
    /**
     * Unlike RechargeMethod, which is text, this is an int code.
     */
    private int PayMethod;
    private String AmountStr;
    private String Description;
    /**
     * Both counts default to 0 when the response omits them.
     */
    private int CouponCount;
    private int LivePersonCount;
    /**
     * The only field starting in lower case.
     */
    private int itemType;

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String BillId) {
        this.BillId = BillId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public void setDateCreated(String DateCreated) {
        this.DateCreated = DateCreated;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getDateRangeStr() {
        return DateRangeStr;
    }

    public void setDateRangeStr(String DateRangeStr) {
        this.DateRangeStr = DateRangeStr;
    }

    public String getDateCreatedStr() {
        return DateCreatedStr;
    }

    public void setDateCreatedStr(String DateCreatedStr) {
        this.DateCreatedStr = DateCreatedStr;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int SubType) {
        this.SubType = SubType;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String RentType) {
        this.RentType = RentType;
    }

    public String getHouseInfo() {
        return HouseInfo;
    }

    public void setHouseInfo(String HouseInfo) {
        this.HouseInfo = HouseInfo;
    }

    public String getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(String InvoiceAmount) {
        this.InvoiceAmount = InvoiceAmount;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String InvoiceTitle) {
        this.InvoiceTitle = InvoiceTitle;
    }

    public String getRechargeMethod() {
        return RechargeMethod;
    }

    public void setRechargeMethod(String RechargeMethod) {
        this.RechargeMethod = RechargeMethod;
    }

    public int getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(int PayMethod) {
        this.PayMethod = PayMethod;
    }

    public String getAmountStr() {
        return AmountStr;
    }

    public void setAmountStr(String AmountStr) {
        this.AmountStr = AmountStr;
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
