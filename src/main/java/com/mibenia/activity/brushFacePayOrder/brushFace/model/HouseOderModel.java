/*
 * Holds one order record as plain mutable state: private fields read and written through matching
 * get/set pairs, with no validation, no derived values and no calls between methods. Numeric
 * fields are int or double, while several fields named for amounts, dates and flags are held as
 * String, so callers must parse or compare those values themselves. A new instance starts with 0,
 * 0.0, false or null in every field until its setters run. Boolean fields use an is-prefixed
 * getter, so isIsUrged and setIsUrged pair as the property isUrged under JavaBeans naming.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace.model;

/**
 * Declares no constructor, so only the implicit no-arg one exists. It also declares no equals,
 * hashCode or toString, so two instances with identical fields are unequal under equals and print
 * as the class name plus a hash.
 */
public class HouseOderModel {

    /**
     * Primitive, so an order whose id was never set reads 0 and cannot be told apart from one
     * explicitly set to 0.
     */
    private int id;
    /**
     * Null until setOrderNumber is called; the getter returns it exactly as stored, with no
     * trimming or format check.
     */
    private String orderNumber;
    private int houseId;
    private int payMethod;
    /**
     * The double amounts in this block are stored exactly as passed, and setters do no range
     * checks, so negative, NaN or infinite values are accepted.
     */
    private double price;
    private double deposit;
    private double charge;
    private double realCharge;
    /**
     * Kept apart from realCharge and charge; nothing here checks that a refund stays within what
     * was charged.
     */
    private double realRefund;
    private double houseFee;
    /**
     * Held as String although price, deposit and the neighbouring amounts are double. Summing it
     * with them needs Double.parseDouble, which throws NullPointerException while the field is
     * still unset.
     */
    private String insuranceFee;
    private double couponValue;
    private double invoiceFee;
    /**
     * Text like insuranceFee, so cost and totalPrice cannot be compared without parsing; for
     * example, cost set to "12.5" parses to 12.5.
     */
    private String cost;
    /**
     * Not computed from price, deposit, charge or any other field. With price 100.0 and deposit
     * 50.0 set, getTotalPrice still returns 0.0 until setTotalPrice is called.
     */
    private double totalPrice;
    /**
     * Separate from discountId and discountValue, and nothing here keeps the three consistent with
     * each other.
     */
    private String discounts;
    private String customCompensate;
    private String compensateRemark;
    private String compensateDate;
    private String compensator;
    /**
     * The four revenue fields through platformRevenue are text, and nothing checks that they add
     * up to any amount field.
     */
    private String landlordRevenue;
    private String regionRevenue;
    private String allianceRevenue;
    private String platformRevenue;
    /**
     * A bare int code with no range check or named constants here, so any int, including a
     * negative one, is stored.
     */
    private int status;
    /**
     * Dates from here through paidDate are text with no parsing. compareTo orders them by
     * characters, which matches time order only when every value uses the same fixed-width
     * pattern.
     */
    private String checkinDate;
    private String checkoutDate;
    private String advancedCheckinDate;
    private String dateCreated;
    private String dateCompleted;
    private String cleaningDate;
    private String debookDate;
    private String abandonDate;
    private String paidDate;
    /**
     * Like status, rentType and hourType are unchecked ints that read 0 when unset.
     */
    private int rentType;
    private int hourType;
    private String orderSource;
    /**
     * userId and agentId are String, while id, houseId and discountId are int, so these
     * identifiers cannot be compared without conversion.
     */
    private String userId;
    private String lockPassword;
    private int refundType;
    private String refundRemark;
    /**
     * Flags are mixed. isUrged, isLockSet, isFullRefund and isCleaned are boolean and default to
     * false, while isCheckoutWarned and isDeleted are String and default to null.
     */
    private boolean isUrged;
    private String isCheckoutWarned;
    private boolean isLockSet;
    private boolean isFullRefund;
    private boolean isCleaned;
    private String isDeleted;
    /**
     * Text, unlike couponValue, which is a double.
     */
    private String refundCouponValue;
    private int discountId;
    /**
     * Double, while discountId beside it is int; a discountId of 0 paired with a nonzero value is
     * not rejected.
     */
    private double discountValue;
    private String agentId;
    private int drainageType;
    /**
     * Independent of orderNumber and mainOrderNumber; nothing here ties the three order-number
     * fields together.
     */
    private String platformOrderNumber;
    private String clientType;
    private String mainOrderNumber;
    private String freezingDeposit;
    private String debookReason;
    private String dateRefund;
    private String freeRefundAmount;
    private String payAccountType;
    /**
     * Numeric partner of the text debookReason; the two are set independently and may disagree.
     */
    private int debookReasonType;
    /**
     * Held as text, so no percent range such as 0 to 100 is enforced.
     */
    private String revenuePercent;
    private String clearingMode;
    private String serviceRemark;
    /**
     * Last field; its accessors sit near the top, after orderNumber, and that placement has no
     * effect on behaviour.
     */
    private String renewFrom;

    public int getId() {
        return id;
    }

    /**
     * Each setter overwrites without comparison, so calling one twice keeps only the last value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        // Accepts null, after which getOrderNumber returns null again.
        this.orderNumber = orderNumber;
    }

    public String getRenewFrom() {
        return renewFrom;
    }

    public void setRenewFrom(String renewFrom) {
        this.renewFrom = renewFrom;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }


    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public double getRealCharge() {
        return realCharge;
    }

    public void setRealCharge(double realCharge) {
        this.realCharge = realCharge;
    }

    public double getRealRefund() {
        return realRefund;
    }

    public void setRealRefund(double realRefund) {
        this.realRefund = realRefund;
    }

    public double getHouseFee() {
        return houseFee;
    }

    public void setHouseFee(double houseFee) {
        this.houseFee = houseFee;
    }

    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(double couponValue) {
        this.couponValue = couponValue;
    }

    public double getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(double invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public String getCustomCompensate() {
        return customCompensate;
    }

    public void setCustomCompensate(String customCompensate) {
        this.customCompensate = customCompensate;
    }

    public String getCompensateRemark() {
        return compensateRemark;
    }

    public void setCompensateRemark(String compensateRemark) {
        this.compensateRemark = compensateRemark;
    }

    public String getCompensateDate() {
        return compensateDate;
    }

    public void setCompensateDate(String compensateDate) {
        this.compensateDate = compensateDate;
    }

    public String getCompensator() {
        return compensator;
    }

    public void setCompensator(String compensator) {
        this.compensator = compensator;
    }

    public String getLandlordRevenue() {
        return landlordRevenue;
    }

    public void setLandlordRevenue(String landlordRevenue) {
        this.landlordRevenue = landlordRevenue;
    }

    public String getRegionRevenue() {
        return regionRevenue;
    }

    public void setRegionRevenue(String regionRevenue) {
        this.regionRevenue = regionRevenue;
    }

    public String getAllianceRevenue() {
        return allianceRevenue;
    }

    public void setAllianceRevenue(String allianceRevenue) {
        this.allianceRevenue = allianceRevenue;
    }

    public String getPlatformRevenue() {
        return platformRevenue;
    }

    public void setPlatformRevenue(String platformRevenue) {
        this.platformRevenue = platformRevenue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public String getAdvancedCheckinDate() {
        return advancedCheckinDate;
    }

    public void setAdvancedCheckinDate(String advancedCheckinDate) {
        this.advancedCheckinDate = advancedCheckinDate;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(String dateCompleted) {
        this.dateCompleted = dateCompleted;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }

    public void setCleaningDate(String cleaningDate) {
        this.cleaningDate = cleaningDate;
    }

    public String getDebookDate() {
        return debookDate;
    }

    public void setDebookDate(String debookDate) {
        this.debookDate = debookDate;
    }

    public String getAbandonDate() {
        return abandonDate;
    }

    public void setAbandonDate(String abandonDate) {
        this.abandonDate = abandonDate;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getHourType() {
        return hourType;
    }

    public void setHourType(int hourType) {
        this.hourType = hourType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLockPassword() {
        return lockPassword;
    }

    public void setLockPassword(String lockPassword) {
        this.lockPassword = lockPassword;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    /**
     * Under JavaBeans introspection, this getter and setIsUrged form the property isUrged.
     * Renaming either to the usual isUrged/setUrged pattern changes the property name that
     * reflection-based tools see.
     */
    public boolean isIsUrged() {
        return isUrged;
    }

    public void setIsUrged(boolean isUrged) {
        this.isUrged = isUrged;
    }

    /**
     * Returns null, not false, on a fresh instance, so callers should call equals on a constant
     * rather than on this result.
     */
    public String getIsCheckoutWarned() {
        return isCheckoutWarned;
    }

    public void setIsCheckoutWarned(String isCheckoutWarned) {
        this.isCheckoutWarned = isCheckoutWarned;
    }

    public boolean isIsLockSet() {
        return isLockSet;
    }

    public void setIsLockSet(boolean isLockSet) {
        this.isLockSet = isLockSet;
    }

    public boolean isIsFullRefund() {
        return isFullRefund;
    }

    public void setIsFullRefund(boolean isFullRefund) {
        this.isFullRefund = isFullRefund;
    }

    public boolean isIsCleaned() {
        return isCleaned;
    }

    public void setIsCleaned(boolean isCleaned) {
        this.isCleaned = isCleaned;
    }

    /**
     * Like getIsCheckoutWarned, returns a String that is null until set.
     */
    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getRefundCouponValue() {
        return refundCouponValue;
    }

    public void setRefundCouponValue(String refundCouponValue) {
        this.refundCouponValue = refundCouponValue;
    }

    /**
     * Returns 0 when no discount id was set.
     */
    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public int getDrainageType() {
        return drainageType;
    }

    public void setDrainageType(int drainageType) {
        this.drainageType = drainageType;
    }

    public String getPlatformOrderNumber() {
        return platformOrderNumber;
    }

    public void setPlatformOrderNumber(String platformOrderNumber) {
        this.platformOrderNumber = platformOrderNumber;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public void setMainOrderNumber(String mainOrderNumber) {
        this.mainOrderNumber = mainOrderNumber;
    }

    public String getFreezingDeposit() {
        return freezingDeposit;
    }

    public void setFreezingDeposit(String freezingDeposit) {
        this.freezingDeposit = freezingDeposit;
    }

    public String getDebookReason() {
        return debookReason;
    }

    public void setDebookReason(String debookReason) {
        this.debookReason = debookReason;
    }

    public String getDateRefund() {
        return dateRefund;
    }

    public void setDateRefund(String dateRefund) {
        this.dateRefund = dateRefund;
    }

    /**
     * Text amount; parse it before comparing with realRefund, which is a double.
     */
    public String getFreeRefundAmount() {
        return freeRefundAmount;
    }

    public void setFreeRefundAmount(String freeRefundAmount) {
        this.freeRefundAmount = freeRefundAmount;
    }

    public String getPayAccountType() {
        return payAccountType;
    }

    public void setPayAccountType(String payAccountType) {
        this.payAccountType = payAccountType;
    }

    public int getDebookReasonType() {
        return debookReasonType;
    }

    public void setDebookReasonType(int debookReasonType) {
        this.debookReasonType = debookReasonType;
    }

    public String getRevenuePercent() {
        return revenuePercent;
    }

    public void setRevenuePercent(String revenuePercent) {
        this.revenuePercent = revenuePercent;
    }

    public String getClearingMode() {
        return clearingMode;
    }

    public void setClearingMode(String clearingMode) {
        this.clearingMode = clearingMode;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public void setServiceRemark(String serviceRemark) {
        this.serviceRemark = serviceRemark;
    }
}
