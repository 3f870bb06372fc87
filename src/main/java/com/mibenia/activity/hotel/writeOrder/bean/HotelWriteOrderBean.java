/*
 * Holds the preview response for a hotel order: address and coordinates, stay dates and duration
 * texts, fee amounts, check-out policy lines, the room type in RoomTypeInfoEntity, price lines as
 * ChargeItemsBean, the rent type, and a list of TimeFrameBean slots. The presenter delivers it
 * through IHotelWriteOrderView.getHotelWriteOrder. The outer class and both nested classes
 * implement Serializable, so the whole object can pass through Java serialization. That also
 * requires every ChargeItemsBean in PriceDateils to be serializable. The accessors only store and
 * return values; nothing is checked or derived.
 */
package com.mibenia.activity.hotel.writeOrder.bean;

import com.mibenia.activity.writeOrder.bean.ChargeItemsBean;

import java.io.Serializable;
import java.util.List;

public class HotelWriteOrderBean implements Serializable {

        /**
         * Capitalised names match the response keys under Gson's default naming, so renaming a
         * field breaks that mapping and leaves the value at its default.
         */
        private String Address;
        /**
         * Two duration texts are kept side by side, one with its unit attached and one without;
         * neither is computed from the dates here.
         */
        private String DisplayLivingDuration;
        private String DisplayLivingDurationWithUnit;
        private String CheckinDate;
        private String CheckoutDate;
        /**
         * Deposit, RoomFee and Amount are held as text, so any sum or comparison must parse them
         * first. A missing key leaves them null.
         */
        private String Deposit;
        private String RoomFee;
        /**
         * A list of policy lines, which is null rather than empty if the key is absent.
         */
        private List<String> CheckoutPolicy;
        private String Amount;
        private RoomTypeInfoEntity RoomTypeInfo;
        /**
         * The key is PriceDateils exactly as spelled here, and its getter and setter use the same
         * spelling.
         */
        private List<ChargeItemsBean> PriceDateils;
        /**
         * Primitive doubles default to 0.0 when absent, so a position of 0,0 cannot be told apart
         * from no coordinates at all.
         */
        private double Latitude;
        private double Longitude;
        /**
         * An int here, while the request body sends RentType as a string. A missing key yields 0.
         */
        private int RentType;
        /**
         * Null, not empty, when the key is absent, so code that iterates the slots must check
         * first.
         */
        private List<TimeFrameBean> TimeFrame;

        /**
         * Room type details. Every field except Id is a String, including BedCount,
         * MaxCheckInCount and StartingPrice, so numeric use needs parsing.
         */
        public static class RoomTypeInfoEntity implements Serializable {
            private int Id;
            private String Code;
            private String Name;
            private String Area;
            private String BedTypeInfo;
            private String BedCount;
            private String Brekker;
            private String MaxCheckInCount;
            private String StartingPrice;
            private String Labels;
            private String Image;

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setBedCount(String BedCount) {
                this.BedCount = BedCount;
            }

            public void setBrekker(String Brekker) {
                this.Brekker = Brekker;
            }

            public void setStartingPrice(String StartingPrice) {
                this.StartingPrice = StartingPrice;
            }

            public void setBedTypeInfo(String BedTypeInfo) {
                this.BedTypeInfo = BedTypeInfo;
            }

            public void setLabels(String Labels) {
                this.Labels = Labels;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setMaxCheckInCount(String MaxCheckInCount) {
                this.MaxCheckInCount = MaxCheckInCount;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Writes Remark, which is declared just below; Java field order does not affect
             * access.
             */
            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            private String Remark;

            public String getArea() {
                return Area;
            }

            public String getBedCount() {
                return BedCount;
            }

            public String getBrekker() {
                return Brekker;
            }

            public String getStartingPrice() {
                return StartingPrice;
            }

            public String getBedTypeInfo() {
                return BedTypeInfo;
            }

            public String getLabels() {
                return Labels;
            }

            /**
             * A primitive int, so an absent id reads as 0 rather than null.
             */
            public int getId() {
                return Id;
            }

            public String getImage() {
                return Image;
            }

            public String getCode() {
                return Code;
            }

            public String getMaxCheckInCount() {
                return MaxCheckInCount;
            }

            public String getName() {
                return Name;
            }

            public String getRemark() {
                return Remark;
            }
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public String getDisplayLivingDuration() {
            return DisplayLivingDuration;
        }

        public void setDisplayLivingDuration(String displayLivingDuration) {
            DisplayLivingDuration = displayLivingDuration;
        }

        public String getDisplayLivingDurationWithUnit() {
            return DisplayLivingDurationWithUnit;
        }

        public void setDisplayLivingDurationWithUnit(String displayLivingDurationWithUnit) {
            DisplayLivingDurationWithUnit = displayLivingDurationWithUnit;
        }

        public int getRentType() {
            return RentType;
        }

        public void setRentType(int rentType) {
            RentType = rentType;
        }

        public List<TimeFrameBean> getTimeFrame() {
            return TimeFrame;
        }

        public void setTimeFrame(List<TimeFrameBean> timeFrame) {
            TimeFrame = timeFrame;
        }

        /**
         * One selectable time slot. StartDt, EndDt and Count come as text, while isCheck and
         * CountStr sit beside them with their own accessors.
         */
        public static class TimeFrameBean implements Serializable{
            private String StartDt;
            private String EndDt;
            private String Count;
            /**
             * Starts false on every new instance until setCheck changes it.
             */
            private boolean isCheck;
            private String CountStr;

            public String getCountStr() {
                return CountStr;
            }

            public void setCountStr(String countStr) {
                CountStr = countStr;
            }

            /**
             * The getter shares the field's name isCheck, while the setter is named setCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setStartDt(String StartDt) {
                this.StartDt = StartDt;
            }

            public void setEndDt(String EndDt) {
                this.EndDt = EndDt;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getStartDt() {
                return StartDt;
            }

            public String getEndDt() {
                return EndDt;
            }

            public String getCount() {
                return Count;
            }
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getRoomFee() {
            return RoomFee;
        }

        public void setRoomFee(String roomFee) {
            RoomFee = roomFee;
        }

        public String getDeposit() {
            return Deposit;
        }

        public void setDeposit(String deposit) {
            Deposit = deposit;
        }

        public void setCheckinDate(String CheckinDate) {
            this.CheckinDate = CheckinDate;
        }

        public void setPriceDateils(List<ChargeItemsBean> PriceDateils) {
            this.PriceDateils = PriceDateils;
        }

        public void setRoomTypeInfo(RoomTypeInfoEntity RoomTypeInfo) {
            this.RoomTypeInfo = RoomTypeInfo;
        }

        public void setCheckoutPolicy(List<String> CheckoutPolicy) {
            this.CheckoutPolicy = CheckoutPolicy;
        }

        public void setCheckoutDate(String CheckoutDate) {
            this.CheckoutDate = CheckoutDate;
        }

        /**
         * Returns the check-in date string exactly as received; it is never parsed into a date
         * here.
         */
        public String getCheckinDate() {
            return CheckinDate;
        }

        public List<ChargeItemsBean> getPriceDateils() {
            return PriceDateils;
        }

        public RoomTypeInfoEntity getRoomTypeInfo() {
            return RoomTypeInfo;
        }

        public List<String> getCheckoutPolicy() {
            return CheckoutPolicy;
        }

        public String getCheckoutDate() {
            return CheckoutDate;
        }


}
