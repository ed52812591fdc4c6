/*
 * Mutable order request filled in by the game; UnionSDK.pay reads only cpOrderId, goodsName and
 * payMoney through the getters here.
 */
package com.ixtemex.unionsdk.entity;

/**
 * 游戏下单参数，金额以元为单位
 */
public class UsPayParams {
	private String cpExt;
	private String cpOrderId;
	private String goodsId;
	private String goodsName;
	private String goodsDesc;
	private int exchangeGoldRate;
	private int payType;
	/**
	 * Held in yuan as a double. UnionSDK.pay multiplies it by 100 and rounds, so 6.5 becomes 650
	 * fen and 0.29 becomes 29 rather than 28.
	 */
	private double payMoney;

	public void setCpExt(String cpExt) {
		this.cpExt = cpExt;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setExchangeGoldRate(int exchangeGoldRate) {
		this.exchangeGoldRate = exchangeGoldRate;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}
}
