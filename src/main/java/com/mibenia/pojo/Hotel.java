/*
 * Models one rentable listing as a serializable bean that mixes fields set by the shown
 * constructors with many more filled through setters. It also owns three lists: featureTags,
 * photos and productList. productList holds Product objects, which in turn hold RoomPrice entries,
 * so one Hotel carries its products and their prices as a single object graph. Every value apart
 * from the lists is a String, so prices, counts, coordinates and times are never parsed or checked
 * here.
 */
package com.mibenia.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable covers the whole graph: productList holds Product and Product holds RoomPrice, both
 * Serializable, and String lists serialize too. A listing can therefore be stored or sent in one
 * piece, as long as no list set from outside is of a non-serializable type.
 */
public class Hotel  implements Serializable {
	//公共字段
	private String id;
	private String lat;
	private String lng;
	private String type;
	private String point;
	private String shitingwei;
	private String personnum;
	private String name;
	private String price;
	//酒店表--数据库字段
	private String AgentId;//		 	中介id
	private String Mid;//				房东id
	private String BedNum;//			床位
	/**
	 * Starts as an empty string rather than null, as do Bedroom, suitabilityList and
	 * recommendedGuests, so reading these four before any setter call never yields null.
	 */
	private String BedType = "";//		床位喜好
	private String CheckinPrompt;//		入住提示
	private String Rooms;//				房间数
	private String Livingroom;//		客厅
	private String Bathroom;//			卫生间
	private String Bedroom = "";//		卧室
	private String Status;//			状态
	private String AuditStatus;//		审核状态
	private String CoverImg;//			封面照片
	private String GateLock;//			门锁
	private String LightSpot;//			亮点
	private String CreateTime;//		创建时间
	/**
	 * Starts as an empty ArrayList. The getter hands back this same list, so adding to the result
	 * changes the hotel, while the setter swaps the reference and accepts null.
	 */
	private List<String> featureTags=new ArrayList<String>();//	特色标签列表
	private String acceptTime;//		接单时间

	/**
	 * Held as one String, so splitting it into separate items is left to whoever reads it.
	 */
	private String suitabilityList ="";

    /**
     * Same ownership rules as featureTags: it is created empty, the getter returns it live, and
     * the setter replaces it outright.
     */
    private List<Product> productList=new ArrayList<Product>();
    
    private String mcstate;
    private String mpstate;
    //接单量
    private String TotalOrders;
    //定位id
    private String MarkerId;
    //酒店服务
    private String facilityList;
    //酒店房间设施
    private String unitAmentityList;
    //推荐客人
    private String recommendedGuests ="";
	
	/**
	 * facilityList and unitAmentityList just above are also single Strings, not collections, like
	 * suitabilityList.
	 */
	private String surroundingIntroduction;
    
    //酒店信息
    private String CityId;
    private  String Remark;
  
    /**
     * Deposit, floor and the text fields that follow have no default, so views built from a
     * freshly made Hotel must cope with null in each of them.
     */
    private String deposit;
    private String floor;
    private String comments;
    private String address;
    private String introduction;
    private String locationIntroduction;
    
    private String area;//房间面积
    /**
     * startprice is kept apart from price, and nothing here keeps the two in step; each changes
     * only through its own setter.
     */
    private String startprice;
    /**
     * The third owned list, with the same live getter and replacing setter as featureTags and
     * productList.
     */
    private List<String> photos = new ArrayList<String>();
	
	/**
	 * Leaves every String field null except the four that default to an empty string, and sets up
	 * the three empty lists.
	 */
	public Hotel() {
		super();
	}
	/**
	 * Sets only name and price; every other field keeps its default.
	 */
	public Hotel(String name, String price) {
		super();
		this.name = name;
		this.price = price;
	}
	
	/**
	 * Adds point, shitingwei and personnum to name and price. All five parameters are Strings, so
	 * arguments passed in the wrong order still compile without any warning.
	 */
	public Hotel(String name, String price, String point, String shitingwei,
			String personnum) {
		super();
		this.name = name;
		this.price = price;
		this.point = point;
		this.shitingwei = shitingwei;
		this.personnum = personnum;
	}
	public List<String> getFeatureTags() {
		return featureTags;
	}
	public void setFeatureTags(List<String> featureTags) {
		this.featureTags = featureTags;
	}
	public String getAcceptTime() {
		return acceptTime;
	}
	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}
	public String getCheckinPrompt() {
		return CheckinPrompt;
	}
	public void setCheckinPrompt(String checkinPrompt) {
		CheckinPrompt = checkinPrompt;
	}
	public String getBedNum() {
		return BedNum;
	}
	public void setBedNum(String bedNum) {
		BedNum = bedNum;
	}
	public String getLightSpot() {
		return LightSpot;
	}
	public void setLightSpot(String lightSpot) {
		LightSpot = lightSpot;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getSuitabilityList() {
		return suitabilityList;
	}
	public void setSuitabilityList(String suitabilityList) {
		this.suitabilityList = suitabilityList;
	}
	public String getRooms() {
		return Rooms;
	}
	public void setRooms(String rooms) {
		Rooms = rooms;
	}
	public String getLivingroom() {
		return Livingroom;
	}
	public void setLivingroom(String livingroom) {
		Livingroom = livingroom;
	}
	public String getBathroom() {
		return Bathroom;
	}
	public void setBathroom(String bathroom) {
		Bathroom = bathroom;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getAuditStatus() {
		return AuditStatus;
	}
	public void setAuditStatus(String auditStatus) {
		AuditStatus = auditStatus;
	}
	public String getCoverImg() {
		return CoverImg;
	}
	public void setCoverImg(String coverImg) {
		CoverImg = coverImg;
	}
	public String getBedroom() {
		return Bedroom;
	}
	public void setBedroom(String bedroom) {
		Bedroom = bedroom;
	}
	public String getMcstate() {
		return mcstate;
	}
	public void setMcstate(String mcstate) {
		this.mcstate = mcstate;
	}
	public String getMpstate() {
		return mpstate;
	}
	public void setMpstate(String mpstate) {
		this.mpstate = mpstate;
	}
	public String getTotalOrders() {
		return TotalOrders;
	}
	public void setTotalOrders(String totalOrders) {
		TotalOrders = totalOrders;
	}
	public String getMarkerId() {
		return MarkerId;
	}
	public void setMarkerId(String markerId) {
		MarkerId = markerId;
	}
	public String getGateLock() {
		return GateLock;
	}
	public void setGateLock(String gateLock) {
		GateLock = gateLock;
	}
    public String getMid() {
        return Mid;
    }
    public void setMid(String mid) {
        Mid = mid;
    }
    public String getAgentId() {
        return AgentId;
    }
    public void setAgentId(String agentId) {
        AgentId = agentId;
    }
   
    public String getCityId() {
        return CityId;
    }
    public void setCityId(String cityId) {
        CityId = cityId;
    }
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
    public String getBedType() {
        return BedType;
    }
    public void setBedType(String bedType) {
        BedType = bedType;
    }
    public String getDeposit() {
        return deposit;
    }
    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }
    public List<Product> getProductList() {
        return productList;
    }
    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
    public String getFloor() {
        return floor;
    }
    public void setFloor(String floor) {
        this.floor = floor;
    }
    public String getComments() {
        return comments;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    
    public String getLocationIntroduction() {
        return locationIntroduction;
    }
    
    public void setLocationIntroduction(String locationIntroduction) {
        this.locationIntroduction = locationIntroduction;
    }
    public String getSurroundingIntroduction() {
        return surroundingIntroduction;
    }
    
    public void setSurroundingIntroduction(String surroundingIntroduction) {
        this.surroundingIntroduction = surroundingIntroduction;
    }
    
    public String getFacilityList() {
        return facilityList;
    }
    
    public void setFacilityList(String facilityList) {
        this.facilityList = facilityList;
    }
    
    public String getUnitAmentityList() {
        return unitAmentityList;
    }
    
    public void setUnitAmentityList(String unitAmentityList) {
        this.unitAmentityList = unitAmentityList;
    }
    
    public String getRecommendedGuests() {
        return recommendedGuests;
    }
    
    public void setRecommendedGuests(String recommendedGuests) {
        this.recommendedGuests = recommendedGuests;
    }
    
    public String getArea() {
        return area;
    }
    
    public void setArea(String area) {
        this.area = area;
    }
    
    public String getStartprice() {
        return startprice;
    }
    
    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }
	public List<String> getPhotos() {
		return photos;
	}
	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPoint() {
		return point;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public String getShitingwei() {
		return shitingwei;
	}
	public void setShitingwei(String shitingwei) {
		this.shitingwei = shitingwei;
	}
	public String getPersonnum() {
		return personnum;
	}
	public void setPersonnum(String personnum) {
		this.personnum = personnum;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
    	

}
