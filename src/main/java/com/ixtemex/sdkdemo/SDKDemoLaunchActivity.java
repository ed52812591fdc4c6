/*
 * Splash entry screen: once the inherited launch flow reports that its splash is finished, it
 * opens the main demo activity.
 */
package com.ixtemex.sdkdemo;

import android.content.Intent;

import com.ixtemex.unionsdk.SDKLaunchActivity;

public class SDKDemoLaunchActivity extends SDKLaunchActivity{

	@Override
	public void onSplashFinish() {
		// SDKDemoLaunchActivity自动跳转到SDKDemoMainActivity
		Intent intent = new Intent(this, SDKDemoMainActivity.class);
		startActivity(intent);
	}

}
