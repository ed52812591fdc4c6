/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry): only the
 * members SDKyayawanAdapter calls.
 */
package com.yayawan.callback;

import com.yayawan.domain.YYWUser;

public interface YYWUserCallBack {
	void onLogout(Object obj);

	void onLoginSuccess(YYWUser user, Object obj);

	void onLoginFailed(String msg, Object obj);

	void onCancel();
}
