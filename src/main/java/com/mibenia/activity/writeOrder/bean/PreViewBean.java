/*
 * Holds an order preview: stay dates and day times, status, fee and amount figures, the house, the
 * main customer and fellow guests, coupon and discount choices, renewal options, and itemised
 * price and charge lists. Most money values are kept as text. InvoiceFee and CalculatedHouseFee
 * are BigDecimal, and HasDeposit is an int. Nested static classes model the house, a person, the
 * best coupon, a fellow guest, renewal options, a price line and the best discount, and each is
 * Serializable alongside the outer bean. The members are getters and setters plus toString methods
 * that build field-by-field text.
 */
package com.mibenia.activity.writeOrder.bean;

import com.mibenia.activity.coupons.CouponsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PreViewBean implements Serializable {

    private String OrderId;
    private String OrderNumber;
    private String CheckinDate;
    private String CheckoutDate;
    private String Status;
    /**
     * Amount is text, not a number, so any sum or comparison must parse it first. This class does
     * no arithmetic on it.
     */
    private String Amount;
    private HouseBean House;
    private String RentType;
    /**
     * HouseFee, InsuranceFee, Deposit and CouponValue are strings too. By contrast,
     * CalculatedHouseFee carries a house fee as an exact BigDecimal.
     */
    private String HouseFee;
    private String InsuranceFee;
    private String Deposit;
    private String CouponValue;
    /**
     * The two duration fields differ only in whether the unit is included. Both are opaque
     * strings, stored exactly as set.
     */
    private String DisplayLivingDurationWithUnit;
    private String DisplayLivingDuration;
    private CustomerBean Customer;
    /**
     * CheckinDayTime and CheckoutDayTime sit beside CheckinDate and CheckoutDate. Nothing in this
     * class links the pairs or checks them against each other.
     */
    private String CheckinDayTime;
    private String CheckoutDayTime;
    /**
     * BestCoupon is a single object separate from the AvailableCoupons list. This class does not
     * check that it matches any entry in that list.
     */
    private BestCouponBean BestCoupon;
    private String UserId;
    private String AdditionalServices;
    /**
     * Charge is a single text value, while ChargeItems holds itemised ChargeItemsBean lines.
     * Nothing here keeps the two consistent.
     */
    private String Charge;
    private RenewOptionBean RenewOption;
    /**
     * Peers and Customer both hold a name, ID card number and phone, but they use distinct nested
     * types. A PeersBean therefore cannot be assigned where a CustomerBean is expected, and vice
     * versa.
     */
    private List<PeersBean> Peers;
    /**
     * Holds CouponsBean objects from the coupons package by the list reference passed to the
     * setter. It stays null until set.
     */
    private List<CouponsBean> AvailableCoupons;
    /**
     * PriceList and ChargeItems are separate line lists of similar shape (name, price,
     * description). ChargeItemsBean adds DateStr and Remark.
     */
    private List<PriceBean> PriceList;
    private List<ChargeItemsBean> ChargeItems;

    /**
     * Stays null unless set. BestDiscountBean declares no toString, and the outer toString omits
     * this field.
     */
    private BestDiscountBean BestDiscount;//最优折扣
    /**
     * BigDecimal keeps exact decimal money values, unlike the double Price in BestCouponBean. It
     * stays null until setInvoiceFee is called.
     */
    private BigDecimal InvoiceFee;//发票金额
    private BigDecimal CalculatedHouseFee;//房租费

    /**
     * HasDeposit is an int rather than a boolean, so callers compare it as a number. It reads 0
     * when never set.
     */
    private int HasDeposit;
    private String ServicePhone;//客服电话

    public String getServicePhone() {
        return ServicePhone;
    }

    public void setServicePhone(String servicePhone) {
        ServicePhone = servicePhone;
    }

    public int getHasDeposit() {
        return HasDeposit;
    }

    public void setHasDeposit(int hasDeposit) {
        HasDeposit = hasDeposit;
    }

    public BigDecimal getCalculatedHouseFee() {
        return CalculatedHouseFee;
    }

    public void setCalculatedHouseFee(BigDecimal calculatedHouseFee) {
        CalculatedHouseFee = calculatedHouseFee;
    }

    public BigDecimal getInvoiceFee() {
        return InvoiceFee;
    }

    public void setInvoiceFee(BigDecimal invoiceFee) {
        InvoiceFee = invoiceFee;
    }

    public BestDiscountBean getBestDiscount() {
        return BestDiscount;
    }

    public void setBestDiscount(BestDiscountBean bestDiscount) {
        BestDiscount = bestDiscount;
    }

    public List<ChargeItemsBean> getChargeItems() {
        return ChargeItems;
    }

    public void setChargeItems(List<ChargeItemsBean> chargeItems) {
        ChargeItems = chargeItems;
    }

    /**
     * These accessors appear before the RenewFrom field declaration. Java lets methods use a field
     * declared anywhere in the class body.
     */
    public String getRenewFrom() {
        return RenewFrom;
    }

    public void setRenewFrom(String renewFrom) {
        RenewFrom = renewFrom;
    }

    /**
     * Declaring the field after the methods that use it has no effect on initialisation. It simply
     * starts null like the other reference fields.
     */
    private String RenewFrom;

    public RenewOptionBean getRenewOption() {
        return RenewOption;
    }

    public void setRenewOption(RenewOptionBean renewOption) {
        RenewOption = renewOption;
    }

    public String getCharge() {
        return Charge;
    }

    public void setCharge(String charge) {
        Charge = charge;
    }

    public List<PriceBean> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<PriceBean> priceList) {
        PriceList = priceList;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getCheckinDate() {
        return CheckinDate;
    }

    public void setCheckinDate(String CheckinDate) {
        this.CheckinDate = CheckinDate;
    }

    public String getCheckoutDate() {
        return CheckoutDate;
    }

    public void setCheckoutDate(String CheckoutDate) {
        this.CheckoutDate = CheckoutDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public HouseBean getHouse() {
        return House;
    }

    public void setHouse(HouseBean House) {
        this.House = House;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String RentType) {
        this.RentType = RentType;
    }

    public String getHouseFee() {
        return HouseFee;
    }

    public void setHouseFee(String HouseFee) {
        this.HouseFee = HouseFee;
    }

    public String getInsuranceFee() {
        return InsuranceFee;
    }

    public void setInsuranceFee(String InsuranceFee) {
        this.InsuranceFee = InsuranceFee;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String Deposit) {
        this.Deposit = Deposit;
    }

    public String getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(String CouponValue) {
        this.CouponValue = CouponValue;
    }

    public String getDisplayLivingDurationWithUnit() {
        return DisplayLivingDurationWithUnit;
    }

    public void setDisplayLivingDurationWithUnit(String DisplayLivingDurationWithUnit) {
        this.DisplayLivingDurationWithUnit = DisplayLivingDurationWithUnit;
    }

    public String getDisplayLivingDuration() {
        return DisplayLivingDuration;
    }

    public void setDisplayLivingDuration(String DisplayLivingDuration) {
        this.DisplayLivingDuration = DisplayLivingDuration;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean Customer) {
        this.Customer = Customer;
    }

    public String getCheckinDayTime() {
        return CheckinDayTime;
    }

    public void setCheckinDayTime(String CheckinDayTime) {
        this.CheckinDayTime = CheckinDayTime;
    }

    public String getCheckoutDayTime() {
        return CheckoutDayTime;
    }

    public void setCheckoutDayTime(String CheckoutDayTime) {
        this.CheckoutDayTime = CheckoutDayTime;
    }

    public BestCouponBean getBestCoupon() {
        return BestCoupon;
    }

    public void setBestCoupon(BestCouponBean BestCoupon) {
        this.BestCoupon = BestCoupon;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAdditionalServices() {
        return AdditionalServices;
    }

    public void setAdditionalServices(String AdditionalServices) {
        this.AdditionalServices = AdditionalServices;
    }

    public List<PeersBean> getPeers() {
        return Peers;
    }

    public void setPeers(List<PeersBean> Peers) {
        this.Peers = Peers;
    }

    public List<CouponsBean> getAvailableCoupons() {
        return AvailableCoupons;
    }

    public void setAvailableCoupons(List<CouponsBean> AvailableCoupons) {
        this.AvailableCoupons = AvailableCoupons;
    }

    /**
     * Builds one line of text from most fields. Nested beans and lists print through their own
     * toString. String fields are wrapped in single quotes, and a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        // The fields ChargeItems, BestDiscount, InvoiceFee, CalculatedHouseFee, HasDeposit,
        // ServicePhone and RenewFrom do not appear in this text, so a printed preview shows none
        // of them.
        return "PreViewBean{" +
                "OrderId='" + OrderId + '\'' +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", CheckinDate='" + CheckinDate + '\'' +
                ", CheckoutDate='" + CheckoutDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", House=" + House +
                ", RentType='" + RentType + '\'' +
                ", HouseFee='" + HouseFee + '\'' +
                ", InsuranceFee='" + InsuranceFee + '\'' +
                ", Deposit='" + Deposit + '\'' +
                ", CouponValue='" + CouponValue + '\'' +
                ", DisplayLivingDurationWithUnit='" + DisplayLivingDurationWithUnit + '\'' +
                ", DisplayLivingDuration='" + DisplayLivingDuration + '\'' +
                ", Customer=" + Customer +
                ", CheckinDayTime='" + CheckinDayTime + '\'' +
                ", CheckoutDayTime='" + CheckoutDayTime + '\'' +
                ", BestCoupon=" + BestCoupon +
                ", UserId='" + UserId + '\'' +
                ", AdditionalServices='" + AdditionalServices + '\'' +
                ", Peers=" + Peers +
                ", AvailableCoupons=" + AvailableCoupons +
                ", Charge='" + Charge + '\'' +
                ", RenewOption=" + RenewOption +
                ", PriceList=" + PriceList +
                '}';
    }

    /**
     * House details embedded in the preview. Count-like values such as FitPersonCount and
     * RoomCount are strings, while Latitude and Longitude are doubles that read 0.0 when never
     * set.
     */
    public static class HouseBean implements Serializable {

        private String HouseId;
        private String Province;
        private String CityName;
        private String Address;
        private String Image;
        private String CityId;
        private String FitPersonCount;
        private String RoomCount;
        private String HouseName;
        private double Latitude;
        private double Longitude;
        /**
         * Stores the caller's list reference as passed. It stays null unless setFeatureNames is
         * called.
         */
        private List<String> FeatureNames;

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getFitPersonCount() {
            return FitPersonCount;
        }

        public void setFitPersonCount(String FitPersonCount) {
            this.FitPersonCount = FitPersonCount;
        }

        public String getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(String RoomCount) {
            this.RoomCount = RoomCount;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public List<String> getFeatureNames() {
            return FeatureNames;
        }

        public void setFeatureNames(List<String> featureNames) {
            FeatureNames = featureNames;
        }

        @Override
        public String toString() {
            // Latitude and Longitude print inside quotes even though they are doubles; for
            // example, a latitude of 31.2 appears as Latitude='31.2'. FeatureNames prints through
            // the list's own toString.
            return "HouseBean{" +
                    "HouseId='" + HouseId + '\'' +
                    ", Province='" + Province + '\'' +
                    ", CityName='" + CityName + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Image='" + Image + '\'' +
                    ", CityId='" + CityId + '\'' +
                    ", FitPersonCount='" + FitPersonCount + '\'' +
                    ", RoomCount='" + RoomCount + '\'' +
                    ", HouseName='" + HouseName + '\'' +
                    ", Latitude='" + Latitude + '\'' +
                    ", Longitude='" + Longitude + '\'' +
                    ", FeatureNames=" + FeatureNames +
                    '}';
        }
    }

    /**
     * The main customer has the same three string fields as PeersBean and as
     * OrderPerViewBody.CustomersBean, but it is a separate type with only the implicit no-argument
     * constructor.
     */
    public static class CustomerBean implements Serializable {

        private String Name;
        private String IdCardNumber;
        private String Phone;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String IdCardNumber) {
            this.IdCardNumber = IdCardNumber;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        @Override
        public String toString() {
            return "CustomerBean{" +
                    "Name='" + Name + '\'' +
                    ", IdCardNumber='" + IdCardNumber + '\'' +
                    ", Phone='" + Phone + '\'' +
                    '}';
        }
    }

    /**
     * The best coupon chosen for the preview. Price is a double while MinPrice and MaxPrice are
     * strings, so comparing the price with its bounds requires parsing them first.
     */
    public static class BestCouponBean implements Serializable {

        private String CouponCode;
        private String Name;
        private double Price;
        private String ExpireDate;
        private String Description;
        private String UserId;

        private String CityId;
        private String ProvinceId;
        /**
         * The fields IsAvailable and IsUsed are exposed as isAvailable/setAvailable and
         * isUsed/setUsed, which drop the Is prefix in the accessor names. Both read false when
         * never set.
         */
        private boolean IsAvailable;
        private boolean IsUsed;

        private String MinPrice;
        private String MaxPrice;
        private String RentType;

        public String getCouponCode() {
            return CouponCode;
        }

        public void setCouponCode(String couponCode) {
            CouponCode = couponCode;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Returns the coupon value as a double. It reads 0.0 if never set, so a zero here cannot
         * tell an unset value from a real zero.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public String getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(String expireDate) {
            ExpireDate = expireDate;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String provinceId) {
            ProvinceId = provinceId;
        }

        public boolean isAvailable() {
            return IsAvailable;
        }

        public void setAvailable(boolean available) {
            IsAvailable = available;
        }

        public boolean isUsed() {
            return IsUsed;
        }

        public void setUsed(boolean used) {
            IsUsed = used;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String minPrice) {
            MinPrice = minPrice;
        }

        public String getMaxPrice() {
            return MaxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            MaxPrice = maxPrice;
        }

        public String getRentType() {
            return RentType;
        }

        public void setRentType(String rentType) {
            RentType = rentType;
        }

        @Override
        public String toString() {
            // Price prints in quotes like a string; for example, 50.0 appears as Price='50.0'. The
            // two booleans print without quotes.
            return "BestCouponBean{" +
                    "CouponCode='" + CouponCode + '\'' +
                    ", Name='" + Name + '\'' +
                    ", Price='" + Price + '\'' +
                    ", ExpireDate='" + ExpireDate + '\'' +
                    ", Description='" + Description + '\'' +
                    ", UserId='" + UserId + '\'' +
                    ", CityId='" + CityId + '\'' +
                    ", ProvinceId='" + ProvinceId + '\'' +
                    ", IsAvailable=" + IsAvailable +
                    ", IsUsed=" + IsUsed +
                    ", MinPrice='" + MinPrice + '\'' +
                    ", MaxPrice='" + MaxPrice + '\'' +
                    ", RentType='" + RentType + '\'' +
                    '}';
        }
    }

    /**
     * One fellow guest in the Peers list. Entries keep the order of the list that was set.
     */
    public static class PeersBean implements Serializable {

        private String Phone;
        private String IdCardNumber;
        private String Name;


        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        /**
         * Assigns through this.IdCardNumber even though the parameter name differs only in case.
         * Both spellings refer to the same single field.
         */
        public void setIdCardNumber(String idCardNumber) {
            this.IdCardNumber = idCardNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        @Override
        public String toString() {
            return "PeersBean{" +
                    "Phone='" + Phone + '\'' +
                    ", IdCardNumber='" + IdCardNumber + '\'' +
                    ", Name='" + Name + '\'' +
                    '}';
        }
    }

    /**
     * Per the field notes below, a null NextReservedDate means no later booking, so a caller
     * should test for null before warning the user. CanDailyRent reads false and MaxReserveDays
     * reads 0 when they were never set.
     */
    public static class RenewOptionBean implements Serializable {
        /**
         *CheckinDateStr	续住入住日期
         *CheckoutDateStr	续住退宿日期
         *CheckinTimeStr	续住入住时间格式化
         *CheckoutTimeStr	续住退宿时间格式化
         *DisplayLivingDurationWithUnit	租期(带单位);
         *CanDailyRent	当天是否可以续租
         *NextReservedDate	房间已被“下一个人”预订日期。
         *null说明不存在“下一个人”，不用提醒）
         *MaxReserveDays	最大续租天数
         *DailyRentAlertMessage	续租提醒语
         */

        private String CheckinDateStr;
        private String CheckoutDateStr;
        private String CheckinTimeStr;
        private String CheckoutTimeStr;
        private String DisplayLivingDurationWithUnit;
        /**
         * This is primitive, so an unset value reads as false rather than null. A missing flag
         * therefore looks the same as a denied renewal.
         */
        private boolean CanDailyRent;
        private String NextReservedDate;
        /**
         * Reads 0 if never set. Nothing in this class bounds it against the renewal dates above.
         */
        private int MaxReserveDays;
        private String DailyRentAlertMessage;

        public String getCheckinDateStr() {
            return CheckinDateStr;
        }

        public void setCheckinDateStr(String checkinDateStr) {
            CheckinDateStr = checkinDateStr;
        }

        public String getCheckoutDateStr() {
            return CheckoutDateStr;
        }

        public void setCheckoutDateStr(String checkoutDateStr) {
            CheckoutDateStr = checkoutDateStr;
        }

        public String getCheckinTimeStr() {
            return CheckinTimeStr;
        }

        public void setCheckinTimeStr(String checkinTimeStr) {
            CheckinTimeStr = checkinTimeStr;
        }

        public String getCheckoutTimeStr() {
            return CheckoutTimeStr;
        }

        public void setCheckoutTimeStr(String checkoutTimeStr) {
            CheckoutTimeStr = checkoutTimeStr;
        }

        public String getDisplayLivingDurationWithUnit() {
            return DisplayLivingDurationWithUnit;
        }

        public void setDisplayLivingDurationWithUnit(String displayLivingDurationWithUnit) {
            DisplayLivingDurationWithUnit = displayLivingDurationWithUnit;
        }

        public boolean isCanDailyRent() {
            return CanDailyRent;
        }

        public void setCanDailyRent(boolean canDailyRent) {
            CanDailyRent = canDailyRent;
        }

        /**
         * Returns null when there is no following reservation, as the field notes state. Check for
         * null before treating the value as a date string.
         */
        public String getNextReservedDate() {
            return NextReservedDate;
        }

        public void setNextReservedDate(String nextReservedDate) {
            NextReservedDate = nextReservedDate;
        }

        public int getMaxReserveDays() {
            return MaxReserveDays;
        }

        public void setMaxReserveDays(int maxReserveDays) {
            MaxReserveDays = maxReserveDays;
        }

        public String getDailyRentAlertMessage() {
            return DailyRentAlertMessage;
        }

        public void setDailyRentAlertMessage(String dailyRentAlertMessage) {
            DailyRentAlertMessage = dailyRentAlertMessage;
        }

        @Override
        public String toString() {
            // MaxReserveDays prints in quotes even though it is an int; for example, 7 appears as
            // MaxReserveDays='7'. CanDailyRent prints without quotes.
            return "RenewOptionBean{" +
                    "CheckinDateStr='" + CheckinDateStr + '\'' +
                    ", CheckoutDateStr='" + CheckoutDateStr + '\'' +
                    ", CheckinTimeStr='" + CheckinTimeStr + '\'' +
                    ", CheckoutTimeStr='" + CheckoutTimeStr + '\'' +
                    ", DisplayLivingDurationWithUnit='" + DisplayLivingDurationWithUnit + '\'' +
                    ", CanDailyRent=" + CanDailyRent +
                    ", NextReservedDate='" + NextReservedDate + '\'' +
                    ", MaxReserveDays='" + MaxReserveDays + '\'' +
                    ", DailyRentAlertMessage='" + DailyRentAlertMessage + '\'' +
                    '}';
        }
    }

    /**
     * One price line. Price holds display text such as the currency-prefixed sample in the note
     * below, not a number, so totals cannot be summed without parsing.
     */
    public static class PriceBean implements Serializable {
        /**
         * Name : 租金
         * Price : ￥850
         * Description : 规则说明
         */

        private String Name;
        private String Price;
        private String Description;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        @Override
        public String toString() {
            // Prints all three fields with single quotes, and a null field shows as the word null.
            return "PriceBean{" +
                    "Name='" + Name + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Description='" + Description + '\'' +
                    '}';
        }
    }

    /**
     * Best discount for the preview. PriceOff is a double and DiscountValue a float, while
     * DiscountNameStr arrives as ready-made text, so this class computes no displayed percentage.
     */
    public static class BestDiscountBean implements Serializable {
        /**
         * HouseDiscountType : 1
         * PriceOff : 200
         * DiscountNameStr : 优惠60%
         */

        private int HouseDiscountType;
        private double PriceOff;
        private String DiscountNameStr;

        /**
         * DiscountValue is not in the field notes above. As a float it reads 0.0 when unset and
         * holds less precision than PriceOff's double.
         */
        private float DiscountValue;


        public float getDiscountValue() {
            return DiscountValue;
        }

        public void setDiscountValue(float discountValue) {
            DiscountValue = discountValue;
        }

        public int getHouseDiscountType() {
            return HouseDiscountType;
        }

        public void setHouseDiscountType(int houseDiscountType) {
            HouseDiscountType = houseDiscountType;
        }

        public double getPriceOff() {
            return PriceOff;
        }

        public void setPriceOff(double priceOff) {
            PriceOff = priceOff;
        }

        public String getDiscountNameStr() {
            return DiscountNameStr;
        }

        /**
         * Last member of the class. With no toString override, string concatenation of a
         * BestDiscountBean yields Object's default class-name-and-hash text.
         */
        public void setDiscountNameStr(String discountNameStr) {
            DiscountNameStr = discountNameStr;
        }
    }
}
