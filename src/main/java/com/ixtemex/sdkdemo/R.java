package com.ixtemex.sdkdemo;

/** 自动生成 */
public final class R {
	public static final class dimen {
		/** 调整边框边距 */
		public static final int activity_horizontal_margin=0x7f090000;
		/** 调整边框边距 */
		public static final int activity_vertical_margin=0x7f090001;
	}
	public static final class drawable {
		public static final int gridview_layoutborder=0x7f080001;
		/** 应用启动图标 */
		public static final int ic_launcher=0x7f080002;
		public static final int icon=0x7f080003;
	}
	public static final class id {
		/** 退出游戏 */
		public static final int exit_btn=0x7f070008;
		/** 角色游戏币数目 */
		public static final int ext_coinnum_et=0x7f070010;
		/** 数据类型 */
		public static final int ext_datatype_spr=0x7f070013;
		/** 回传参数 */
		public static final int ext_extname_et=0x7f070011;
		/** 家族名称 */
		public static final int ext_familyname_et=0x7f07000f;
		/** 回传参数 */
		public static final int ext_name_et=0x7f070015;
		/** 角色扩展类别 */
		public static final int ext_rolecategory_et=0x7f070012;
		/** CpRoleId */
		public static final int ext_roleid_et=0x7f070009;
		/** RoleLevel */
		public static final int ext_rolelevel_et=0x7f07000b;
		/** role_name */
		public static final int ext_rolename_et=0x7f07000a;
		/** 游戏服务器id */
		public static final int ext_serverid_et=0x7f07000c;
		/** 服务器名字 */
		public static final int ext_servername_et=0x7f07000d;
		/** 角色vip等级 */
		public static final int ext_viplevel_et=0x7f07000e;
		
		public static final int getchannel_btn=0x7f070007;
		/** 商品描述 */
		public static final int goods_desc=0x7f070019;
		/** 商品ID */
		public static final int goods_id=0x7f070017;
		/** 商品名称 */
		public static final int goods_name=0x7f070018;
		/** 订单号 */
		public static final int ordeid_et=0x7f070016;
		/** 发起支付 */
		public static final int pay_sdk_btn=0x7f07001d;
		/** 兑换比率 */
		public static final int paygoldrate_et=0x7f07001a;
		/** 充值金额 */
		public static final int paymoney_et=0x7f07001c;
		/** 充值类型 */
		public static final int paytype_et=0x7f07001b;
		/** 调出充值界面 */
		public static final int paytest_btn=0x7f070005;
		/** 显示对应SDK的名称 */
		public static final int tvSdkName=0x7f070000;
		
		public static final int init_btn=0x7f070001;
		
		public static final int login_btn=0x7f070002;
	
		public static final int logout_btn=0x7f070003;
	
		public static final int show_floatview_btn=0x7f070004;
	
		public static final int submit_game_info_btn=0x7f070006;
	
		public static final int sumbit_gameinfo_btn=0x7f070014;
	}
	public static final class layout {
		/** 用户中心界面 */
		public static final int activity_sdkdemo_layout=0x7f030000;
		/** 提交游戏界面 */
		public static final int activity_submitgameinfo_layout=0x7f030001;
		/** 充值测试 */
		public static final int activity_testpay_layout=0x7f030002;
	}
	public static final class string {
		public static final int action_settings=0x7f050001;
		/** 应用的名字 */
		public static final int app_name=0x7f050000;
		public static final int hello_world=0x7f050002;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f040000;
		public static final int AppTheme=0x7f040001;
	}
}
