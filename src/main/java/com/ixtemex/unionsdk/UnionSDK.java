/*
 * Facade the game calls. init loads the config, creates the channel adapter by reflection and
 * initialises it; the later calls are forwarded to that adapter. The listener and the adapter are
 * shared state kept in a lazily created singleton, and BaseAdapter also uses that singleton to
 * reach the listener. init must succeed before login, logout, pay, exit, submitGameRoleInfo or
 * showFloatView, which use the adapter without a check; the query and lifecycle methods do check
 * for it.
 */
package com.ixtemex.unionsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixtemex.unionsdk.adapter.BaseAdapter;
import com.ixtemex.unionsdk.define.UnionErrType;
import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsInitParams;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.entity.UsPayParams;
import com.ixtemex.unionsdk.helper.UnionConfigParamsHelper;
import com.ixtemex.unionsdk.listener.UsListener;

import org.json.JSONObject;

/**
 * 聚合SDK入口：按配置创建渠道适配器，并把游戏的调用转给它。
 */
public class UnionSDK {
	private static final String VERSION = "1.0.0";
	private static UnionSDK instance;
	private UsListener listener;
	private BaseAdapter adapter;

	/**
	 * Synchronized lazy creation, so concurrent first calls get the same instance.
	 */
	public static synchronized UnionSDK getInstance() {
		if (instance == null) {
			instance = new UnionSDK();
		}
		return instance;
	}

	public static String getVersion() {
		return VERSION;
	}

	public UsListener getListener() {
		return listener;
	}

	/**
	 * 读取配置，首次调用时创建配置指定的渠道适配器（SDK<渠道名>Adapter），然后初始化渠道SDK
	 */
	public void init(Activity activity, UsInitParams initParams, UsListener listener) {
		// Stored before anything can fail, so onInitFailed and the adapter's later callbacks reach
		// this listener; each init call replaces it.
		this.listener = listener;
		UnionConfigParamsHelper config = UnionConfigParamsHelper.getInstance();
		if (!config.setUnionConfig(activity)) {
			listener.onInitFailed(UnionErrType.UNION_SDK, -1, "找不到SDK配置文件");
			return;
		}
		if (adapter == null) {
			// For example, sdk_name=yayawan gives com.ixtemex.unionsdk.adapter.SDKyayawanAdapter,
			// which needs a no-argument constructor.
			String adapterName = BaseAdapter.class.getPackage().getName() + ".SDK" + config.getSDKName() + "Adapter";
			try {
				// Any failure, including a class that is not a BaseAdapter, leaves adapter null
				// and ends init with onInitFailed.
				adapter = (BaseAdapter) Class.forName(adapterName).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				listener.onInitFailed(UnionErrType.UNION_SDK, -1, "找不到渠道适配器：" + adapterName);
				return;
			}
			// Runs once per process; a later init reuses this adapter even if the config now names
			// another SDK.
			adapter.onCreate(activity);
		}
		// Called on every init; success is reported by the adapter through afterInitSDK, never by
		// this class.
		adapter.initSDK(activity);
	}

	public void login(Activity activity) {
		adapter.login(activity, UnionConfigParamsHelper.getInstance().getSDKName());
	}

	public void logout(Activity activity) {
		adapter.logout(activity);
	}

	/**
	 * 生成订单（单号为游戏订单号，金额由元换算为分）并交给渠道支付
	 */
	public void pay(Activity activity, UsPayParams payParams, GameRoleInfo roleInfo) {
		// Math.round rather than a cast, since 0.29 * 100 is 28.999999999999996 in double and
		// would truncate to 28 instead of 29.
		UsOrderInfo orderInfo = new UsOrderInfo(payParams.getCpOrderId(), payParams.getGoodsName(),
				Math.round(payParams.getPayMoney() * 100));
		// The channel gets an empty JSON object as its extra pay arguments.
		adapter.pay(activity, orderInfo, roleInfo, new JSONObject());
	}

	public void exit(Activity activity) {
		adapter.exit(activity);
	}

	public boolean isShowExitDialog() {
		return adapter != null && adapter.isShowExitDialog();
	}

	public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
		adapter.submitGameRoleInfo(activity, roleInfo);
	}

	public void showFloatView(Activity activity, boolean isShow) {
		adapter.showFloatView(activity, isShow);
	}

	public boolean logoutBtnIsAdheretUserCenter() {
		return adapter != null && adapter.logoutBtnIsAdheretUserCenter();
	}

	// 以下生命周期转给渠道适配器；配置读取失败时没有适配器
	public void onStart(Activity activity) {
		if (adapter != null) adapter.onStart(activity);
	}

	public void onRestart(Activity activity) {
		if (adapter != null) adapter.onRestart(activity);
	}

	public void onResume(Activity activity) {
		if (adapter != null) adapter.onResume(activity);
	}

	public void onPause(Activity activity) {
		if (adapter != null) adapter.onPause(activity);
	}

	public void onStop(Activity activity) {
		if (adapter != null) adapter.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		if (adapter != null) adapter.onDestroy(activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		if (adapter != null) adapter.onActivityResult(activity, requestCode, resultCode, data);
	}

	public void onSaveInstanceState(Bundle outState) {
		if (adapter != null) adapter.onSaveInstanceState(outState);
	}

	public void onNewIntent(Intent intent) {
		if (adapter != null) adapter.onNewIntent(intent);
	}

	public void onBackPressed() {
		if (adapter != null) adapter.onBackPressed();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if (adapter != null) adapter.onConfigurationChanged(newConfig);
	}
}
