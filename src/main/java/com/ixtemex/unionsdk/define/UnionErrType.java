/*
 * Integer codes that tell listeners whether a failure came from the aggregation layer or from the
 * channel SDK, each with a text.
 */
package com.ixtemex.unionsdk.define;

/**
 * 错误类型：聚合SDK自身的失败，或渠道SDK的失败
 */
public class UnionErrType {
	/** 聚合SDK自身的失败 */
	public static final int UNION_SDK = 1;
	/** 渠道SDK的失败 */
	public static final int CHANNEL_SDK = 2;

	public static String getErrorDesc(int type) {
		switch (type) {
		case UNION_SDK:
			return "聚合SDK错误";
		case CHANNEL_SDK:
			return "渠道SDK错误";
		default:
			return "未知错误";
		}
	}
}
