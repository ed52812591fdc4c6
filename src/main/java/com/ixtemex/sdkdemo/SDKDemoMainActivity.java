/*
 * Main demo screen that drives the union SDK by hand. onCreate forces landscape, stores this
 * activity in the static instance, initialises the SDK through UnionSdkUtils and loads the union
 * config to show the SDK name. It then wires each button to one SDK action or to the
 * submit-game-info and pay screens. The back key becomes an SDK exit request, and the lifecycle,
 * result, state and configuration callbacks are forwarded to the UnionSDK singleton.
 */
package com.ixtemex.sdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtemex.unionsdk.UnionSDK;
import com.ixtemex.unionsdk.helper.UnionConfigParamsHelper;
import com.ixtemex.unionsdk.util.YnLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKDemoMainActivity extends Activity {

    /**
     * Static handle to the most recently created main activity; it is the context handed to the
     * SDK here and used by the pay and channel buttons, and each onCreate replaces it.
     */
    public static SDKDemoMainActivity instance;
    private String sdkName = "";
    /**
     * Value sent on the next float view click; it starts as true and flips after each successful
     * send.
     */
    private boolean isShowFloatView = true;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_sdkdemo_layout);
        // This must be set before the calls below, because they and checkLoadUnionConfig receive
        // instance rather than this; on a first creation it would still be null otherwise.
        instance = this;
        // 进行SDK初始化
        UnionSdkUtils.initCreate(instance);
        // 初始化SDK
        UnionSdkUtils.initSDK();
        // 显示SDK的名称
        showSdkName();
        // Runs after showSdkName so that the title built there already holds the loaded SDK name.
        doInitDemoView();
    }

    private void showSdkName(){
        // If the config cannot be loaded, sdkName stays empty: only a toast is shown, and the
        // title later holds just its fixed prefix.
        if(!checkLoadUnionConfig()){
            showErrorTip("找不到对应的SDK配置文件！！");
        }else{
            sdkName = UnionConfigParamsHelper.getInstance().getSDKName();
            // The id is looked up by name at runtime; the layout must contain a view named
            // tvSdkName, otherwise getIdentifier returns 0 and findViewById returns null.
            TextView tvSdkName = findViewById(getResources().getIdentifier("tvSdkName","id",getPackageName()));
            tvSdkName.setText(sdkName);
        }
    }
    
    private void showErrorTip(String tips){
        Toast.makeText(SDKDemoMainActivity.this, tips,
                Toast.LENGTH_SHORT).show();
    }
    
    private boolean checkLoadUnionConfig(){
        return UnionConfigParamsHelper.getInstance().setUnionConfig(instance);
    }
    
    private void doInitDemoView() {
    	setTitle("YnUnionSDKDemo测试："+sdkName);
        Button initButton = findViewById(getResources().getIdentifier("init_btn", "id", getPackageName()));
        initButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                // Lets the tester repeat the initialisation already done in onCreate.
                UnionSdkUtils.initSDK();
            }
        });
        
    	// 登陆
        Button loginButton = findViewById(getResources().getIdentifier("login_btn", "id", getPackageName()));
        loginButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                UnionSdkUtils.login();
            }
        });

    	// 注销
        Button logoutButton = findViewById(getResources().getIdentifier("logout_btn", "id", getPackageName()));
        logoutButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	UnionSdkUtils.logout("");
            }
        });

    	// 显示浮标
        Button showFloatButton = findViewById(getResources().getIdentifier("show_floatview_btn", "id", getPackageName()));
        showFloatButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	// The current flag is sent and then inverted only after the call returns, so
            	// clicks alternate: the first sends {"is_show":true}, the second
            	// {"is_show":false}; if put throws, the flag is unchanged and the next click sends
            	// the same value again.
            	JSONObject jsObject = new JSONObject();
                try {
                    jsObject.put("is_show", isShowFloatView);
                    UnionSdkUtils.showFloatView(jsObject.toString()); 
                    isShowFloatView = !isShowFloatView;
                } catch (JSONException e) {
                    YnLog.e(e.getMessage(),e);
                }
            }
        });
        
        // 游戏信息提交按钮
        Button submitGameInfoButton = findViewById(getResources().getIdentifier("submit_game_info_btn", "id", getPackageName()));
        submitGameInfoButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	Intent gameinfoIntent = new Intent(SDKDemoMainActivity.this, SDKDemoSubmitGameInfoActivity.class);
            	startActivity(gameinfoIntent);
            }
        });

    	// 进入充值
        // 页面切换
        Button paytestButton = findViewById(getResources().getIdentifier("paytest_btn", "id", getPackageName()));
        paytestButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	// The static instance is used as the context here; it is the same object as this
            	// while this activity is the most recently created one.
            	Intent payIntent = new Intent(SDKDemoMainActivity.instance, SDKDemoPayActivity.class);
            	startActivity(payIntent);
            }
        });
        
        //获取渠道标识
        Button getChannelButton = findViewById(R.id.getchannel_btn);
        getChannelButton.setOnClickListener(new OnClickListener() {
            //获取包渠道标识
			@Override
			public void onClick(View v) {
				// The channel string is only shown through the generic tip toast and is not
				// stored.
				String channelInfo = "渠道标识是: " + UnionSdkUtils.getChannel(SDKDemoMainActivity.instance);
				showErrorTip(channelInfo);
			}
        });
        
    	// 退出游戏
        Button  exitButton = findViewById(getResources().getIdentifier("exit_btn", "id", getPackageName()));
        exitButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
            	UnionSdkUtils.exit("");
            }
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
        // Only the back key is consumed here: it asks the SDK to exit instead of closing the
        // screen and reports the event as handled, while other keys keep the platform behaviour
        // through super.
        boolean isKeyDownHandled = false;
        switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
            /** 退出 **/
        	UnionSdkUtils.exit("");
            isKeyDownHandled = true;
            break;
        default:
            isKeyDownHandled = super.onKeyDown(keyCode,event);
        }
        return isKeyDownHandled;
    }

    // 以下生命周期转发给SDK
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback below lets the platform run first through super, then passes the
        // same event to the UnionSDK singleton with the static instance.
        UnionSDK.getInstance().onStart(instance);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UnionSDK.getInstance().onRestart(instance);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnionSDK.getInstance().onResume(instance);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnionSDK.getInstance().onPause(instance);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnionSDK.getInstance().onStop(instance);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnionSDK.getInstance().onDestroy(instance);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UnionSDK.getInstance().onActivityResult(instance, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UnionSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UnionSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling that finishes the activity does not
        // run here; the SDK alone decides what a back press does.
        UnionSDK.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Unlike the other callbacks, this one gives the SDK the new configuration before the
        // platform handler runs.
        UnionSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
}
