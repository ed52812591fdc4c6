/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry): only the
 * members SDKyayawanAdapter calls.
 */
package com.yayawan.callback;

public interface YYWAnimCallBack {
	void onAnimSuccess(String msg, Object obj);

	void onAnimFailed(String msg, Object obj);

	void onAnimCancel(String msg, Object obj);
}
