/*
 * Describes a sellable offer with its ids, a cancellation policy, a discount, a title and a list
 * of RoomPrice entries. Every scalar value is a String, so cancellation amounts, day counts and
 * dates are never parsed or compared here. The class is Serializable, so it can travel inside a
 * serialized Hotel's productList.
 */
package com.mibenia.pojo;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    private String  Id                  ;//		产品编号
    private String AgentId 			    ;//		中介id
    private String Mid 				    ;//		房东id
    /**
     * The cancellation fields form one group: a rule, an advance day count and time, three money
     * amounts, and a begin and end date. Nothing here checks that they agree with each other or
     * with cancelRuleInfo, so a change to one needs the others updated by the caller.
     */
    private String CancelRule 	        ;//		取消规则
    private String CancelAdvanceDays 	;//		取消提前天数-限时取消
    private String CancelAdvanceTime 	;//		取消提前时间-限时取消
    private String CancelMoney 	        ;//		第一取消扣款（元）-限时取消
    private String CancelMoney2         ;// 		第二取消金额-限时取消
    private String CancelMoney3         ;// 		第三取消金额-限时取消
    private String CancelBeginDate      ;//		取消生效的开始日期
    private String CancelEndDate        ;//		取消生效的结束日期
    private String cancelRuleInfo		;//		取消规则说明
    private String title 		;//		  产品标题

    private String discount;    //折扣
    /**
     * Unlike Hotel's lists, this starts null, so code reading a Product built with the no-argument
     * constructor must check for null before iterating.
     */
    private List<RoomPrice> roomPriceList;//		  房价集合

	public Product() {
		super();
	}

	public String getCancelRule() {
		return CancelRule;
	}

	public void setCancelRule(String cancelRule) {
		CancelRule = cancelRule;
	}

	public String getCancelAdvanceDays() {
		return CancelAdvanceDays;
	}

	public void setCancelAdvanceDays(String cancelAdvanceDays) {
		CancelAdvanceDays = cancelAdvanceDays;
	}

	public String getCancelAdvanceTime() {
		return CancelAdvanceTime;
	}

	public void setCancelAdvanceTime(String cancelAdvanceTime) {
		CancelAdvanceTime = cancelAdvanceTime;
	}

	public String getCancelMoney() {
		return CancelMoney;
	}

	public void setCancelMoney(String cancelMoney) {
		CancelMoney = cancelMoney;
	}

	public String getCancelMoney2() {
		return CancelMoney2;
	}

	public void setCancelMoney2(String cancelMoney2) {
		CancelMoney2 = cancelMoney2;
	}

	public String getCancelMoney3() {
		return CancelMoney3;
	}

	public void setCancelMoney3(String cancelMoney3) {
		CancelMoney3 = cancelMoney3;
	}

	public String getCancelBeginDate() {
		return CancelBeginDate;
	}

	public void setCancelBeginDate(String cancelBeginDate) {
		CancelBeginDate = cancelBeginDate;
	}

	public String getCancelEndDate() {
		return CancelEndDate;
	}

	public void setCancelEndDate(String cancelEndDate) {
		CancelEndDate = cancelEndDate;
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


	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getCancelRuleInfo() {
		return cancelRuleInfo;
	}

	public void setCancelRuleInfo(String cancelRuleInfo) {
		this.cancelRuleInfo = cancelRuleInfo;
	}

	public List<RoomPrice> getRoomPriceList() {
		return roomPriceList;
	}

	/**
	 * Stores the given list by reference, so later edits made to that list by the caller show up
	 * here.
	 */
	public void setRoomPriceList(List<RoomPrice> roomPriceList) {
		this.roomPriceList = roomPriceList;
	}
}
