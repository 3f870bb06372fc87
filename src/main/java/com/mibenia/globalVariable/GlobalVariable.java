/*
 * An Application subclass that serves as one mutable store for state shared between screens: the
 * current city, hotel, order and user, the hotel-list filter choices, and many lists of loaded
 * records. Android runs onCreate once when the process starts, before any activity. onCreate
 * registers the object in the static instance and context fields, then fills in defaults. Most
 * lists start empty, most strings start as "" or "0", and the city starts as a preset entry.
 * Screens read and replace fields through plain getters and setters that do no copying and no
 * locking, so every caller shares the same objects.
 */
package com.mibenia.globalVariable;

import android.app.Application;
import android.content.Context;

import com.mibenia.pojo.Agritainment;
import com.mibenia.pojo.Bill;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Collection;
import com.mibenia.pojo.Coupon;
import com.mibenia.pojo.Fans;
import com.mibenia.pojo.FansCount;
import com.mibenia.pojo.General;
import com.mibenia.pojo.Help;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HotelComment;
import com.mibenia.pojo.HotelPriceStatus;
import com.mibenia.pojo.HourRent;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Metrostations;
import com.mibenia.pojo.Msg;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Period;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.Propertys;
import com.mibenia.pojo.Province;
import com.mibenia.pojo.Region;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.pojo.Sorts;
import com.mibenia.pojo.Store;
import com.mibenia.pojo.TopLandMarker;
import com.mibenia.pojo.Trade;
import com.mibenia.pojo.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalVariable extends Application {
	/**
	 * Stays null until setId is called, because onCreate never assigns it.
	 */
	private String Id;
	/**
	 * This list and the next two are not created in onCreate, so their getters return null until a
	 * setter is called.
	 */
	private List<General> businesslist;
	private List<General> trafficslist;
	private List<Metrostations> metrostationslist; 
	private Province province;
	private List<Province> provincelist;
	/**
	 * Kept as text and set to "0" in onCreate. The setter does no numeric check.
	 */
	private String TotalMoney; //当前酒店总价
	private List<City> opencitylist;
	private Version ver;
	private Sorts sorts;
	//以下参数用于酒店列表筛选
	private String personcount;   //入住人数
	private String jushi;   	  //居室类型
	private String bedtype;    	  //床的类型
	private String sort;          //排序
	private String minprice;      //最低价格
	private String maxprice;      //最高价格
	/**
	 * onCreate sets this to "0" and pairs it with an empty HourRent.
	 */
	private String rentType;      //租房方式
	private HourRent hourRent;      //时租
	private City city;
	private com.mibenia.pojo.Collection collection;
	private List<com.mibenia.pojo.Collection> collectionlist;
	private List<Msg> msglist;
	private List<Help> helplist;
	private List<Coupon> couponlist;
	private Coupon coupon;
	private RoomPrice roomprice;
	private Agritainment agritain;
	private List<City> citylist;
	private List<Agritainment> agritainlist;
	private List<TopLandMarker> landmarkerlist;
	private List<HourRent> hrlist;
	/**
	 * The null here is replaced by an empty list in onCreate.
	 */
	private List<Hotel> hotellist = null;
    private Hotel hotel;
    private Product product;
    private Members user;
    private Order order;
    private List<Order> allorders;
    private List<Order> alreadyorders;
    private String landlord_date_from;//房东设置   开始日期
    private String landlord_date_to;  //房东设置   结束日期
    private List<Region> regionlist;
    private List<RoomPrice> roompricelist;
    private List<Order> rechargeorderlist;
    private Bill bill; //房东账单
    /**
     * onCreate sets mainprice to "" and maintype to "all".
     */
    private String mainprice;
    private String maintype;
    private int curMonth;   //选择的月份
    private List<HotelPriceStatus> hpslist;
    private String allprice;
    private String onlineDeposit; //在线押金
    private Store store;
    /**
     * onCreate sets this to "0".
     */
    private String RegionId;
    private List<Period> periodlist;
    /**
     * Because it is static, this map is shared by every GlobalVariable object, including one built
     * by getInstance, and onCreate never touches it.
     */
    public static Map<String, Long> timemap;   //需要先实例化 不然是空
    private List<Trade> tradelist;
    private List<Order> tocashorderlist;
    /**
     * Starts false in onCreate.
     */
    private boolean useConpon;   //是否使用优惠券
    private List<HotelComment> hotelcommentlist;
    private List<FansCount> fanscountlist;//按月统计的粉丝数
    private List<Fans> fanslist; //统计粉丝数按日显示 
    /**
     * Not created in onCreate, so it stays null until setOpenregionslist is called.
     */
    private List<City> openregionslist;
    /**
     * This is a field initialiser, so it is "" even on an object whose onCreate never ran.
     */
    private String startprice="";
    
    /**
     * onCreate creates these four option lists empty.
     */
    private List<String> personList;
    private List<String> jushiList;
    private List<Propertys> bedTypeList;
    private List<Propertys> sortList;
	
	/**
	 * Set in onCreate, or replaced through setInstance. getInstance builds one only while it is
	 * null.
	 */
	private static GlobalVariable instance;
	/**
	 * Holds the Application itself once onCreate has run, and is null before that.
	 */
	public static Context context;
     @Override
    public void onCreate() {

    	super.onCreate();
    	
    	// These two statics are assigned first, so code reached later can find the shared object
    	// and a Context.
    	instance=this;
    	context =this;
    	// These fields are declared further down the class. Java does not require fields to be
    	// declared before methods use them.
    	liveinday="";
    	liveoutday="";
    	
    	maintype="all";
    	mainprice="";
    	RegionId="0";
    	curMonth=0;
    	allprice="0";
    	
		landlord_date_from="";

		landlord_date_to="";
    	TotalMoney="0";
    	
        // Empty placeholder objects, so these getters return non-null values before any screen
        // stores real data.
        hotel = new Hotel();
        product = new Product();
        user = new Members();
        order = new Order();
        ver = new Version();
        bill = new Bill();
        sorts=new Sorts();
        useConpon=false;
        
        rentType = "0";
        hourRent = new HourRent();
        hrlist = new ArrayList<HourRent>();
        
        alreadyorders = new ArrayList<Order>();
        allorders = new ArrayList<Order>();
        province = new Province();
        periodlist = new ArrayList<Period>();
        regionlist = new ArrayList<Region>();
        rechargeorderlist = new ArrayList<Order>();
        tradelist = new ArrayList<Trade>();
        agritainlist = new ArrayList<Agritainment>();
        roompricelist = new ArrayList<RoomPrice>();
        provincelist = new ArrayList<Province>();
        hpslist = new ArrayList<HotelPriceStatus>();
        tocashorderlist = new ArrayList<Order>();
        hotelcommentlist = new ArrayList<HotelComment>();
        
        fanscountlist = new ArrayList<FansCount>();
        fanslist = new ArrayList<Fans>();
        personList = new ArrayList<String>();
        jushiList = new ArrayList<String>();
        bedTypeList = new ArrayList<Propertys>();
        sortList = new ArrayList<Propertys>();
        personcount="";
        jushi="";
        bedtype="";
        minprice="";
        maxprice="";
        sort="";
        // The default city is built from a preset name, id and status. It is replaced only through
        // setCity, or by changing it in place.
        city = new City();
        city.setCnName("平顶山");
        city.setId("645");
        city.setStatus("1");
        collection = new com.mibenia.pojo.Collection();
        collectionlist = new ArrayList<com.mibenia.pojo.Collection>();
        msglist = new ArrayList<Msg>();
        helplist = new ArrayList<Help>();
        couponlist = new ArrayList<Coupon>();
        coupon = new Coupon();
        roomprice = new RoomPrice();
        agritain = new Agritainment();
        citylist = new ArrayList<City>();
        opencitylist = new ArrayList<City>();
        landmarkerlist = new ArrayList<TopLandMarker>();
        hotellist = new ArrayList<Hotel>();
        
        // Starts as the text "0", like TotalMoney and allprice.
        onlineDeposit="0";
        
    }

    



	/**
	 * Returns "0" until setRentType stores another value.
	 */
	public String getRentType() {
		return rentType;
	}





	public void setRentType(String rentType) {
		this.rentType = rentType;
	}





	/**
	 * Returns the shared HourRent object. Changing it in place affects every reader.
	 */
	public HourRent getHourRent() {
		return hourRent;
	}





	public void setHourRent(HourRent hourRent) {
		this.hourRent = hourRent;
	}





	/**
	 * Returns the Sorts object created in onCreate until setSorts replaces it.
	 */
	public Sorts getSorts() {
		return sorts;
	}








	public void setSorts(Sorts sorts) {
		this.sorts = sorts;
	}








	/**
	 * Returns "" until a value is set.
	 */
	public String getPersoncount() {
		return personcount;
	}








	public void setPersoncount(String personcount) {
		this.personcount = personcount;
	}








	public String getJushi() {
		return jushi;
	}








	public void setJushi(String jushi) {
		this.jushi = jushi;
	}








	public String getBedtype() {
		return bedtype;
	}








	public void setBedtype(String bedtype) {
		this.bedtype = bedtype;
	}








	public String getMinprice() {
		return minprice;
	}








	public void setMinprice(String minprice) {
		this.minprice = minprice;
	}








	public String getMaxprice() {
		return maxprice;
	}








	public void setMaxprice(String maxprice) {
		this.maxprice = maxprice;
	}








	public String getSort() {
		return sort;
	}








	public void setSort(String sort) {
		this.sort = sort;
	}








	/**
	 * Returns the live list, so adding to it changes what every other caller sees.
	 */
	public List<String> getPersonList() {
		return personList;
	}








	/**
	 * Stores the caller's list as it is. Later changes the caller makes to that list show up here
	 * too.
	 */
	public void setPersonList(List<String> personList) {
		this.personList = personList;
	}








	public List<String> getJushiList() {
		return jushiList;
	}








	public void setJushiList(List<String> jushiList) {
		this.jushiList = jushiList;
	}








	public List<Propertys> getBedTypeList() {
		return bedTypeList;
	}








	public void setBedTypeList(List<Propertys> bedTypeList) {
		this.bedTypeList = bedTypeList;
	}








	public List<Propertys> getSortList() {
		return sortList;
	}








	public void setSortList(List<Propertys> sortList) {
		this.sortList = sortList;
	}








	/**
	 * Returns "" by default, from the field initialiser.
	 */
	public String getStartprice() {
		return startprice;
	}








	public void setStartprice(String startprice) {
		this.startprice = startprice;
	}








	/**
	 * Can return null, since neither onCreate nor the field declaration assigns this list.
	 */
	public List<City> getOpenregionslist() {
		return openregionslist;
	}








	public void setOpenregionslist(List<City> openregionslist) {
		this.openregionslist = openregionslist;
	}








	/**
	 * Returns null until setId runs.
	 */
	public String getId() {
		return Id;
	}


	public void setId(String id) {
		Id = id;
	}


	/**
	 * Can return null, since onCreate does not create this list.
	 */
	public List<General> getBusinesslist() {
		return businesslist;
	}


	public void setBusinesslist(List<General> businesslist) {
		this.businesslist = businesslist;
	}


	public List<General> getTrafficslist() {
		return trafficslist;
	}


	public void setTrafficslist(List<General> trafficslist) {
		this.trafficslist = trafficslist;
	}


	public List<Metrostations> getMetrostationslist() {
		return metrostationslist;
	}


	public void setMetrostationslist(List<Metrostations> metrostationslist) {
		this.metrostationslist = metrostationslist;
	}


	/**
	 * Returns "0" after onCreate, otherwise the last text set.
	 */
	public String getTotalMoney() {
		return TotalMoney;
	}




	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}




	public String getAllprice() {
		return allprice;
	}




	public void setAllprice(String allprice) {
		this.allprice = allprice;
	}




	/**
	 * false until setUseConpon(true) is called.
	 */
	public boolean isUseConpon() {
		return useConpon;
	}




	public void setUseConpon(boolean useConpon) {
		this.useConpon = useConpon;
	}




	public List<HourRent> getHrlist() {
		return hrlist;
	}




	public void setHrlist(List<HourRent> hrlist) {
		this.hrlist = hrlist;
	}




	public String getOnlineDeposit() {
		return onlineDeposit;
	}




	public void setOnlineDeposit(String onlineDeposit) {
		this.onlineDeposit = onlineDeposit;
	}




	public Bill getBill() {
		return bill;
	}




	public void setBill(Bill bill) {
		this.bill = bill;
	}




	public List<Fans> getFanslist() {
		return fanslist;
	}




	public void setFanslist(List<Fans> fanslist) {
		this.fanslist = fanslist;
	}




	public List<FansCount> getFanscountlist() {
		return fanscountlist;
	}




	public void setFanscountlist(List<FansCount> fanscountlist) {
		this.fanscountlist = fanscountlist;
	}




	public List<HotelComment> getHotelcommentlist() {
		return hotelcommentlist;
	}




	public void setHotelcommentlist(List<HotelComment> hotelcommentlist) {
		this.hotelcommentlist = hotelcommentlist;
	}




	public String getLandlord_date_from() {
		return landlord_date_from;
	}




	public void setLandlord_date_from(String landlord_date_from) {
		this.landlord_date_from = landlord_date_from;
	}




	public String getLandlord_date_to() {
		return landlord_date_to;
	}




	public void setLandlord_date_to(String landlord_date_to) {
		this.landlord_date_to = landlord_date_to;
	}




	public List<Period> getPeriodlist() {
		return periodlist;
	}




	public void setPeriodlist(List<Period> periodlist) {
		this.periodlist = periodlist;
	}




	public List<Order> getTocashorderlist() {
		return tocashorderlist;
	}




	public void setTocashorderlist(List<Order> tocashorderlist) {
		this.tocashorderlist = tocashorderlist;
	}




	/**
	 * Starts at 0. The setter accepts any int, with no range check.
	 */
	public int getCurMonth() {
		return curMonth;
	}




	public void setCurMonth(int curMonth) {
		this.curMonth = curMonth;
	}




	public List<HotelPriceStatus> getHpslist() {
		return hpslist;
	}




	public void setHpslist(List<HotelPriceStatus> hpslist) {
		this.hpslist = hpslist;
	}


   

	public List<Province> getProvincelist() {
		return provincelist;
	}




	public void setProvincelist(List<Province> provincelist) {
		this.provincelist = provincelist;
	}




	/**
	 * Returns null until setStore runs, because onCreate creates no Store.
	 */
	public Store getStore() {
		return store;
	}




	public void setStore(Store store) {
		this.store = store;
	}




	/**
	 * Returns the Version object created in onCreate until it is replaced.
	 */
	public Version getVer() {
		return ver;
	}




	public void setVer(Version ver) {
		this.ver = ver;
	}




	public List<Order> getAlreadyorders() {
		return alreadyorders;
	}




	public void setAlreadyorders(List<Order> alreadyorders) {
		this.alreadyorders = alreadyorders;
	}




	/**
	 * Returns "0" after onCreate.
	 */
	public String getRegionId() {
		return RegionId;
	}




	public void setRegionId(String regionId) {
		RegionId = regionId;
	}




	public List<RoomPrice> getRoompricelist() {
		return roompricelist;
	}




	public void setRoompricelist(List<RoomPrice> roompricelist) {
		this.roompricelist = roompricelist;
	}




	public List<Trade> getTradelist() {
		return tradelist;
	}




	public void setTradelist(List<Trade> tradelist) {
		this.tradelist = tradelist;
	}




	public List<Order> getRechargeorderlist() {
		return rechargeorderlist;
	}




	public void setRechargeorderlist(List<Order> rechargeorderlist) {
		this.rechargeorderlist = rechargeorderlist;
	}




	public List<Agritainment> getAgritainlist() {
		return agritainlist;
	}




	public void setAgritainlist(List<Agritainment> agritainlist) {
		this.agritainlist = agritainlist;
	}



	/**
	 * Returns an empty list after onCreate. On an object whose onCreate never ran, the field
	 * initialiser leaves it null.
	 */
	public List<Hotel> getHotellist() {
		return hotellist;
	}




	/**
	 * Replaces the reference; the old list is not cleared.
	 */
	public void setHotellist(List<Hotel> hotellist) {
		this.hotellist = hotellist;
	}




	public List<Region> getRegionlist() {
		return regionlist;
	}




	public void setRegionlist(List<Region> regionlist) {
		this.regionlist = regionlist;
	}




	public String getMaintype() {
		return maintype;
	}




	public void setMaintype(String maintype) {
		this.maintype = maintype;
	}



	public String getMainprice() {
		return mainprice;
	}




	public void setMainprice(String mainprice) {
		this.mainprice = mainprice;
	}




	public List<TopLandMarker> getLandmarkerlist() {
		return landmarkerlist;
	}




	public void setLandmarkerlist(List<TopLandMarker> landmarkerlist) {
		this.landmarkerlist = landmarkerlist;
	}




	public List<City> getOpencitylist() {
		return opencitylist;
	}




	public void setOpencitylist(List<City> opencitylist) {
		this.opencitylist = opencitylist;
	}




	public List<City> getCitylist() {
		return citylist;
	}




	public void setCitylist(List<City> citylist) {
		this.citylist = citylist;
	}




	public Agritainment getAgritain() {
		return agritain;
	}




	public void setAgritain(Agritainment agritain) {
		this.agritain = agritain;
	}




	public RoomPrice getRoomprice() {
		return roomprice;
	}




	public void setRoomprice(RoomPrice roomprice) {
		this.roomprice = roomprice;
	}




	public List<Coupon> getCouponlist() {
		return couponlist;
	}




	public void setCouponlist(List<Coupon> couponlist) {
		this.couponlist = couponlist;
	}




	public Coupon getCoupon() {
		return coupon;
	}




	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}




	public List<Help> getHelplist() {
		return helplist;
	}




	public void setHelplist(List<Help> helplist) {
		this.helplist = helplist;
	}




	public List<Msg> getMsglist() {
		return msglist;
	}




	public void setMsglist(List<Msg> msglist) {
		this.msglist = msglist;
	}




	public List<com.mibenia.pojo.Collection> getCollectionlist() {
		return collectionlist;
	}




	public void setCollectionlist(List<com.mibenia.pojo.Collection> collectionlist) {
		this.collectionlist = collectionlist;
	}




	public com.mibenia.pojo.Collection getCollection() {
		return collection;
	}




	public void setCollection(com.mibenia.pojo.Collection collection) {
		this.collection = collection;
	}




	/**
	 * Returns the preset default city until setCity is called. Changing the returned object alters
	 * that shared default in place.
	 */
	public City getCity() {
		return city;
	}




	/**
	 * Replaces the whole City object, so earlier references to the default city no longer match
	 * this field.
	 */
	public void setCity(City city) {
		this.city = city;
	}




	public Province getProvince() {
		return province;
	}




	public void setProvince(Province province) {
		this.province = province;
	}




	public List<Order> getAllorders() {
		return allorders;
	}




	public void setAllorders(List<Order> allorders) {
		this.allorders = allorders;
	}




	/**
	 * Returns the empty Order created in onCreate until setOrder stores a real one.
	 */
	public Order getOrder() {
		return order;
	}




	public void setOrder(Order order) {
		this.order = order;
	}




	/**
	 * Pairs with setUser and returns the Members object, which is an empty one from onCreate until
	 * it is replaced.
	 */
	public Members getUser_2() {
		return user;
	}




	public void setUser(Members user) {
		this.user = user;
	}




	public Product getProduct() {
		return product;
	}




	public void setProduct(Product product) {
		this.product = product;
	}




	/**
	 * Declared here, set to "" in onCreate, and readable through the accessors below.
	 */
	private String liveinday;
     private String liveoutday;
     
	public String getLiveinday() {
		return liveinday;
	}




	public void setLiveinday(String liveinday) {
		this.liveinday = liveinday;
	}




	public String getLiveoutday() {
		return liveoutday;
	}




	public void setLiveoutday(String liveoutday) {
		this.liveoutday = liveoutday;
	}




	/**
	 * Returns the Hotel placeholder from onCreate until setHotel replaces it.
	 */
	public Hotel getHotel() {
		return hotel;
	}

	public void setHotel(Hotel hotel) {
		this.hotel = hotel;
	}

    /**
     * Replaces the shared reference that getInstance returns. onCreate also assigns it.
     */
    public static void setInstance(GlobalVariable instance) {
    	GlobalVariable.instance = instance;
    }
    
    /**
     * synchronized, so two threads making the first call cannot both create an object. When
     * instance is still null, a new object is built directly. Android never calls onCreate on that
     * object, so only field initialisers apply: startprice is "", hotellist is null, and the rest
     * are null, 0 or false.
     */
    public static synchronized GlobalVariable getInstance(){
	     if(instance == null){
		     instance = new GlobalVariable();
		 }
	return instance;
	}
}
