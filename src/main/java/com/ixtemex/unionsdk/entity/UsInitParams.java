package com.ixtemex.unionsdk.entity;

/**
 * 初始化参数
 */
public class UsInitParams {
	/** 日志级别 */
	public int logLevel;
}
