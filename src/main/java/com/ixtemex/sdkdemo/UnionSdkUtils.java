/*
 * Static bridge between game-side calls and the UnionSDK singleton. Public methods take JSON
 * argument strings, turn them into SDK parameter objects and forward them to private do* helpers
 * that call UnionSDK.getInstance(). Most calls use the Activity stored by initCreate, so
 * initCreate must run before initSDK, login, logout, exit, submitGameRoleInfo, showFloatView or
 * the one-argument pay. Methods that wrap their work in a try block log exceptions through YnLog
 * instead of passing them on, so their callers get no failure signal.
 */
package com.ixtemex.sdkdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixtemex.unionsdk.UnionSDK;
import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsInitParams;
import com.ixtemex.unionsdk.entity.UsPayParams;
import com.ixtemex.unionsdk.helper.UnionConfigParamsHelper;
import com.ixtemex.unionsdk.util.UsStatUtil;
import com.ixtemex.unionsdk.util.YnLog;
import com.ixtemex.unionsdk.util.YnUtil;

import org.json.JSONObject;

public class UnionSdkUtils {
	/**
	 * Set by initCreate and handed to every UnionSDK call except those reached through
	 * pay(Activity, String) directly. It stays null until initCreate runs.
	 */
	private static Activity _activity = null;


	// 渠道名称
	private static String channelTag = null;
	private static int unionGameID;

	/**
	 * 获取渠道名
	 */
	public static String getChannel(Context context) {
		// The SDK name and game ID are read on the first call and cached while the name is
		// non-null. For example, a name of abc with game ID 5 keeps yielding "abc 5".
		if (channelTag == null) {
			channelTag = UnionConfigParamsHelper.getInstance().getSDKName();
			unionGameID = UnionConfigParamsHelper.getInstance().getGameID();
		}

		return channelTag + " " + unionGameID;
	}

	/**
	 * 获取版本名
	 */
	public static String getVersion() {
		return UnionSDK.getVersion();
	}

	private static void showGameExitDialog(Activity activity) {
		// 创建退出对话框
		AlertDialog.Builder ad = new AlertDialog.Builder(activity);
		ad.setTitle("游戏自己的退出确认");
		ad.setMessage("欧巴，现在还早，要不要再玩一会？");
		ad.setCancelable(true);

		// 继续按钮回调
		ad.setPositiveButton("继续", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}

		});

		// 退出按钮回调
		ad.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Ends the whole process with status 0 rather than finishing only the current
				// Activity.
				System.exit(0);
			}
		});

		ad.show();
	}

	/**
	 * 保存当前Activity
	 */
	public static void initCreate(Activity activity) {
		_activity = activity;
	}

	/**
	 * 初始化
	 */
	public static void initSDK() {
		try {
			UsInitParams initParams = new UsInitParams();
			initParams.logLevel = 1;
			doInitSDK(initParams);
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 登录
	 */
	public static void login() {
		try {

			doLogin();
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 登出
	 */
	public static void logout(String strJsonArgs) {
		try {
			doLogout();
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 付费
	 */
	public static void pay(String strJsonArgs) {
		// Passes the stored Activity, so it depends on initCreate having run.
		pay(_activity, strJsonArgs);
	}

	/**
	 * 付费
	 */
	public static void pay(Activity activity, String strJsonArgs) {

		try {
			// Malformed JSON throws here and lands in the catch below, so no payment starts.
			// Missing keys become empty strings, 0 or NaN through the opt getters.
			JSONObject jsArgs = new JSONObject(strJsonArgs);

			// SDK下单参数设置
			UsPayParams payParams = new UsPayParams();
			payParams.setCpExt(jsArgs.optString("cp_ext"));
			// The order id comes from the current YnUtil.now() value, not from the arguments.
			payParams.setCpOrderId(String.valueOf(YnUtil.now()));// 开发者订单号
			payParams.setGoodsId(jsArgs.optString("goods_id"));// 商品编号
			payParams.setGoodsName(jsArgs.optString("goods_name"));// 商品名称
			payParams.setGoodsDesc(jsArgs.optString("goods_desc"));// 商品描述
			payParams.setExchangeGoldRate(jsArgs.optInt("exchange_gold_rate"));// 游戏币兑换比例
			payParams.setPayType(jsArgs.optInt("pay_type"));// 支付方式
			payParams.setPayMoney(jsArgs.optDouble("pay_money"));

			// 游戏角色信息
			GameRoleInfo roleInfo = new GameRoleInfo();
			roleInfo.setRoleID(jsArgs.optString("role_id"));// 角色id
			roleInfo.setRoleName(jsArgs.optString("role_name"));// 角色名称
			roleInfo.setRoleLevel(jsArgs.optInt("role_level"));// 角色等级
			roleInfo.setServerID(jsArgs.optInt("server_id"));// 区服id
			roleInfo.setServerName(jsArgs.optString("server_name"));// 区服名称
			roleInfo.setVipLevel(jsArgs.optInt("vip_level"));// vip等级
			roleInfo.setFamilyName(jsArgs.optString("family_name"));// 系统角色名称
			roleInfo.setCoinNum(jsArgs.optString("coinnum"));// 虚拟币余额
			roleInfo.setExtras(jsArgs.optString("cp_role_ext"));
			roleInfo.setRoleCategory(jsArgs.optString("cp_rolecategory"));

			doPay(activity, payParams, roleInfo);

		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 退出游戏
	 */
	public static void exit(String strJsonArgs) {
		try {
			doExit();
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 提交游戏信息
	 */
	public static void submitGameRoleInfo(String strJsonArgs) {
		try {
			// Reads the keys that SDKDemoSubmitGameInfoActivity.getGameInfo writes, including
			// data_type and coin_num; JSON that fails to parse is only logged.
			JSONObject jsArgs = new JSONObject(strJsonArgs);

			GameRoleInfo roleInfo = new GameRoleInfo();
			roleInfo.setRoleID(jsArgs.optString("role_id"));// 角色id
			roleInfo.setRoleName(jsArgs.optString("role_name"));// 角色名称
			roleInfo.setRoleLevel(jsArgs.optInt("role_level"));// 角色等级
			roleInfo.setServerID(jsArgs.optInt("server_id"));// 区服id
			roleInfo.setServerName(jsArgs.optString("server_name"));// 区服名称
			roleInfo.setVipLevel(jsArgs.optInt("vip_level"));// vip等级
			roleInfo.setFamilyName(jsArgs.optString("family_name"));// 系统角色名称
			roleInfo.setCoinNum(jsArgs.optString("coin_num"));// 虚拟币余额
			roleInfo.setDataType(jsArgs.optInt("data_type"));// 游戏事件类型（1，选择服务器/2，创建角色/3，进入游戏/4，角色升级/5，角色登出/6，角色登录/7，账号注册）
			roleInfo.setExtras(jsArgs.optString("cp_role_ext"));
			roleInfo.setRoleCategory(jsArgs.optString("cp_rolecategory"));

			// The creation time is stamped with YnUtil.now() on every submission, whatever the
			// data_type.
			roleInfo.setCreateRoleTime(YnUtil.now());

			doSubmitGameRoleInfo(roleInfo);
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 显示悬浮框
	 */
	public static void showFloatView(String strJsonArgs) {

		try {
			JSONObject jsArgs = new JSONObject(strJsonArgs);
			String strIsShow = jsArgs.optString("is_show");
			// Boolean.parseBoolean is true only for "true" in any letter case, so a missing
			// is_show key gives an empty string and passes false.
			doShowFloatView(Boolean.parseBoolean(strIsShow));
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
		}
	}

	/**
	 * 是否支持指定方法
	 */
	public static String isSupportMethod(String strJsonArgs) {
		return "false";
	}

	/**
	 * 调用扩展方法
	 */
	public static String callFunction(String funcName, String strJsonArgs) {
		return "";
	}

	/**
	 * 获取渠道配置信息
	 */
	public static String getExtrasConfig(String strJsonArgs) {
		return "";
	}

	/**
	 * 初始化
	 */
	private static void doInitSDK(UsInitParams initParams) {
		UnionSDK.getInstance().init(_activity, initParams,
				new SDKDemoListener(_activity));
	}

	/**
	 * 登录
	 */
	private static void doLogin() {
		UnionSDK.getInstance().login(_activity);
	}

	/**
	 * 登出
	 */
	private static void doLogout() {
		UnionSDK.getInstance().logout(_activity);
	}

	/**
	 * 付费
	 */
	private static void doPay(Activity activity, UsPayParams payParams,
			GameRoleInfo roleInfo) {

		UnionSDK.getInstance().pay(activity, payParams, roleInfo);
	}

	/**
	 * 退出游戏
	 */
	private static void doExit() {

		// When the SDK reports that it shows its own exit dialog, exit is left to it; otherwise
		// the game's own dialog from showGameExitDialog is shown.
		if (UnionSDK.getInstance().isShowExitDialog()) {
			UnionSDK.getInstance().exit(_activity);
		} else {
			// 退出
			showGameExitDialog(_activity);
		}

	}

	/**
	 * 提交游戏信息
	 */
	private static void doSubmitGameRoleInfo(GameRoleInfo roleInfo) {
		UnionSDK.getInstance().submitGameRoleInfo(_activity, roleInfo);
	}

	/**
	 * 显示悬浮框
	 */
	private static void doShowFloatView(boolean isShow) {
		UnionSDK.getInstance().showFloatView(_activity, isShow);
	}

	/**
	 * 注销是否显示用户中心
	 */
	public static boolean logoutBtnIsAdheretUsercenter() {
		return UnionSDK.getInstance().logoutBtnIsAdheretUserCenter();
	}

	/**
	 * 获取设备IMEI
	 */
	public static String getPhoneIMEI() {
		String IMEI = "";
		// Any exception from the lookup is swallowed, and an empty string is returned instead.
		try {
			IMEI = getPhoneIMEI(_activity);
		} catch (Exception e) {

			IMEI = "";
		}

		return IMEI;
	}

	private static String getPhoneIMEI(Context context) {
		return UsStatUtil.getPhoneIMEI(context);
	}

}
