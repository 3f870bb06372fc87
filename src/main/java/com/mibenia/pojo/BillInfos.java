/*
 * Holds one line item of a bill as a mutable bean whose nineteen fields are all Strings, each
 * reached through a plain getter and setter with no checks or conversion. Amounts, the percentage,
 * timestamps, year and month are kept as text, so any parsing, rounding or arithmetic is left to
 * the caller, and every field stays null until its setter runs.
 */
package com.mibenia.pojo;

/**
 * No constructor is declared, so only the implicit no-argument one exists and objects are filled
 * one field at a time through setters.
 */
public class BillInfos {

	private String Id;						//账单明细id
	private String BillId;					//账单id
	private String AgentId;					//中介id
	private String AgentName;				//中介名称
	private String Mid;						//房东id
	private String LandLordName;			//房东名称
	/**
	 * The five money fields from here down are independent text values; calling one setter never
	 * recomputes MonthMoney, MonthTotal or Percentage, so a caller that changes one amount must
	 * update the related ones itself.
	 */
	private String SaleTotal;				//订单销售额
	private String MonthProfit; 			//订单月盈利
	private String MonthTotal; 				//订单月总金额
	private String MonthRoyalty;			//订单版权费
	private String MonthMoney;				//订单月收益
	private String Percentage;				//月收益占比总收益的百分比
	private String Rid; 					//订单房间
	private String RoomName;				//订单房间名称
	private String CreateTime;				//创建时间
	private String UpdateTime;				//更新时间
	private String Status;					//状态
	/**
	 * Year and Month are two separate strings rather than one date, so any query, sort or
	 * comparison by period has to combine them itself.
	 */
	private String Year;					//所属年
	private String Month;					//所属月份
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getBillId() {
		return BillId;
	}
	public void setBillId(String billId) {
		BillId = billId;
	}
	public String getAgentId() {
		return AgentId;
	}
	public void setAgentId(String agentId) {
		AgentId = agentId;
	}
	public String getAgentName() {
		return AgentName;
	}
	public void setAgentName(String agentName) {
		AgentName = agentName;
	}
	public String getMid() {
		return Mid;
	}
	public void setMid(String mid) {
		Mid = mid;
	}
	public String getLandLordName() {
		return LandLordName;
	}
	public void setLandLordName(String landLordName) {
		LandLordName = landLordName;
	}
	public String getSaleTotal() {
		return SaleTotal;
	}
	public void setSaleTotal(String saleTotal) {
		SaleTotal = saleTotal;
	}
	public String getMonthProfit() {
		return MonthProfit;
	}
	public void setMonthProfit(String monthProfit) {
		MonthProfit = monthProfit;
	}
	public String getMonthTotal() {
		return MonthTotal;
	}
	public void setMonthTotal(String monthTotal) {
		MonthTotal = monthTotal;
	}
	public String getMonthRoyalty() {
		return MonthRoyalty;
	}
	public void setMonthRoyalty(String monthRoyalty) {
		MonthRoyalty = monthRoyalty;
	}
	public String getMonthMoney() {
		return MonthMoney;
	}
	public void setMonthMoney(String monthMoney) {
		MonthMoney = monthMoney;
	}
	public String getPercentage() {
		return Percentage;
	}
	public void setPercentage(String percentage) {
		Percentage = percentage;
	}
	public String getRid() {
		return Rid;
	}
	public void setRid(String rid) {
		Rid = rid;
	}
	public String getRoomName() {
		return RoomName;
	}
	public void setRoomName(String roomName) {
		RoomName = roomName;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getUpdateTime() {
		return UpdateTime;
	}
	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getYear() {
		return Year;
	}
	public void setYear(String year) {
		Year = year;
	}
	public String getMonth() {
		return Month;
	}
	public void setMonth(String month) {
		Month = month;
	}
}
