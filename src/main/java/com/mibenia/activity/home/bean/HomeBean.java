/*
 * Groups the data of a home screen: several banner lists, a city banner list, two lists of house
 * records and two integer flags. The bottom and house-list banners reuse BottomBannerEntity, while
 * the top banner uses the nested TopBannerEntity and the city banner the inner CityBannerEntity.
 * House records in both lists are HousesInfoBean objects. Each setter stores the given reference
 * and each getter hands it back as is, so lists are shared with callers rather than copied, and
 * any field left unset stays null or 0.
 */
package com.mibenia.activity.home.bean;

import java.util.List;

/**
 * Field names keep the capitalized keys from the sample record in the comments below, one field
 * per key, so a key renamed there needs the matching field renamed here.
 */
public class HomeBean {
    /**
     * TopBanner : [{"Desc":"一码通住，一家都免费","Image":"Scrollbanner_3_1609141039_5316.png","Link":"Aries/Web/html/Xing/active/oneCodeCustomer/index.html","ShareImg":"Scrollbanner_3_1609141039_5316.png","Title":"一码通住 一家免费住","ShareLink":"Aries/Web/html/Xing/Share/oneCodeCustomer/index.html"},{"Desc":"首入专享￥118元起","Image":"homeBanner/com/homeBanners_34_1611211424_6307.png","Link":"Aries/Web/html/Xing/active/newUserActivity/index.html","ShareImg":"homeBanner/com/homeBanners_34_1611211424_6307.png","Title":"首入专享\u2022无忧星之城","ShareLink":"Aries/Web/html/Xing/Share/newUserActivity/index.html"},{"Desc":"19.8元housekeeper家居免费洗","Image":"homeBanner/com/homeBanners_36_1611211429_6700.png","Link":"Aries/Web/html/Xing/active/hoseKeeper/index.html","ShareImg":"homeBanner/com/homeBanners_36_1611211429_6700.png","Title":"【尊享】买就送！洗遍全城家居","ShareLink":"Aries/Web/html/Xing/Share/hoseKeeper/index.html"},{"Desc":"早出行，晚下单，提前一天下单打九折","Image":"homeBanner/com/homeBanners_37_1611211430_3430.png","Link":"Aries/Web/html/Xing/active/prePurchase/index.html","ShareImg":"homeBanner/com/homeBanners_37_1611211430_3430.png","Title":"提前订房加火车票 优惠享不停","ShareLink":"Aries/Web/html/Xing/Share/prePurchase/index.html"}]
     * BottomBanner : [{"Desc":"￥50/间夜    详情→","Image":"scrollBanner/com/scrollBanners_6_201712191323_7053.png","Link":"Aries/Web/html/Xing/Coupon/index.html","ShareImg":"scrollBanner/com/scrollBanners_6_201712191323_7053.png","Title":"提前订房+火车票，享优惠","ShareLink":"Aries/Web/html/Xing/Share/Coupon/index.html"},{"Desc":"好地方都在这","Image":"Scrollbanner_16_2212070750_6484.png","Link":"Aries/Web/html/Xing/active/attractionsActivity/index.html","ShareImg":"Scrollbanner_16_2212070750_6484.png","Title":"发现住宿之外有趣的世界","ShareLink":"Aries/Web/html/Xing/attractionsShare/index.html"},{"Desc":"申请步骤","Image":"scrollBanner/com/scrollBanners_9_201804021347_8228.png","Link":"Aries/Web/html/Xing/Activity/invoice/index.html","ShareImg":"scrollBanner/com/scrollBanners_9_201804021347_8228.png","Title":"开具发票"},{"Desc":"期待您的加入","Image":"scrollBanner/com/scrollBanners_11_201806251030_8917.png","Link":"Aries/Web/html/Xing/Join/index.html","ShareImg":"scrollBanner/com/scrollBanners_11_201806251030_8917.png","Title":"加入我们","ShareLink":""},{"Desc":"一站式商旅服务平台","Image":"scrollBanner/com/scrollBanners_5_201712191324_1111.png","Link":"Aries/Web/html/Xing/E-shopping/index.html","ShareImg":"scrollBanner/com/scrollBanners_5_201712191324_1111.png","Title":"酒店、机票、会议预定一站式服务","ShareLink":"Aries/Web/html/Xing/shareShopping/index.html"}]
     * CityBanner : [{"CityContent":"欢迎您入驻哈尔滨星之城","IndexImage":"homeBanner/com/homeBanners_38_1611211426_7485.png","Id":1,"CityLogoName":"homeBanner/com/homeBanners_30_1611211430_7621.png","CityTitle":"首府入驻·哈尔滨"}]
     * HotelOnline : 0
     * IndexChainModel : [{"Address":"测试测试测试测试","RentType":3,"HouseName":"2","Landmarks":"","HouseId":5,"ImageList":"","Distance":"57373.4KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2}]
     * UserLabel : 0
     * HouseListBanner : [{"Desc":"一大波好房探您来寻，流量干货全都有","Image":"homeBanner/com/homeBanners_43_1611211418_4588.png","Link":"Aries/Web/html/Xing/active/huichuan/index.html","ShareImg":"homeBanner/com/homeBanners_43_1611211418_4588.png","Title":"嘘～拥有金钥匙，才能住星城","ShareLink":"Aries/Web/html/Xing/Share/huichuan/index.html"},{"Desc":"24小时，快递送到家","Image":"homeBanner/com/homeBanners_29_1611211431_5927.png","Link":"Aries/Web/html/Xing/active/securityAgent/index.html","ShareImg":"homeBanner/com/homeBanners_29_1611211431_5927.png","Title":"24小时快递送装","ShareLink":""},{"Desc":"持续关注","Image":"scrollBanner/com/scrollBanners_13_201810310944_8116.png","Link":"Aries/Web/html/Xing/Notice/index.html","ShareImg":"scrollBanner/com/scrollBanners_13_201810310944_8116.png","Title":"服务公告","ShareLink":""}]
     * HouseData : [{"Address":"测试测试测试测试","RentType":3,"HouseName":"2","Landmarks":"","HouseId":5,"ImageList":"","Distance":"57455.6KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2},{"Address":"测试测试测试测试","RentType":3,"HouseName":"1","Landmarks":"","HouseId":3,"ImageList":"","Distance":"58211.1KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2},{"Address":"测试测试测试测试","RentType":3,"HouseName":"我是一个测试sssss","Landmarks":"","HouseId":4,"ImageList":"","Distance":"58212.0KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2},{"Address":"测试测试测试测试","RentType":3,"HouseName":"测试房源","Landmarks":"","HouseId":1,"ImageList":"","Distance":"64033.9KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2},{"Address":"测试测试测试测试","RentType":3,"HouseName":"测试房源","Landmarks":"","HouseId":2,"ImageList":"","Distance":"64033.9KM","Name":"","Image":"","IsBooked":false,"IsShared":false,"Id":0,"Rate":12,"Features":[],"Images":[],"Score":5,"FitPersonCount":2}]
     */

    private int HotelOnline;
    /**
     * Address : 测试测试测试测试
     * RentType : 3
     * HouseName : 2
     * Landmarks :
     * HouseId : 5
     * ImageList :
     * Distance : 57373.4KM
     * Name :
     * Image :
     * IsBooked : false
     * IsShared : false
     * Id : 0
     * Rate : 12
     * Features : []
     * Images : []
     * Score : 5
     * FitPersonCount : 2
     */

    private List<HousesInfoBean> IndexChainModel;
    /**
     * Both int values start at 0 when not set, the same value the sample record shows for
     * UserLabel and HotelOnline, so an unset value cannot be told apart from a received 0.
     */
    private int UserLabel;

    /**
     * Shares its element type with BottomBanner, so one BottomBannerEntity layout serves both
     * lists; changing that class changes both.
     */
    private List<BottomBannerEntity> HouseListBanner;
    /**
     * Desc : 一码通住，一家都免费
     * Image : Scrollbanner_3_1609141039_5316.png
     * Link : Aries/Web/html/Xing/active/oneCodeCustomer/index.html
     * ShareImg : Scrollbanner_3_1609141039_5316.png
     * Title : 一码通住 一家免费住
     * ShareLink : Aries/Web/html/Xing/Share/oneCodeCustomer/index.html
     */

    private List<TopBannerEntity> TopBanner;

    /**
     * Its elements have the same six text values as TopBannerEntity but are a separate top-level
     * class, so items of one list cannot be passed where the other's type is expected.
     */
    private List<BottomBannerEntity> BottomBanner;
    /**
     * CityContent : 欢迎您入驻哈尔滨星之城
     * IndexImage : homeBanner/com/homeBanners_38_1611211426_7485.png
     * Id : 1
     * CityLogoName : homeBanner/com/homeBanners_30_1611211430_7621.png
     * CityTitle : 首府入驻·哈尔滨
     */

    private List<CityBannerEntity> CityBanner;
    /**
     * Address : 测试测试测试测试
     * RentType : 3
     * HouseName : 2
     * Landmarks :
     * HouseId : 5
     * ImageList :
     * Distance : 57455.6KM
     * Name :
     * Image :
     * IsBooked : false
     * IsShared : false
     * Id : 0
     * Rate : 12
     * Features : []
     * Images : []
     * Score : 5
     * FitPersonCount : 2
     */

    private List<HousesInfoBean> HouseData;

    /**
     * Returns the raw integer as stored; this class gives no meaning to its values and checks no
     * range.
     */
    public int getHotelOnline() {
        return HotelOnline;
    }

    public void setHotelOnline(int hotelOnline) {
        HotelOnline = hotelOnline;
    }

    /**
     * Returns the same list object held by the bean; both this list and HouseData carry
     * HousesInfoBean elements.
     */
    public List<HousesInfoBean> getIndexChainModel() {
        return IndexChainModel;
    }

    /**
     * Keeps the caller's list without copying, so later changes made to that list show up here.
     */
    public void setIndexChainModel(List<HousesInfoBean> indexChainModel) {
        IndexChainModel = indexChainModel;
    }

    public int getUserLabel() {
        return UserLabel;
    }

    public void setUserLabel(int userLabel) {
        UserLabel = userLabel;
    }

    /**
     * Returns null if setHouseListBanner was never called, so iterating the result without a null
     * check would throw NullPointerException.
     */
    public List<BottomBannerEntity> getHouseListBanner() {
        return HouseListBanner;
    }

    public void setHouseListBanner(List<BottomBannerEntity> houseListBanner) {
        HouseListBanner = houseListBanner;
    }

    /**
     * Setters from here to setHouseData take parameters named exactly like the fields, so the
     * this. prefix is what makes the assignment reach the field; without it the parameter would
     * just be assigned to itself.
     */
    public void setBottomBanner(List<BottomBannerEntity> BottomBanner) {
        this.BottomBanner = BottomBanner;
    }

    /**
     * Elements must each have been created through some HomeBean instance, since CityBannerEntity
     * is an inner class; that instance need not be this one.
     */
    public void setCityBanner(List<CityBannerEntity> CityBanner) {
        this.CityBanner = CityBanner;
    }

    public void setTopBanner(List<TopBannerEntity> TopBanner) {
        this.TopBanner = TopBanner;
    }

    public void setHouseData(List<HousesInfoBean> HouseData) {
        this.HouseData = HouseData;
    }

    /**
     * Like the other list getters, returns the stored reference, so an empty list and a list never
     * set (null) are different cases for the caller.
     */
    public List<BottomBannerEntity> getBottomBanner() {
        return BottomBanner;
    }

    public List<CityBannerEntity> getCityBanner() {
        return CityBanner;
    }

    public List<TopBannerEntity> getTopBanner() {
        return TopBanner;
    }

    /**
     * The sample comment shows this list and IndexChainModel holding the same house record layout;
     * element order is whatever was set, as this class neither sorts nor filters.
     */
    public List<HousesInfoBean> getHouseData() {
        return HouseData;
    }

    /**
     * Static nested, so instances can be created without a HomeBean; it has the same six fields
     * and accessor shape as BottomBannerEntity but no shared type with it.
     */
    public static class TopBannerEntity {
        private String Desc;
        private String Image;
        private String Link;
        private String ShareImg;
        private String ShareLink;
        private String Title;

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public void setShareImg(String ShareImg) {
            this.ShareImg = ShareImg;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setShareLink(String ShareLink) {
            this.ShareLink = ShareLink;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getDesc() {
            return Desc;
        }

        public String getShareImg() {
            return ShareImg;
        }

        public String getTitle() {
            return Title;
        }

        public String getShareLink() {
            return ShareLink;
        }

        public String getImage() {
            return Image;
        }

        public String getLink() {
            return Link;
        }
    }

    /**
     * Declared without static, so each CityBannerEntity holds a hidden reference to an enclosing
     * HomeBean and can only be created through one, as in homeBean.new CityBannerEntity().
     */
    public class CityBannerEntity {
        private String CityContent;
        private String IndexImage;
        /**
         * Id is the only numeric field here; it defaults to 0 when never set, while the text
         * fields default to null.
         */
        private int Id;
        private String CityLogoName;
        private String CityTitle;

        /**
         * As in the outer setters, each parameter shadows its field, so the this. prefix is
         * required for the value to be stored.
         */
        public void setCityContent(String CityContent) {
            this.CityContent = CityContent;
        }

        public void setIndexImage(String IndexImage) {
            this.IndexImage = IndexImage;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setCityLogoName(String CityLogoName) {
            this.CityLogoName = CityLogoName;
        }

        public void setCityTitle(String CityTitle) {
            this.CityTitle = CityTitle;
        }

        public String getCityContent() {
            return CityContent;
        }

        public String getIndexImage() {
            return IndexImage;
        }

        public int getId() {
            return Id;
        }

        public String getCityLogoName() {
            return CityLogoName;
        }

        public String getCityTitle() {
            return CityTitle;
        }
    }
}
