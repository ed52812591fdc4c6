/*
 * Returns wall-clock time in milliseconds since the Unix epoch.
 */
package com.ixtemex.unionsdk.util;

public class YnUtil {
	/**
	 * 当前时间（毫秒）
	 */
	public static long now() {
		return System.currentTimeMillis();
	}
}
