/*
 * Immutable order that UnionSDK.pay builds from the game's UsPayParams. The bill number is the
 * game's order id, and the amount is already in fen, so 6.5 yuan gives 650.
 */
package com.ixtemex.unionsdk.entity;

/**
 * 交给渠道的订单：单号、商品名称、金额（分）
 */
public class UsOrderInfo {
	private String usBillNo;
	private String goodsName;
	private long payMoneyLong;

	public UsOrderInfo(String usBillNo, String goodsName, long payMoneyLong) {
		this.usBillNo = usBillNo;
		this.goodsName = goodsName;
		this.payMoneyLong = payMoneyLong;
	}

	public String getUsBillNo() {
		return usBillNo;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public long getPayMoneyLong() {
		return payMoneyLong;
	}
}
