/*
 * Records one money movement, linked through Bid to a bill, an OrderId and OrderNumber, and the
 * Mid and AgentId ids, with its type, time, amount and remark, all as Strings.
 */
package com.mibenia.pojo;

/**
 * Unlike Hotel, Product and RoomPrice, this class does not implement Serializable, so it cannot go
 * through Java serialization as it stands.
 */
public class Trade{
	private String Id;				//	交易id
	private String Bid;				//	账单id
	private String OrderId;			//	订单id
	private String OrderNumber;		//	订单号
	private String MoneyType; 	    //	金额方式
	private String TradeType;		//	交易类型
	private String TradeTime;       //	交易时间
	/**
	 * Money is text, so sign, scale and currency conventions rest with callers; MoneyType and
	 * TradeType are free strings with no fixed set of values enforced here.
	 */
	private String Money;			//	交易金额
	private String Mid;				//	房东id
	private String AgentId;			//	中介id
	private String Remark;			//	备注

	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getBid() {
		return Bid;
	}
	public void setBid(String bid) {
		Bid = bid;
	}

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}

	public String getOrderNumber() {
		return OrderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		OrderNumber = orderNumber;
	}

	public String getMoneyType() {
		return MoneyType;
	}

	public void setMoneyType(String moneyType) {
		MoneyType = moneyType;
	}

	public String getTradeType() {
		return TradeType;
	}

	public void setTradeType(String tradeType) {
		TradeType = tradeType;
	}

	public String getTradeTime() {
		return TradeTime;
	}

	public void setTradeTime(String tradeTime) {
		TradeTime = tradeTime;
	}

	public String getMoney() {
		return Money;
	}

	public void setMoney(String money) {
		Money = money;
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

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}
}
