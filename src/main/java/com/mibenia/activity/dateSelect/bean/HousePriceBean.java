/*
 * Serializable data holder for a house's pricing: an identifier, a default price, a list of priced
 * date ranges and a list of reserved dates kept as strings. Each field has a plain getter and
 * setter with no validation, so any of them may be null. The nested PriceBean carries one range's
 * start date, end date and price. toString on both classes prints every field.
 */
package com.mibenia.activity.dateSelect.bean;

import java.io.Serializable;
import java.util.List;

public class HousePriceBean implements Serializable {

    private String HouseId;
    /**
     * Boxed Double, so it is null until set; unboxing it to a double while null throws
     * NullPointerException.
     */
    private Double DefaultPrice;
    private List<PriceBean> Price;
    /**
     * Dates are held as plain strings; nothing here parses them or checks their format.
     */
    private List<String> ReservedDates;

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public Double getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(Double DefaultPrice) {
        this.DefaultPrice = DefaultPrice;
    }

    public List<PriceBean> getPrice() {
        return Price;
    }

    public void setPrice(List<PriceBean> Price) {
        this.Price = Price;
    }

    public List<String> getReservedDates() {
        return ReservedDates;
    }

    public void setReservedDates(List<String> ReservedDates) {
        this.ReservedDates = ReservedDates;
    }

    @Override
    public String toString() {
        // DefaultPrice is printed inside single quotes even though it is a number, for example
        // DefaultPrice='12.5'.
        return "HousePriceBean{" +
                "HouseId='" + HouseId + '\'' +
                ", DefaultPrice='" + DefaultPrice + '\'' +
                ", Price=" + Price +
                ", ReservedDates=" + ReservedDates +
                '}';
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * HousePriceBean.
     */
    public static class PriceBean implements Serializable{

        private String StartDate;
        private String EndDate;
        private Double Price;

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

        public Double getPrice() {
            return Price;
        }

        public void setPrice(Double Price) {
            this.Price = Price;
        }

        @Override
        public String toString() {
            return "PriceBean{" +
                    "StartDate='" + StartDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", Price=" + Price +
                    '}';
        }
    }
}
