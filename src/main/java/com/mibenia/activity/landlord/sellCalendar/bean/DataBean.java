/*
 * Holds one house's sell-calendar response: its id, an int default price, and lists of closed
 * dates, priced date ranges and reserved dates. Field names keep the capitalised keys shown in the
 * doc comments, and every type here is Serializable so the whole object graph can be serialized
 * together. There is no logic; each member is a plain getter or setter, and list fields stay null
 * until something sets them.
 */
package com.mibenia.activity.landlord.sellCalendar.bean;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {


    /**
     * HouseId : 0
     * DefaultPrice : 0
     * Price : [{"StartDate":"","EndDate":"","Price":0}]
     * ReservedDates : [{"Date":"","Type":0}]
     */

    private int HouseId;
    /**
     * An int, whereas each PriceBean price is a double, so a default price cannot carry fractional
     * amounts.
     */
    private int DefaultPrice;
    /**
     * Not among the keys listed in the doc comment above, but read and written like the other
     * lists through getCloseDates and setCloseDates.
     */
    private List<CloseBean> CloseDates;
    /**
     * Priced date ranges, each with its own start and end date strings; nothing here checks that
     * ranges do not overlap or that start precedes end.
     */
    private List<PriceBean> Price;
    private List<ReservedDatesBean> ReservedDates;

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public int getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(int DefaultPrice) {
        this.DefaultPrice = DefaultPrice;
    }

    public List<PriceBean> getPrice() {
        return Price;
    }

    public void setPrice(List<PriceBean> Price) {
        this.Price = Price;
    }

    public List<ReservedDatesBean> getReservedDates() {
        return ReservedDates;
    }

    public void setReservedDates(List<ReservedDatesBean> ReservedDates) {
        this.ReservedDates = ReservedDates;
    }

    public List<CloseBean> getCloseDates() {
        return CloseDates;
    }

    public void setCloseDates(List<CloseBean> CloseDates) {
        this.CloseDates = CloseDates;
    }

    /**
     * One closed date as a date string plus an int Type; the meaning of each Type value is not
     * defined in this class.
     */
    public static class CloseBean implements Serializable {

        /**
         * Date :
         * Type : 0
         */

        private String Date;
        private int Type;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

    /**
     * A price that applies from StartDate to EndDate, both kept as strings with no format enforced
     * here.
     */
    public static class PriceBean implements Serializable {
        /**
         * StartDate :
         * EndDate :
         * Price : 0
         */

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

    /**
     * One reserved date tied to an order number, with int DrainageType and Type codes whose values
     * are not defined in this class.
     */
    public static class ReservedDatesBean implements Serializable {
        /**
         * OrderNumber :
         * DrainageType :
         * Date :
         * Type : 0
         */

        private String OrderNumber;
        private int DrainageType;
        private String Date;
        private int Type;

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public int getDrainageType() {
            return DrainageType;
        }

        public void setDrainageType(int DrainageType) {
            this.DrainageType = DrainageType;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
