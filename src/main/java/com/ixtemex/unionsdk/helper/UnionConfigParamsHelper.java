/*
 * Loads sdk_name and game_id from a properties file in the app's assets into a process-wide
 * singleton. UnionSDK.init reloads it on each call, and other classes read the values afterwards.
 */
package com.ixtemex.unionsdk.helper;

import android.app.Activity;

import com.ixtemex.unionsdk.util.YnLog;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取assets中的聚合SDK配置：渠道SDK名称与游戏id
 */
public class UnionConfigParamsHelper {
	public static final String CONFIG_FILE = "unionsdk_config.properties";
	private static UnionConfigParamsHelper instance;
	private String sdkName;
	private int gameID;

	public static synchronized UnionConfigParamsHelper getInstance() {
		if (instance == null) {
			instance = new UnionConfigParamsHelper();
		}
		return instance;
	}

	/**
	 * @return 配置读取失败时返回false
	 */
	public boolean setUnionConfig(Activity activity) {
		try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
			Properties config = new Properties();
			config.load(in);
			sdkName = config.getProperty("sdk_name");
			// A missing or non-numeric game_id throws here and the method returns false, but
			// sdkName has already been updated by then.
			gameID = Integer.parseInt(config.getProperty("game_id"));
			return sdkName != null;
		} catch (Exception e) {
			YnLog.e(e.getMessage(), e);
			return false;
		}
	}

	public String getSDKName() {
		return sdkName;
	}

	public int getGameID() {
		return gameID;
	}
}
