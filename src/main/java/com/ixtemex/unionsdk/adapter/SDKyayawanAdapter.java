/*
 * Bridges the union SDK's BaseAdapter to the YaYaWan SDK singleton. Each game-facing call (init,
 * login, pay, exit, role reporting and the activity lifecycle) is forwarded to
 * YaYaWan.getInstance(). The SDK's asynchronous callbacks are turned into BaseAdapter's after*
 * notifications, with negative codes for failures. The last submitted role is kept in a field so
 * that a later login success can report it to the SDK under the new user's uid.
 */
package com.ixtemex.unionsdk.adapter;

import android.app.Activity;
import android.content.Intent;

import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallback;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;
import com.ixtemex.unionsdk.entity.GameRoleInfo;
import com.ixtemex.unionsdk.entity.UsOrderInfo;
import com.ixtemex.unionsdk.util.YnLog;

import org.json.JSONObject;

public class SDKyayawanAdapter extends BaseAdapter {
	/**
	 * Last role passed to submitGameRoleInfo, including data types that are not reported; while it
	 * is null, login skips setRoleData.
	 */
	private GameRoleInfo gameRoleInfo;

	@Override
	public void initSDK(Activity activity) {
		YaYaWan.getInstance().initSdk(activity);
		// The animation starts right after initSdk, and success, failure and cancel all call
		// afterInitSDK, so init finishing never depends on the animation succeeding.
		YaYaWan.getInstance().anim(activity, new YYWAnimCallBack() {			
			@Override
			public void onAnimSuccess(String msg, Object obj) {
				afterInitSDK();
			}
			
			@Override
			public void onAnimFailed(String msg, Object obj) {
				afterInitSDK();
			}
			
			@Override
			public void onAnimCancel(String msg, Object obj) {
				afterInitSDK();
			}
		});
	}

	@Override
	public void login(final Activity activity, String platformName) {
		YaYaWan.getInstance().login(activity, new YYWUserCallBack() {
			@Override
			public void onLogout(Object obj) {
				afterLogoutSDK();
			}
			
			@Override
			public void onLoginSuccess(YYWUser user, Object obj) {
				System.out.println("登录成功" + user);
				// Runs only if a role was submitted before login; it sends user.uid, where
				// submitGameRoleInfo sends the role ID.
				if (gameRoleInfo != null) {
					YaYaWan.getInstance().setRoleData(activity, user.uid,
							gameRoleInfo.getRoleName(),
							String.valueOf(gameRoleInfo.getRoleLevel()),
							String.valueOf(gameRoleInfo.getServerID()),
							gameRoleInfo.getServerName());
				}
				afterLoginSDK(getApiLoginAccount(user.userName, user.uid, user.token));
			}
			
			@Override
			public void onLoginFailed(String msg, Object obj) {
				System.out.println("失败");
				// Failure reports -1 and cancel reports -2, both with the same message, so only
				// the code tells them apart.
				afterLogoutSDKFailed(-1, "登录失败");
			}
			
			@Override
			public void onCancel() {
				System.out.println("取消");
				afterLogoutSDKFailed(-2, "登录失败");
			}
		});
	}

	@Override
	public void logout(Activity activity) {
		// 调用SDK注销接口
		YaYaWan.getInstance().logout(activity);
		// Any exception from afterLogoutSDK is printed here and not passed to the caller.
		try {
			afterLogoutSDK();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pay(final Activity activity, UsOrderInfo orderInfo,
			GameRoleInfo roleInfo, JSONObject jsPayArgs) {
		// The bill number is passed as both the first and last order argument, and the amount
		// comes from getPayMoneyLong.
		YYWOrder order= new YYWOrder(orderInfo.getUsBillNo(), orderInfo.getGoodsName(), orderInfo.getPayMoneyLong(), orderInfo.getUsBillNo());
		YaYaWan.getInstance().pay(activity, order, new YYWPayCallBack() {
			
			@Override
			public void onPaySuccess(YYWUser user, YYWOrder order, Object obj) {
				afterPaySDK();
			}
			
			@Override
			public void onPayFailed(String msg, Object obj) {
				// Failure reports -3 and cancel reports -4, both with the same message.
				afterPaySDKFailed(-3, "支付失败");
			}
			
			@Override
			public void onPayCancel(String msg, Object obj) {
				afterPaySDKFailed(-4, "支付失败");
			}
		});
	}

	@Override
	public void exit(Activity activity) {
		YaYaWan.getInstance().exit(activity, new YYWExitCallback() {
			
			@Override
			public void onExit() {
				afterExitSDK();
			}
		});
	}

	/**
	 * sdk是否要融合退出框
	 * 
	 * @return 是否融合退出框
	 */
	@Override
	public boolean isShowExitDialog() {
		// Returning true says the SDK supplies its own exit dialog, and afterExitSDK fires only
		// from its onExit callback.
		return true;
	}

	@Override
	public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
		super.submitGameRoleInfo(activity, roleInfo);
		// The role is stored before the type check, so types that are not reported still update
		// what login sends.
		gameRoleInfo = roleInfo;
		int createType = 1;
		// 将数据类型转换为SDK的类型，其他类型不上报
		if (roleInfo.getDataType() == 3) {
			createType = 1;
		} else if (roleInfo.getDataType() == 2) {
			createType = 2;
		} else if (roleInfo.getDataType() == 4) {
			createType = 3;
		} else {
			return;
		}
		// Level, server ID, creation time and type are all sent as strings.
		YaYaWan.getInstance().setData(activity,gameRoleInfo.getRoleID(),
				gameRoleInfo.getRoleName(), String.valueOf(gameRoleInfo.getRoleLevel()), 
				String.valueOf(gameRoleInfo.getServerID()),
				gameRoleInfo.getServerName(), String.valueOf(gameRoleInfo.getCreateRoleTime()), String.valueOf(createType));
		
		YnLog.d(gameRoleInfo.toString());
	}

	@Override
	public void onCreate(Activity activity) {
		// Each lifecycle hook runs the base behaviour first, then forwards the same event to the
		// SDK.
		super.onCreate(activity);
		YaYaWan.getInstance().onCreate(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
		YaYaWan.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		YaYaWan.getInstance().onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		YaYaWan.getInstance().onPause(activity);
	}

	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
		YaYaWan.getInstance().onStop(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		YaYaWan.getInstance().onDestroy(activity);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent intent) {
		super.onActivityResult(activity, requestCode, resultCode, intent);
		YaYaWan.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YaYaWan.getInstance().onNewIntent(intent);
	}

}
