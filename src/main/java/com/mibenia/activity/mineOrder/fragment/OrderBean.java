/*
 * Holds one order as returned by the order-list request, with nested beans for the house, the
 * customer, extra services, coupons, price lines and the revenue split. Every class here is
 * Serializable, so an order and its nested objects can be written as one Java object graph. Each
 * class also has a toString for debugging. Money on the order and its price lines is kept as
 * strings, while the revenue breakdown uses floats. Apart from toString, every method is a plain
 * getter or setter.
 */
package com.mibenia.activity.mineOrder.fragment;

import com.mibenia.activity.orderDetails.bean.MonthMeteringBean;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value, and objects serialized before the change then fail to
 * read back with InvalidClassException.
 */
public class OrderBean implements Serializable {

    @Override
    public String toString() {
        // Builds a one-line dump by string concatenation: null fields print as null, nested beans
        // and lists print through their own toString, and string fields are wrapped in single
        // quotes. With OrderId "A1" and no house, the output begins OrderBean{OrderId='A1' and
        // later shows House=null. Fields declared after PriceList are not part of the output, so a
        // new field must be added here by hand to appear.
        return "OrderBean{" +
                "OrderId='" + OrderId + '\'' +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", CheckinDate='" + CheckinDate + '\'' +
                ", CheckoutDate='" + CheckoutDate + '\'' +
                ", Status=" + Status +
                ", ClientStatus=" + ClientStatus +
                ", Amount='" + Amount + '\'' +
                ", House=" + House +
                ", RentType=" + RentType +
                ", HouseFee='" + HouseFee + '\'' +
                ", InsuranceFee='" + InsuranceFee + '\'' +
                ", Deposit='" + Deposit + '\'' +
                ", CouponValue='" + CouponValue + '\'' +
                ", DisplayLivingDurationWithUnit='" + DisplayLivingDurationWithUnit + '\'' +
                ", DisplayLivingDuration='" + DisplayLivingDuration + '\'' +
                ", Customer=" + Customer +
                ", CheckinDayTime='" + CheckinDayTime + '\'' +
                ", CheckoutDayTime='" + CheckoutDayTime + '\'' +
                ", BestCoupon='" + BestCoupon + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Peers=" + Peers +
                ", AdditionalServices=" + AdditionalServices +
                ", AvailableCoupons=AvailableCoupons" +
                ", Charge='" + Charge + '\'' +
                ", PriceList=" + PriceList +
                '}';
    }

    /**
     * OrderId and OrderNumber are separate strings; nothing in this class links or checks one
     * against the other.
     */
    private String OrderId;
    private String OrderNumber;
    /**
     * Dates are stored as the raw strings received. Nothing here parses or compares them, so any
     * check that check-out follows check-in is up to callers.
     */
    private String CheckinDate;
    private String CheckoutDate;
    /**
     * Status and ClientStatus are plain ints whose values this class does not define; an order on
     * which they were never set reads as 0.
     */
    private int Status;
    private int ClientStatus;
    /**
     * Amount and the fee fields below are strings, so any arithmetic needs parsing first. This
     * differs from the float values in MyOrderRevenue.
     */
    private String Amount;
    /**
     * Null when unset. getHouse returns this same object, not a copy, so changes made through it
     * show in this order.
     */
    private HouseBean House;
    /**
     * An int here, while AvailableCouponsBean keeps its RentType as a String; comparing the two
     * needs a conversion.
     */
    private int RentType;
    private String HouseFee;
    private String InsuranceFee;
    private String Deposit;
    private String CouponValue;
    /**
     * Both duration fields are display strings; no numeric duration is kept or derived in this
     * class.
     */
    private String DisplayLivingDurationWithUnit;
    private String DisplayLivingDuration;
    private CustomerBean Customer;
    private String CheckinDayTime;
    private String CheckoutDayTime;
    /**
     * BestCoupon is a single string, not an AvailableCouponsBean, so it carries no price limits or
     * flags of its own.
     */
    private String BestCoupon;
    private String UserId;
    /**
     * Peers and Guardians share the CheckInPersonBean type. For serialization to succeed at
     * runtime, each element must itself be serializable, as must every other object this order
     * references; otherwise writing throws NotSerializableException.
     */
    private List<CheckInPersonBean> Peers;
    private List<AdditionalServiceBean> AdditionalServices;
    private String Charge;
    private List<PriceBean> PriceList;
    /**
     * The revenue breakdown; it is not included in this class's toString.
     */
    private MyOrderRevenue OrderRevenue;
    /**
     * A boxed Boolean, so it stays null when unset and getComment can return null. Unboxing it in
     * a condition such as if (order.getComment()) would then throw NullPointerException.
     */
    private Boolean IsComment;
    /**
     * A string, like HouseFee. Nothing here computes it from other fields.
     */
    private String CalculatedHouseFee;
    /**
     * Primitive flags default to false when never set, so an absent value can't be told apart from
     * an explicit false.
     */
    private boolean IsFarmYard;
    private boolean IsRenewOrder;
    private boolean CanCheckinBeforeSchedule;
    private List<CheckInPersonBean> Guardians;
    /**
     * A double that stays 0.0 until set, so a zero distance and a missing one look the same.
     */
    private double Distance;//距离地点

    private List<String> HealthCodes;//封管代码
    private List<MonthMeteringBean> MonthMetering;//月度杠数，水电燃费用账单

    /**
     * Returns the stored list itself, which may be null. Callers that modify it change this order.
     */
    public List<String> getHealthCodes() {
        return HealthCodes;
    }

    public void setHealthCodes(List<String> healthCodes) {
        HealthCodes = healthCodes;
    }

    public List<MonthMeteringBean> getMonthMetering() {
        return MonthMetering;
    }

    public void setMonthMetering(List<MonthMeteringBean> monthMetering) {
        MonthMetering = monthMetering;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public MyOrderRevenue getOrderRevenue() {
        return OrderRevenue;
    }

    public void setOrderRevenue(MyOrderRevenue orderRevenue) {
        this.OrderRevenue = orderRevenue;
    }


    /**
     * Accessor pair for IsComment. The names drop the Is prefix, as isFarmYard and the other
     * boolean accessors do for their fields.
     */
    public Boolean getComment() {
        return IsComment;
    }

    public void setComment(Boolean comment) {
        IsComment = comment;
    }

    public String getCalculatedHouseFee() {
        return CalculatedHouseFee;
    }

    public void setCalculatedHouseFee(String calculatedHouseFee) {
        CalculatedHouseFee = calculatedHouseFee;
    }

    public boolean isFarmYard() {
        return IsFarmYard;
    }

    public void setFarmYard(boolean farmYard) {
        IsFarmYard = farmYard;
    }

    public boolean isRenewOrder() {
        return IsRenewOrder;
    }

    public void setRenewOrder(boolean renewOrder) {
        IsRenewOrder = renewOrder;
    }

    public boolean isCanCheckinBeforeSchedule() {
        return CanCheckinBeforeSchedule;
    }

    public void setCanCheckinBeforeSchedule(boolean canCheckinBeforeSchedule) {
        CanCheckinBeforeSchedule = canCheckinBeforeSchedule;
    }

    /**
     * Returns the live list or null. An empty list and a missing one are distinct cases for
     * callers.
     */
    public List<PriceBean> getPriceList() {
        return PriceList;
    }

    public void setPriceList(List<PriceBean> priceList) {
        PriceList = priceList;
    }

    public List<AdditionalServiceBean> getAdditionalServices() {
        return AdditionalServices;
    }

    public void setAdditionalServices(List<AdditionalServiceBean> additionalServices) {
        AdditionalServices = additionalServices;
    }

    public String getCharge() {
        return Charge;
    }

    public void setCharge(String charge) {
        Charge = charge;
    }

    public int getClientStatus() {
        return ClientStatus;
    }

    public void setClientStatus(int clientStatus) {
        ClientStatus = clientStatus;
    }

    /**
     * The house an order refers to. Like the outer class, it declares no serialVersionUID, so
     * changing its fields affects reading back earlier serialized orders.
     */
    public static class HouseBean implements Serializable {
        private String HouseId;


        @Override
        public String toString() {
            // Prints the house fields, with string fields in single quotes and the coordinates as
            // bare doubles. GudanceUrl is not part of the output.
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
                    ", Latitude=" + Latitude +
                    ", Longitude=" + Longitude +
                    ", FeatureNames='FeatureNames" + '\'' +
                    '}';
        }

        public String getGudanceUrl() {
            return GudanceUrl;
        }

        public void setGudanceUrl(String gudanceUrl) {
            GudanceUrl = gudanceUrl;
        }

        private String GudanceUrl;

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String houseId) {
            this.HouseId = houseId;
        }

        private String Province;
        private String CityName;
      

        private String Address;
        private String Image;
        private String CityId;
        /**
         * FitPersonCount and RoomCount are strings, so numeric use needs parsing, which fails on
         * an empty or non-numeric value.
         */
        private String FitPersonCount;
        private String RoomCount;
        private String HouseName;
       

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }


        public String getFitPersonCount() {
            return FitPersonCount;
        }

        public void setFitPersonCount(String fitPersonCount) {
            FitPersonCount = fitPersonCount;
        }

        public String getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(String roomCount) {
            RoomCount = roomCount;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String houseName) {
            HouseName = houseName;
        }

       

        /**
         * Latitude and Longitude default to 0.0 when unset. That is itself a valid coordinate
         * pair, so 0.0,0.0 does not by itself mean missing.
         */
        private double Latitude;
        private double Longitude;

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
    }

    /**
     * Customer contact details, nested in the order so they serialize with it.
     */
    public static class CustomerBean implements Serializable {
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            IdCardNumber = idCardNumber;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        private String IdCardNumber;
        private String Phone;

        /**
         * Prints all three fields, with null ones shown as null.
         */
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
     * One extra service on the order, with price and status kept as strings. The order holds a
     * list of these, which may be null.
     */
    public static class AdditionalServiceBean implements Serializable {


        private String Name;
        private String DateTime;
        private String Price;
        /**
         * A String here, unlike the int Status on the order itself.
         */
        private String Status;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }


        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String dateTime) {
            DateTime = dateTime;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        @Override
        public String toString() {
            return "AdditionalServiceBean{" +
                    "Name='" + Name + '\'' +
                    ", DateTime='" + DateTime + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Status='" + Status + '\'' +
                    '}';
        }
    }

    /**
     * One coupon with its price limits and scope. IsAvailable and IsUsed are independent flags,
     * and nothing in this class keeps them consistent with each other.
     */
    public static class AvailableCouponsBean implements Serializable {
        private String CouponCode;
        private String Name;
        private String Price;
        private String ExpireDate;
        private String Description;
        private String UserId;
        private String CityId;
        private String ProvinceId;
        private boolean IsAvailable;
        private boolean IsUsed;
        /**
         * MinPrice and MaxPrice are strings, and no check here ensures the minimum is below the
         * maximum.
         */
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

        public void setName(String name) {
            Name = name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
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

        public void setDescription(String description) {
            Description = description;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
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

        /**
         * The boolean accessors drop the Is prefix of their fields, so a property-based tool sees
         * them as available and used.
         */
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
            // Includes every coupon field; the two flags print as true or false without quotes.
            return "AvailableCouponsBean{" +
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
     * One named line of the price list, with its amount and a description, all strings.
     */
    public static class PriceBean implements Serializable {
        private String Name;
        private String Price;
        private String Description;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        @Override
        public String toString() {
            return "PriceBean{" +
                    "Name='" + Name + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Description='" + Description + '\'' +
                    '}';
        }
    }



    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getCheckinDate() {
        return CheckinDate;
    }

    public void setCheckinDate(String checkinDate) {
        CheckinDate = checkinDate;
    }

    public String getCheckoutDate() {
        return CheckoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        CheckoutDate = checkoutDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public HouseBean getHouse() {
        return House;
    }

    public void setHouse(HouseBean house) {
        House = house;
    }

    public int getRentType() {
        return RentType;
    }

    public void setRentType(int rentType) {
        RentType = rentType;
    }

    public String getHouseFee() {
        return HouseFee;
    }

    public void setHouseFee(String houseFee) {
        HouseFee = houseFee;
    }

    public String getInsuranceFee() {
        return InsuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        InsuranceFee = insuranceFee;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(String couponValue) {
        CouponValue = couponValue;
    }

    public String getDisplayLivingDurationWithUnit() {
        return DisplayLivingDurationWithUnit;
    }

    public void setDisplayLivingDurationWithUnit(String displayLivingDurationWithUnit) {
        DisplayLivingDurationWithUnit = displayLivingDurationWithUnit;
    }

    public String getDisplayLivingDuration() {
        return DisplayLivingDuration;
    }

    public void setDisplayLivingDuration(String displayLivingDuration) {
        DisplayLivingDuration = displayLivingDuration;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean customer) {
        Customer = customer;
    }

    public String getCheckinDayTime() {
        return CheckinDayTime;
    }

    public void setCheckinDayTime(String checkinDayTime) {
        CheckinDayTime = checkinDayTime;
    }

    public String getCheckoutDayTime() {
        return CheckoutDayTime;
    }

    public void setCheckoutDayTime(String checkoutDayTime) {
        CheckoutDayTime = checkoutDayTime;
    }

    public String getBestCoupon() {
        return BestCoupon;
    }

    public void setBestCoupon(String bestCoupon) {
        BestCoupon = bestCoupon;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Returns the stored list, not a copy, so adding a peer through it changes this order.
     */
    public List<CheckInPersonBean> getPeers() {
        return Peers;
    }

    public void setPeers(List<CheckInPersonBean> peers) {
        Peers = peers;
    }

    public List<CheckInPersonBean> getGuardians() {
        return Guardians;
    }

    /**
     * The parameter shadows the field, hence this.Guardians. Without the qualifier the assignment
     * would set the parameter to itself and leave the field unchanged.
     */
    public void setGuardians(List<CheckInPersonBean> Guardians) {
        this.Guardians = Guardians;
    }

    /**
     * Splits the order's money into platform, alliance, landlord, distribution, coupon and fee
     * parts, all floats that default to 0.0. Nothing here checks that the parts add up to any
     * total.
     */
    public static class MyOrderRevenue implements Serializable {
        /**
         * A float keeps about seven significant digits, so an amount of 1234567.89 is stored as
         * 1234567.875 and prints as 1234567.9. Sums of such values carry that rounding.
         */
        private float PlatformRevenue;//平台收入
        private float AllianceRevenue;//联盟收入
        private float Deposit;//定金
        private float Cost;//Cost house service fee
        private float HouseFee;//房租金
        private float InvoiceFee;//发票费用
        private float DiscountValue;//优惠价钱
        private float LandlordRevenue;//房东收入
        private float CouponValue;//普通优惠卷
        private float ZBCouponValue;//周边优惠卷
        private float RealFee;
        private float PartnerCouponValue;//平台优惠卷
        private float DistributionRevenue;//合作商金额
        private float RealRefund;

        public float getRealRefund() {
            return RealRefund;
        }

        public void setRealRefund(float realRefund) {
            RealRefund = realRefund;
        }

        public float getPlatformRevenue() {
            return PlatformRevenue;
        }

        public void setPlatformRevenue(float platformRevenue) {
            PlatformRevenue = platformRevenue;
        }

        public float getAllianceRevenue() {
            return AllianceRevenue;
        }

        public void setAllianceRevenue(float allianceRevenue) {
            AllianceRevenue = allianceRevenue;
        }

        public float getDeposit() {
            return Deposit;
        }

        public void setDeposit(float deposit) {
            Deposit = deposit;
        }

        public float getCost() {
            return Cost;
        }

        public void setCost(float cost) {
            Cost = cost;
        }

        public float getHouseFee() {
            return HouseFee;
        }

        public void setHouseFee(float houseFee) {
            HouseFee = houseFee;
        }

        public float getInvoiceFee() {
            return InvoiceFee;
        }

        public void setInvoiceFee(float invoiceFee) {
            InvoiceFee = invoiceFee;
        }

        public float getDiscountValue() {
            return DiscountValue;
        }

        public void setDiscountValue(float discountValue) {
            DiscountValue = discountValue;
        }

        public float getLandlordRevenue() {
            return LandlordRevenue;
        }

        public void setLandlordRevenue(float landlordRevenue) {
            LandlordRevenue = landlordRevenue;
        }

        public float getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(float couponValue) {
            CouponValue = couponValue;
        }

        public float getZBCouponValue() {
            return ZBCouponValue;
        }

        /**
         * this.ZBCouponValue is needed because the parameter has the field's exact name.
         */
        public void setZBCouponValue(float ZBCouponValue) {
            this.ZBCouponValue = ZBCouponValue;
        }

        public float getRealFee() {
            return RealFee;
        }

        public void setRealFee(float realFee) {
            RealFee = realFee;
        }

        public float getPartnerCouponValue() {
            return PartnerCouponValue;
        }

        public void setPartnerCouponValue(float partnerCouponValue) {
            PartnerCouponValue = partnerCouponValue;
        }

        public float getDistributionRevenue() {
            return DistributionRevenue;
        }

        public void setDistributionRevenue(float distributionRevenue) {
            DistributionRevenue = distributionRevenue;
        }

        @Override
        public String toString() {
            // Floats print through Float.toString, which switches to exponent form from 1.0E7
            // upward; a HouseFee of 15000000 prints as HouseFee=1.5E7. RealRefund is not included.
            return "MyOrderRevenue{" +
                    "PlatformRevenue=" + PlatformRevenue +
                    ", AllianceRevenue=" + AllianceRevenue +
                    ", Deposit=" + Deposit +
                    ", Cost=" + Cost +
                    ", HouseFee=" + HouseFee +
                    ", InvoiceFee=" + InvoiceFee +
                    ", DiscountValue=" + DiscountValue +
                    ", LandlordRevenue=" + LandlordRevenue +
                    ", CouponValue=" + CouponValue +
                    ", ZBCouponValue=" + ZBCouponValue +
                    ", RealFee=" + RealFee +
                    ", PartnerCouponValue=" + PartnerCouponValue +
                    ", DistributionRevenue=" + DistributionRevenue +
                    '}';
        }
    }


}
