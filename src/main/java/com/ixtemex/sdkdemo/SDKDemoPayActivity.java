/*
 * Payment test screen: collects order, goods and role values from text fields, packs them into one
 * JSON string and passes it to UnionSdkUtils.pay. initView binds every field once, and the pay
 * button reads them only when clicked, so the JSON holds the text at that moment. Four values are
 * parsed as integers and the rest are sent as strings. A parse or JSON error is logged and the pay
 * call is skipped.
 */
package com.ixtemex.sdkdemo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.ixtemex.unionsdk.util.YnLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKDemoPayActivity extends Activity{
	
	/**
	 * Each field is bound in initView and stays null until onCreate has run it.
	 */
	private EditText extEditText;	// 回传参数
	private EditText orderIDEditText;	// 订单号
	private EditText goodsNameEditText;	// 商品名称
	private EditText goodsDescEditText;	// 商品描述
	private EditText goodsIDEditText;	// 商品ID
	private EditText payTypeEditText;   // 支付方式
	private EditText payGoldRateEditText;	// 兑换比率
	private EditText paymoneyEditText;	// 充值金额
	private EditText serveridEditText;	// 游戏服务器id
	private EditText roleidEditText;	// CpRoleId
	private EditText rolenameEditText;	// role_name
	private EditText rolelevelEditText;	// RoleLevel
	private EditText serverNameEditText;	// 服务器名字
	private EditText viplevelEditText;	// 角色vip等级
	private EditText familyEditText;	// 家族名称
	private EditText coinnumEditText;	// 角色游戏币数目
	private EditText cpExtEditText;	// 角色扩展 回传参数
	private EditText extRolecategoryEditText; // 角色扩展类别

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Forces landscape like the main demo screen, skipping the request when landscape is
		// already set.
		if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
		setContentView(R.layout.activity_testpay_layout);
		// The title is the app name followed by a fixed payment-test suffix.
		setTitle(getString(R.string.app_name)+"："+"支付测试");
		initView();
	}
	
	/**
	 * 初始化视图
	 */
	private void initView() {
		// 回传参数
		extEditText = findViewById(R.id.ext_name_et);
		// 订单号
		orderIDEditText = findViewById(R.id.ordeid_et);
		// 商品名称
		goodsNameEditText = findViewById(R.id.goods_name);
		// 商品描述
		goodsDescEditText = findViewById(R.id.goods_desc);
		// 商品ID
		goodsIDEditText = findViewById(R.id.goods_id);
        // 支付方式
        payTypeEditText = findViewById(R.id.paytype_et);
		// 兑换比率
		payGoldRateEditText = findViewById(R.id.paygoldrate_et);
		// 充值金额
		paymoneyEditText = findViewById(R.id.paymoney_et);
		// 游戏服务器id
		serveridEditText = findViewById(R.id.ext_serverid_et);
		// CpRoleId
		roleidEditText = findViewById(R.id.ext_roleid_et);
		// role_name
		rolenameEditText = findViewById(R.id.ext_rolename_et);
		// RoleLevel
		rolelevelEditText = findViewById(R.id.ext_rolelevel_et);
		// 服务器名字
		serverNameEditText = findViewById(R.id.ext_servername_et);
		// 角色vip等级
		viplevelEditText = findViewById(R.id.ext_viplevel_et);
		// 家族名称
		familyEditText = findViewById(R.id.ext_familyname_et);
		// 角色游戏币数目
		coinnumEditText = findViewById(R.id.ext_coinnum_et);
		// 角色扩展 回传参数
		cpExtEditText = findViewById(R.id.ext_extname_et);
		// 角色扩展角色类别
		extRolecategoryEditText = findViewById(R.id.ext_rolecategory_et);
		
		
		Button testPayButton = findViewById(R.id.pay_sdk_btn);
		testPayButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			    // A new object is built on every click, so no value from an earlier attempt is
			    // reused.
			    JSONObject jsObject = new JSONObject();
			    // exchange_gold_rate, pay_type, server_id and vip_level are put as ints;
			    // pay_money, role_level and every other value are put as raw text even when
			    // numeric, so 6 typed in the amount field is sent as the string "6".
			    try {
			        //回传参数。
	                jsObject.put("cp_ext", getEditText(extEditText));
	                //商户订单号。
                    jsObject.put("cp_order_id", getEditText(orderIDEditText));
                    //商品ID
                    jsObject.put("goods_id", getEditText(goodsIDEditText));
                    //商品名字。
                    jsObject.put("goods_name", getEditText(goodsNameEditText));
                    //商品描述。
                    jsObject.put("goods_desc", getEditText(goodsDescEditText));
                    //金币兑换比率。
                    jsObject.put("exchange_gold_rate", getEditInt(payGoldRateEditText));
                    //支付类型
                    jsObject.put("pay_type", getEditInt(payTypeEditText));
                    //支付金额。
                    jsObject.put("pay_money", getEditText(paymoneyEditText));
                    //角色ID。
                    jsObject.put("role_id", getEditText(roleidEditText));
                    //角色名称。
                    jsObject.put("role_name", getEditText(rolenameEditText));
                    //角色等级。
                    jsObject.put("role_level", getEditText(rolelevelEditText));
                    //服务器id。
                    jsObject.put("server_id", getEditInt(serveridEditText));
                    //服务器名称。
                    jsObject.put("server_name", getEditText(serverNameEditText));
                    //vip 等级。
                    jsObject.put("vip_level", getEditInt(viplevelEditText));
                    //家族名称。
                    jsObject.put("family_name", getEditText(familyEditText));
                    //角色游戏币数目
                    jsObject.put("coinnum", getEditText(coinnumEditText));
                    //角色扩展 回传参数
                    jsObject.put("cp_role_ext", getEditText(cpExtEditText));
                    //角色扩展类别
                    jsObject.put("cp_rolecategory", getEditText(extRolecategoryEditText));
                   
                    // Reached only when every put and parse above has succeeded.
                    UnionSdkUtils.pay(SDKDemoPayActivity.this, jsObject.toString());           
			    } catch (JSONException | NumberFormatException e) {
                    YnLog.e(e.getMessage(),e);
                }
			}
		});
	}
	
	private String getEditText(EditText et) {
		// Returns the text exactly as typed, including any surrounding spaces.
		return et.getText().toString();
	}
	
	private int getEditInt(EditText et) {
	    // Integer.parseInt accepts only an optional sign followed by digits; an empty field, " 5"
	    // and "3000000000" all throw NumberFormatException, which reaches the catch in the click
	    // handler.
	    return Integer.parseInt(et.getText().toString());
	}
}
