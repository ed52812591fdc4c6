/*
 * Contract each channel adapter implements. UnionSDK creates one subclass by name, calls onCreate
 * once, then forwards game calls and lifecycle events to it. Subclasses report channel results
 * through the protected after... helpers. These look up the listener through
 * UnionSDK.getInstance(), so they need init to have stored a listener first. Methods with bodies
 * are defaults that a channel may override.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixtemex.unionsdk.UnionSDK;
import com.ixtemex.unionsdk.define.UnionErrType;
import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.LoginUserInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.helper.UnionConfigParamsHelper;

import org.json.JSONObject;

/**
 * 渠道适配器基类：渠道实现初始化、登录、注销、支付和退出，并通过after...把渠道的结果交给游戏的监听。
 */
public abstract class BaseAdapter {
	/** onExtendResult的类型：浮标 */
	public static final int EXTEND_TYPE_FLOAT_VIEW = 1;

	public abstract void initSDK(Activity activity);

	public abstract void login(Activity activity, String platformName);

	public abstract void logout(Activity activity);

	public abstract void pay(Activity activity, UsOrderInfo orderInfo, GameRoleInfo roleInfo, JSONObject jsPayArgs);

	public abstract void exit(Activity activity);

	/**
	 * sdk是否要融合退出框，默认由游戏显示自己的退出框
	 */
	public boolean isShowExitDialog() {
		return false;
	}

	public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
	}

	/**
	 * 没有浮标的渠道通过onExtendResult告知
	 */
	public void showFloatView(Activity activity, boolean isShow) {
		// The default text carries the requested flag, for example 该渠道没有浮标,is_show=true, under
		// type EXTEND_TYPE_FLOAT_VIEW.
		UnionSDK.getInstance().getListener().onExtendResult(EXTEND_TYPE_FLOAT_VIEW, "该渠道没有浮标,is_show=" + isShow);
	}

	/**
	 * 注销按钮是否依附于用户中心
	 */
	public boolean logoutBtnIsAdheretUserCenter() {
		return false;
	}

	/**
	 * Called by UnionSDK.init only when the adapter is created, before the first initSDK; the
	 * other lifecycle hooks default to doing nothing.
	 */
	public void onCreate(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onBackPressed() {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}

	/**
	 * Channels call this when their init succeeds; it is the only path to onInitSuccess.
	 */
	protected void afterInitSDK() {
		UnionSDK.getInstance().getListener().onInitSuccess();
	}

	/**
	 * Only wraps the three values; no request is made here.
	 */
	protected LoginUserInfo getApiLoginAccount(String userName, String uid, String token) {
		return new LoginUserInfo(userName, uid, token);
	}

	/**
	 * The platform name given to the game is the sdk_name from the config, the same value that
	 * login receives.
	 */
	protected void afterLoginSDK(LoginUserInfo loginUserInfo) {
		UnionSDK.getInstance().getListener().onLoginSuccess(UnionConfigParamsHelper.getInstance().getSDKName(), loginUserInfo);
	}

	protected void afterLogoutSDK() {
		UnionSDK.getInstance().getListener().onLogoutSuccess();
	}

	/**
	 * Failure helpers tag errors as CHANNEL_SDK and pass the channel's own code and message
	 * unchanged.
	 */
	protected void afterLogoutSDKFailed(int code, String msg) {
		UnionSDK.getInstance().getListener().onLogoutFailed(UnionErrType.CHANNEL_SDK, code, msg);
	}

	protected void afterPaySDK() {
		UnionSDK.getInstance().getListener().onPaySuccess();
	}

	protected void afterPaySDKFailed(int code, String msg) {
		UnionSDK.getInstance().getListener().onPayFailed(UnionErrType.CHANNEL_SDK, code, msg);
	}

	protected void afterExitSDK() {
		UnionSDK.getInstance().getListener().onExitSuccess();
	}
}
