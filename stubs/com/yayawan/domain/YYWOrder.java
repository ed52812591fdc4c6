/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry): only the
 * members SDKyayawanAdapter calls.
 */
package com.yayawan.domain;

public class YYWOrder {
	public String orderId;
	public String goodsName;
	/** 金额（分） */
	public Long money;
	public String ext;

	public YYWOrder(String orderId, String goodsName, Long money, String ext) {
		this.orderId = orderId;
		this.goodsName = goodsName;
		this.money = money;
		this.ext = ext;
	}

	@Override
	public String toString() {
		return "YYWOrder{orderId=" + orderId + ", goodsName=" + goodsName + ", money=" + money + ", ext=" + ext + "}";
	}
}
