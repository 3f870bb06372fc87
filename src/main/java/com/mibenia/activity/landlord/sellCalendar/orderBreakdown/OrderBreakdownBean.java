/*
 * Carries the amounts of one order's income breakdown as doubles, each with a plain getter and
 * setter; fields never set stay 0.0. OrderBreakdownActivity reads these through the getters and
 * shows each one in its own TextView. Unlike DataBean, this class is not Serializable. Field names
 * keep the capitalised keys listed in the doc comment.
 */
package com.mibenia.activity.landlord.sellCalendar.orderBreakdown;

public class OrderBreakdownBean {

    /**
     * Deposit : 0
     * DistributionRevenue : 0
     * CouponValue : 0
     * RealFee : 0
     * Cost : 0
     * ZBCouponValue : 0
     * AllianceRevenue : 0
     * HouseFee : 0
     * PlatformRevenue : 0
     * LandlordRevenue : 0
     * DiscountValue : 0
     * PartnerCouponValue : 0
     * InvoiceFee : 0
     */

    private double Deposit;
    /**
     * Shown by OrderBreakdownActivity as a deduction in promotion_fee.
     */
    private double DistributionRevenue;
    private double CouponValue;
    /**
     * Shown as the paid house price, after the coupon and discount lines.
     */
    private double RealFee;
    /**
     * Shown as a deduction in maintenance_costs.
     */
    private double Cost;
    private double ZBCouponValue;
    /**
     * Shown in divide_into as a positive amount.
     */
    private double AllianceRevenue;
    private double HouseFee;
    private double PlatformRevenue;
    /**
     * Shown as the landlord's real income.
     */
    private double LandlordRevenue;
    private double DiscountValue;
    private double PartnerCouponValue;
    /**
     * Shown as a deduction in service_fee.
     */
    private double InvoiceFee;

    public void setDeposit(double Deposit) {
        this.Deposit = Deposit;
    }

    public void setDistributionRevenue(double DistributionRevenue) {
        this.DistributionRevenue = DistributionRevenue;
    }

    public void setCouponValue(double CouponValue) {
        this.CouponValue = CouponValue;
    }

    public void setRealFee(double RealFee) {
        this.RealFee = RealFee;
    }

    public void setCost(double Cost) {
        this.Cost = Cost;
    }

    public void setZBCouponValue(double ZBCouponValue) {
        this.ZBCouponValue = ZBCouponValue;
    }

    public void setAllianceRevenue(double AllianceRevenue) {
        this.AllianceRevenue = AllianceRevenue;
    }

    public void setHouseFee(double HouseFee) {
        this.HouseFee = HouseFee;
    }

    public void setPlatformRevenue(double PlatformRevenue) {
        this.PlatformRevenue = PlatformRevenue;
    }

    public void setLandlordRevenue(double LandlordRevenue) {
        this.LandlordRevenue = LandlordRevenue;
    }

    public void setDiscountValue(double DiscountValue) {
        this.DiscountValue = DiscountValue;
    }

    public void setPartnerCouponValue(double PartnerCouponValue) {
        this.PartnerCouponValue = PartnerCouponValue;
    }

    public void setInvoiceFee(double InvoiceFee) {
        this.InvoiceFee = InvoiceFee;
    }

    public double getDeposit() {
        return Deposit;
    }

    public double getDistributionRevenue() {
        return DistributionRevenue;
    }

    public double getCouponValue() {
        return CouponValue;
    }

    public double getRealFee() {
        return RealFee;
    }

    public double getCost() {
        return Cost;
    }

    public double getZBCouponValue() {
        return ZBCouponValue;
    }

    public double getAllianceRevenue() {
        return AllianceRevenue;
    }

    public double getHouseFee() {
        return HouseFee;
    }

    public double getPlatformRevenue() {
        return PlatformRevenue;
    }

    public double getLandlordRevenue() {
        return LandlordRevenue;
    }

    public double getDiscountValue() {
        return DiscountValue;
    }

    public double getPartnerCouponValue() {
        return PartnerCouponValue;
    }

    public double getInvoiceFee() {
        return InvoiceFee;
    }
}
