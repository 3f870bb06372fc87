/*
 * Holds one room's monthly bill as a Serializable bean: house and bill identifiers, status, month
 * label, money totals, and the list of orders that make up the bill. OrdersEntity carries the
 * per-order figures that RoomOrderListAdapter shows in each row. Both classes are plain field
 * holders: every field has a getter and a setter that store or return it unchanged, with no
 * validation or derived values. Money values are doubles, so any totals built from them carry
 * binary rounding, and display code formats them itself.
 */
package com.mibenia.activity.landlord.monthlyBills.roomOrderList;

import java.io.Serializable;
import java.util.List;

public class RoomOrderListModel implements Serializable {

    /**
     * Fields start with a capital letter while their accessors use normal bean names, so a search
     * for a field name and a search for its accessor differ in case.
     */
    private String HouseName;
    private double Income;
    private int HouseId;
    private int Status;
    private double Turnover;
    private int BillId;
    private double BillAmount;
    private String MonthStr;
    private double MonthCost;
    private double Cost;
    private double DistributionRevenue;
    /**
     * Stays null until setOrders is called; getOrders returns this same list rather than a copy,
     * so a caller that modifies it also changes the model.
     */
    private List<OrdersEntity> Orders;

    public double getMonthCost() {
        return MonthCost;
    }

    public void setMonthCost(double monthCost) {
        MonthCost = monthCost;
    }

    public double getCost() {
        return Cost;
    }

    public void setCost(double cost) {
        Cost = cost;
    }

    public void setBillAmount(double billAmount) {
        BillAmount = billAmount;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setDistributionRevenue(double distributionRevenue) {
        DistributionRevenue = distributionRevenue;
    }

    public void setOrders(List<OrdersEntity> orders) {
        Orders = orders;
    }

    public void setMonthStr(String monthStr) {
        MonthStr = monthStr;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setTurnover(double turnover) {
        Turnover = turnover;
    }

    public void setIncome(double income) {
        Income = income;
    }

    public void setBillId(int billId) {
        BillId = billId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public double getBillAmount() {
        return BillAmount;
    }

    public int getStatus() {
        return Status;
    }

    public double getDistributionRevenue() {
        return DistributionRevenue;
    }

    public List<OrdersEntity> getOrders() {
        return Orders;
    }

    public String getMonthStr() {
        return MonthStr;
    }

    public String getHouseName() {
        return HouseName;
    }

    public double getTurnover() {
        return Turnover;
    }

    public double getIncome() {
        return Income;
    }

    public int getBillId() {
        return BillId;
    }

    public int getHouseId() {
        return HouseId;
    }

    /**
     * As a non-static inner class, each order holds a reference to the RoomOrderListModel it was
     * created with. Java serialization therefore writes that enclosing model along with the order,
     * which works because the outer class is Serializable too. An order also cannot be constructed
     * without an outer instance.
     */
    public class OrdersEntity implements Serializable {

        private double Price;
        private double DistributionRevenue;
        /**
         * Kept as display strings; the adapter shows them without parsing, joined as check-in,
         * hyphen, check-out.
         */
        private String CheckinDateStr;
        private String CheckoutDateStr;
        /**
         * The adapter reads this as 1, 2 or 3 for distinct labels; any other value is shown the
         * same way as 1.
         */
        private int RentType;
        private String OrderNumber;
        /**
         * Text, not a number; the adapter puts it straight into the row's hour field.
         */
        private String Duration;
        /**
         * The one amount the row displays, formatted there to two decimals with a ¥ prefix.
         */
        private double LandlordRevenue;
        private double CouponValue;
        /**
         * The adapter maps 1 to 7 to named channels and shows any other value as "other".
         */
        private int Source;
        private double RevenuePercent;
        private double Cost;

        public void setCheckinDateStr(String checkinDateStr) {
            CheckinDateStr = checkinDateStr;
        }

        public void setCheckoutDateStr(String checkoutDateStr) {
            CheckoutDateStr = checkoutDateStr;
        }

        public void setRentType(int rentType) {
            RentType = rentType;
        }

        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }

        public void setLandlordRevenue(double landlordRevenue) {
            LandlordRevenue = landlordRevenue;
        }

        public void setSource(int source) {
            Source = source;
        }

        public double getDistributionRevenue() {
            return DistributionRevenue;
        }

        public double getPrice() {
            return Price;

        }

        public String getCheckinDateStr() {
            return CheckinDateStr;

        }

        public String getCheckoutDateStr() {
            return CheckoutDateStr;

        }

        public int getRentType() {
            return RentType;

        }

        public String getOrderNumber() {
            return OrderNumber;

        }

        public String getDuration() {
            return Duration;

        }

        public double getLandlordRevenue() {
            return LandlordRevenue;

        }

        public void setDistributionRevenue(double distributionRevenue) {
            DistributionRevenue = distributionRevenue;
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double couponValue) {
            CouponValue = couponValue;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getRevenuePercent() {
            return RevenuePercent;
        }

        public void setRevenuePercent(double revenuePercent) {
            RevenuePercent = revenuePercent;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double cost) {
            Cost = cost;
        }

        public int getSource() {
            return Source;
        }
    }
}
