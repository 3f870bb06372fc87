/*
 * Records one room's status and four price strings for a check-in date, keyed by Id with a Rid and
 * a RoomNum, all as unchecked Strings with getters and setters.
 */
package com.mibenia.pojo;

public class HotelPriceStatus {
	private  String Id            ;
	private  String Rid            ;
	private  String RoomNum        ;
	/**
	 * The four price fields are independent strings, and this class does not interpret the numeric
	 * suffixes in their names; choosing which one applies is left to the code that reads them.
	 * Their getters keep the underscores, as in getPrice_13_16.
	 */
	private  String price_day      ;
	private  String price_13_16    ;
	private  String price_17_20    ;
	private  String price_21_12    ;
	private  String CheckInDate    ;
	private  String RoomStatus     ;
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getRid() {
		return Rid;
	}
	public void setRid(String rid) {
		Rid = rid;
	}
	public String getPrice_day() {
		return price_day;
	}
	public void setPrice_day(String price_day) {
		this.price_day = price_day;
	}
	public String getPrice_13_16() {
		return price_13_16;
	}
	public void setPrice_13_16(String price_13_16) {
		this.price_13_16 = price_13_16;
	}
	public String getPrice_17_20() {
		return price_17_20;
	}
	public void setPrice_17_20(String price_17_20) {
		this.price_17_20 = price_17_20;
	}
	public String getPrice_21_12() {
		return price_21_12;
	}
	public void setPrice_21_12(String price_21_12) {
		this.price_21_12 = price_21_12;
	}
	public String getRoomNum() {
		return RoomNum;
	}
	public void setRoomNum(String roomNum) {
		RoomNum = roomNum;
	}
	public String getCheckInDate() {
		return CheckInDate;
	}
	public void setCheckInDate(String checkInDate) {
		CheckInDate = checkInDate;
	}
	public String getRoomStatus() {
		return RoomStatus;
	}
	public void setRoomStatus(String roomStatus) {
		RoomStatus = roomStatus;
	}	

}
