/*
 * Pairs an hour-type string with hour-info text through plain getters and setters, with no checks.
 */
package com.mibenia.pojo;

public class Period {
	private String HourTypes; //时段类型
	private String HourInfo; //时段信息
	public String getHourTypes() {
		return HourTypes;
	}
	public void setHourTypes(String hourTypes) {
		HourTypes = hourTypes;
	}
	public String getHourInfo() {
		return HourInfo;
	}
	public void setHourInfo(String hourInfo) {
		HourInfo = hourInfo;
	}

}
