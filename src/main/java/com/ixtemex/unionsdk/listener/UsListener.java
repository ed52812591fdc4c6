/*
 * Callbacks the game implements to receive results. UnionSDK stores one in init and BaseAdapter's
 * after... helpers call it. The sdkType parameters and onPayFailed's type carry UnionErrType
 * codes.
 */
package com.ixtemex.unionsdk.listener;

import com.ixtemex.unionsdk.entity.LoginUserInfo;

/**
 * 聚合SDK回调给游戏的结果
 */
public interface UsListener {
	void onInitSuccess();

	void onInitFailed(int sdkType, int platformErrorCode, String platformErrorMsg);

	void onLoginSuccess(String platformName, LoginUserInfo loginUserInfo);

	void onLoginFailed(String platformName, int sdkType, int platformErrorCode, String platformErrorMsg);

	void onLogoutSuccess();

	void onLogoutFailed(int sdkType, int platformErrorCode, String platformErrorMsg);

	void onPaySuccess();

	void onPayFailed(int type, int platformErrorCode, String platformErrorMsg);

	void onExitSuccess();

	void onExtendResult(int type, String msg);
}
