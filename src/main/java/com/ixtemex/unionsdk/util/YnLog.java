/*
 * Logs under the fixed tag UnionSDK; String.valueOf turns a null message into the text null before
 * it reaches android.util.Log.
 */
package com.ixtemex.unionsdk.util;

import android.util.Log;

/**
 * 聚合SDK日志
 */
public class YnLog {
	private static final String TAG = "UnionSDK";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String msg, Throwable tr) {
		Log.e(TAG, String.valueOf(msg), tr);
	}
}
