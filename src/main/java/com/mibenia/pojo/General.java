/*
 * Holds a named place with city, region, type and landmark-type ids, coordinates and two index
 * strings, all as plain Strings with getters and setters and no constructor beyond the implicit
 * one.
 */
package com.mibenia.pojo;

public class General {

	private String  Id;			//主键ID
	private String  Name;		//名称
	private String  CityId;		//城市id
	private String  Type;		//类型
	private String  RegionId;   //区域id
	/**
	 * Coordinates are text, so parsing them to numbers and any range check fall to the caller; the
	 * lowercase lng still maps to getLng and setLng, the same way Lat does.
	 */
	private String  lng;	    //经度
	private String  Lat;        //纬度
	private String  CityIndex;  //城市索引
	private String  SubwayIndex;//地铁线路索引
	private String  LandTypeId; //地标类型
									
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getCityId() {
		return CityId;
	}
	public void setCityId(String cityId) {
		CityId = cityId;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getRegionId() {
		return RegionId;
	}
	public void setRegionId(String regionId) {
		RegionId = regionId;
	}
	public String getLng() {
		return lng;
	}
	public void setLng(String lng) {
		this.lng = lng;
	}
	public String getLat() {
		return Lat;
	}
	public void setLat(String lat) {
		Lat = lat;
	}
	public String getCityIndex() {
		return CityIndex;
	}
	public void setCityIndex(String cityIndex) {
		CityIndex = cityIndex;
	}
	public String getSubwayIndex() {
		return SubwayIndex;
	}
	public void setSubwayIndex(String subwayIndex) {
		SubwayIndex = subwayIndex;
	}
	public String getLandTypeId() {
		return LandTypeId;
	}
	public void setLandTypeId(String landTypeId) {
		LandTypeId = landTypeId;
	}
	
	
									
}
