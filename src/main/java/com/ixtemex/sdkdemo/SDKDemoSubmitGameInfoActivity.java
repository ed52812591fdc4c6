/*
 * Collects role and server details from ten text fields, plus an event type chosen in a spinner,
 * and packs them into a JSON string. When the submit button is tapped, that string goes to
 * UnionSdkUtils.submitGameRoleInfo. onCreate forces landscape, inflates the layout and calls
 * initView, which binds the fields and wires both listeners. dataType is the only state shared
 * between the spinner listener and getGameInfo.
 */
package com.ixtemex.sdkdemo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixtemex.unionsdk.util.YnLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKDemoSubmitGameInfoActivity extends Activity {
	private EditText roleidEditText;
	private EditText rolenameEditText;
	private EditText rolelevelEditText;
	private EditText serveridEditText;
	private EditText servernameEditText;
	private EditText viplevelEditText;
	private EditText familynameEditText;
	private EditText coinnumEditText;
	private EditText extnameEditText;
	private EditText rolecategoryEditText;
	private Button submitButton;
	private String[] dataTypeNames={"选择服务器","创建角色","进入游戏","角色升级","角色登出","角色登录","账号注册"};

	/**
	 * Event code sent as data_type. It stays 0 until the spinner reports a selection, and after
	 * that it holds the selected position plus one.
	 */
	private int dataType = 0;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置横屏
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		setContentView(R.layout.activity_submitgameinfo_layout);
		setTitle(getString(R.string.app_name) + "：" + "提交游戏信息");

		initView();
	}

	private void initView() {
		roleidEditText = findViewById(R.id.ext_roleid_et);
		rolenameEditText = findViewById(R.id.ext_rolename_et);
		rolelevelEditText = findViewById(R.id.ext_rolelevel_et);
		serveridEditText = findViewById(R.id.ext_serverid_et);
		servernameEditText = findViewById(R.id.ext_servername_et);
		viplevelEditText = findViewById(R.id.ext_viplevel_et);
		familynameEditText = findViewById(R.id.ext_familyname_et);
		coinnumEditText = findViewById(R.id.ext_coinnum_et);
		extnameEditText = findViewById(R.id.ext_extname_et);
		rolecategoryEditText = findViewById(R.id.ext_rolecategory_et);
		
		
		submitButton = findViewById(R.id.sumbit_gameinfo_btn);
		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getGameInfo can throw NumberFormatException from getEditInt when a numeric field
				// is empty or not an integer. It is caught here, so a bad entry is only logged and
				// nothing is submitted.
				try {
					UnionSdkUtils.submitGameRoleInfo(getGameInfo());
				} catch (NumberFormatException e) {
					YnLog.e(e.getMessage(), e);
				}
			}
		});
		
		Spinner dataTypeSpinner=findViewById(R.id.ext_datatype_spr);

		//将可选内容与ArrayAdapter连接起来
		
		ArrayAdapter<String> dataTypeAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,dataTypeNames);

		//设置下拉列表的风格
		
		dataTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		//将adapter 添加到spinner中
		
		dataTypeSpinner.setAdapter(dataTypeAdapter);
		
		//添加事件Spinner事件监听  

		dataTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		
		@Override 
		        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { 
		          // Spinner positions start at 0 while the event codes start at 1, so picking the
		          // fourth entry (position 3) stores 4.
		          dataType=position+1;
		        } 		  
		        public void onNothingSelected(AdapterView<?> parent) { 
		        } 
		    }); 
		
		
		
	}
	
	private String getGameInfo(){

	    JSONObject jsObject = new JSONObject();

	    try {
	    	jsObject.put("role_id",getEditText(roleidEditText));//角色id
	    	jsObject.put("role_name",getEditText(rolenameEditText));//角色名称
	    	jsObject.put("role_level",getEditInt(rolelevelEditText));//角色等级
	    	jsObject.put("server_id",getEditInt(serveridEditText));//区服id
	    	jsObject.put("server_name",getEditText(servernameEditText));//区服名称
	    	jsObject.put("vip_level",getEditInt(viplevelEditText));//vip等级
	    	jsObject.put("family_name",getEditText(familynameEditText));//系统角色名称
	    	// coin_num is sent as text, unlike the role level, server id and vip level fields, so
	    	// no number check is done on it.
	    	jsObject.put("coin_num",getEditText(coinnumEditText));//虚拟币余额
	    	jsObject.put("data_type",dataType);//游戏事件类型（1，选择服务器/2，创建角色/3，进入游戏/4，角色升级/5，角色登出/6，角色登录/7，账号注册）
	    	jsObject.put("cp_role_ext",getEditText(extnameEditText));
	    	jsObject.put("cp_rolecategory",getEditText(rolecategoryEditText));
	    } catch (JSONException e) {
	    	YnLog.e(e.getMessage(), e);
	    }

	    return jsObject.toString();
	}
	
	private String getEditText(EditText ed){
		return ed.getText().toString();
	}
	
	/**
	 * Throws NumberFormatException for empty text or values outside the int range, for example
	 * "12a" or "3000000000". getGameInfo does not catch it, so it reaches the click handler.
	 */
	private int getEditInt(EditText ed){
		return Integer.parseInt(ed.getText().toString());
	}

}
