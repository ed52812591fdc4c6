/*
 * Shows a plain white view for SPLASH_MILLIS, then calls the subclass's onSplashFinish on the main
 * thread and finishes itself.
 */
package com.ixtemex.unionsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 闪屏入口：显示一个纯色闪屏，结束后回调onSplashFinish并关闭自己。
 */
public abstract class SDKLaunchActivity extends Activity {
	/** 闪屏时长（毫秒） */
	public static final long SPLASH_MILLIS = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(Color.WHITE);
		setContentView(splash);
		// onSplashFinish runs before finish, so a subclass can start the next activity from it.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onSplashFinish();
				finish();
			}
		}, SPLASH_MILLIS);
	}

	/**
	 * 闪屏结束后回调
	 */
	public abstract void onSplashFinish();
}
