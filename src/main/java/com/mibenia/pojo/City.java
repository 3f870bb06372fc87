/*
 * Describes a city record with String fields only, built either empty and then filled through
 * setters, or through one of two constructors that fill different subsets of fields.
 */
package com.mibenia.pojo;

public class City {
	private String Id; 			//城市id
	private String CnName; 		//中文名称
	private String EnName;		//英文名称
	private String Status; 		//城市状态
	private String CityId; 		//所属城市id
	private String RegionId;
	private String SName; 		//缩写
	private String ProvinceId;	//省份id

	public City() {
	}

	/**
	 * The argument order differs from the field order: cityId comes fourth and status fifth. This
	 * form leaves SName, ProvinceId and RegionId null.
	 */
	public City(String id, String cnName, String enName, String cityId,
			String status) {
		super();
		Id = id;
		CnName = cnName;
		EnName = enName;
		Status = status;
		CityId = cityId;
	}

	/**
	 * Fills SName and ProvinceId instead of CityId, leaving CityId and RegionId null, so callers
	 * must not expect both kinds of id from one constructor.
	 */
	public City(String id, String cnName, String enName, String sName,
			String provinceId, String status) {
		super();
		Id = id;
		CnName = cnName;
		EnName = enName;
		SName = sName;
		ProvinceId = provinceId;
		Status = status;
	}

	public String getRegionId() {
		return RegionId;
	}

	public void setRegionId(String regionId) {
		RegionId = regionId;
	}

	public String getCityId() {
		return CityId;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
	}

	public String getEnName() {
		return EnName;
	}

	public void setEnName(String enName) {
		EnName = enName;
	}

	public String getSName() {
		return SName;
	}

	public void setSName(String sName) {
		SName = sName;
	}

	public String getProvinceId() {
		return ProvinceId;
	}

	public void setProvinceId(String provinceId) {
		ProvinceId = provinceId;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getCnName() {
		return CnName;
	}

	public void setCnName(String cnName) {
		CnName = cnName;
	}
}
