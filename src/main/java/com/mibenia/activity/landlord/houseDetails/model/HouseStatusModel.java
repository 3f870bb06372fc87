/*
 * Holds one house's status data: its id and name, a default price, actual and estimated income, an
 * order count and a text total, a per-day state list, dated price ranges, and a checked flag. It
 * only stores values through getters and setters, with nothing computed or validated.
 */
package com.mibenia.activity.landlord.houseDetails.model;

import java.io.Serializable;
import java.util.List;

/**
 * The holder is not Serializable, though its nested beans are. HouseId here is a String, while the
 * house detail bean stores it as an int.
 */
public class HouseStatusModel {

    private String Id;
    private double DefaultPrice;
    private String HouseId;
    private String HouseName;
    private double ActualIncome;
    private double EstimateIncome;
    private List<StateBean> State;
    private List<PriceBean> Price;
    /**
     * This is the only field with a lowercase name. Its accessors are isCheck() and setCheck(),
     * and it defaults to false.
     */
    private boolean isCheck;
    /**
     * Total is text while the incomes are doubles, so comparing or summing it needs parsing by the
     * caller.
     */
    private String Total;
    private int OrderCount;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public double getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(double DefaultPrice) {
        this.DefaultPrice = DefaultPrice;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public double getActualIncome() {
        return ActualIncome;
    }

    public void setActualIncome(double ActualIncome) {
        this.ActualIncome = ActualIncome;
    }

    public double getEstimateIncome() {
        return EstimateIncome;
    }

    public void setEstimateIncome(double EstimateIncome) {
        this.EstimateIncome = EstimateIncome;
    }

    public List<StateBean> getState() {
        return State;
    }

    public void setState(List<StateBean> State) {
        this.State = State;
    }

    public List<PriceBean> getPrice() {
        return Price;
    }

    public void setPrice(List<PriceBean> Price) {
        this.Price = Price;
    }

    /**
     * A single state entry is an int Day, an int Type and an IsFromOrder flag. Which days or type
     * values are valid is not defined here.
     */
    public static class StateBean implements Serializable {
        private boolean IsFromOrder;
        private int Day;
        private int Type;

        public boolean isFromOrder() {
            return IsFromOrder;
        }

        public void setFromOrder(boolean fromOrder) {
            IsFromOrder = fromOrder;
        }

        public int getDay() {
            return Day;
        }

        public void setDay(int Day) {
            this.Day = Day;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

    /**
     * A price range with StartDate and EndDate kept as text. Nothing parses the dates or checks
     * that the start comes before the end.
     */
    public static class PriceBean implements Serializable {
        private String StartDate;
        private String EndDate;
        private double Price;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }
    }
}
