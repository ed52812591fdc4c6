/*
 * Returns the device id reported by the system TelephonyManager service.
 */
package com.ixtemex.unionsdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class UsStatUtil {
	/**
	 * 设备IMEI，需要READ_PHONE_STATE权限
	 */
	public static String getPhoneIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
