/*
 * Stand-in for the YaYaWan channel SDK (outside code, not served by any registry; a sign-in and
 * billing service): only the members SDKyayawanAdapter calls. Login asks for an account name in a
 * plain dialog, billing answers unpaid unless a test's own call to setPaid says otherwise, and each
 * call is written to android.util.Log under the tag YaYaWan.
 */
package com.yayawan.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallback;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

import java.util.UUID;

public class YaYaWan {
	public static final String TAG = "YaYaWan";
	private static YaYaWan instance;
	private YYWUser user;
	private boolean paid;

	public static synchronized YaYaWan getInstance() {
		if (instance == null) {
			instance = new YaYaWan();
		}
		return instance;
	}

	/** Billing answers unpaid until a test sets this. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void initSdk(Activity activity) {
		Log.d(TAG, "initSdk");
	}

	public void anim(Activity activity, YYWAnimCallBack callBack) {
		callBack.onAnimSuccess("anim", null);
	}

	public void login(Activity activity, final YYWUserCallBack callBack) {
		final EditText nameInput = new EditText(activity);
		nameInput.setHint("账号");
		new AlertDialog.Builder(activity)
				.setTitle("YaYaWan登录")
				.setView(nameInput)
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String name = nameInput.getText().toString().trim();
						if (name.isEmpty()) {
							callBack.onLoginFailed("账号为空", null);
							return;
						}
						user = new YYWUser();
						user.userName = name;
						user.uid = UUID.nameUUIDFromBytes(name.getBytes()).toString();
						user.token = UUID.randomUUID().toString();
						callBack.onLoginSuccess(user, null);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.onCancel();
					}
				})
				.show();
	}

	public void logout(Activity activity) {
		Log.d(TAG, "logout " + user);
		user = null;
	}

	public void pay(Activity activity, YYWOrder order, YYWPayCallBack callBack) {
		Log.d(TAG, "pay " + order);
		if (paid) {
			callBack.onPaySuccess(user, order, null);
		} else {
			callBack.onPayFailed("unpaid", null);
		}
	}

	public void exit(Activity activity, final YYWExitCallback callBack) {
		new AlertDialog.Builder(activity)
				.setTitle("YaYaWan退出")
				.setMessage("确定退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.onExit();
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	public void setRoleData(Activity activity, String uid, String roleName, String roleLevel, String serverId,
			String serverName) {
		Log.d(TAG, "setRoleData uid=" + uid + ",roleName=" + roleName + ",roleLevel=" + roleLevel + ",serverId="
				+ serverId + ",serverName=" + serverName);
	}

	public void setData(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
			String serverName, String createTime, String createType) {
		Log.d(TAG, "setData roleId=" + roleId + ",roleName=" + roleName + ",roleLevel=" + roleLevel + ",serverId="
				+ serverId + ",serverName=" + serverName + ",createTime=" + createTime + ",createType=" + createType);
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		Log.d(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}
}
