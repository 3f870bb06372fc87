/*
 * Carries five unchecked String fields that stay null until their setters run; there is only the
 * implicit constructor, and no equality is defined beyond object identity.
 */
package com.mibenia.pojo;

public class Collection {
	private String Id;
	private String RoomName;
	private String picurl;
	private String collecttime;
	private String mcid;
	
	public String getCollecttime() {
		return collecttime;
	}
	public void setCollecttime(String collecttime) {
		this.collecttime = collecttime;
	}
	public String getMcid() {
		return mcid;
	}
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getRoomName() {
		return RoomName;
	}
	public void setRoomName(String roomName) {
		RoomName = roomName;
	}
	public String getPicurl() {
		return picurl;
	}
	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	
}
