/*
 * Robolectric tests that drive the demo screens end to end against the YaYaWan stub. Each test
 * starts the main activity, presses buttons by id name, drains the main looper, and checks the
 * latest toast, dialog or YaYaWan-tagged log lines. UnionSDK and YaYaWan are process-wide
 * singletons. Tests therefore clear ShadowToast, ShadowLog or ShadowAlertDialog before the step
 * they check, and they restore the stub's paid flag in a finally block.
 */
package com.ixtemex.sdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtemex.unionsdk.SDKLaunchActivity;
import com.ixtemex.unionsdk.UnionSDK;
import com.ixtemex.unionsdk.define.UnionErrType;
import com.yayawan.main.YaYaWan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SDKDemoTest {

	/** A main screen whose assets can't be read, as when the SDK config is missing. */
	public static class NoConfigActivity extends SDKDemoMainActivity {
		/**
		 * The exception is caught inside UnionConfigParamsHelper.setUnionConfig, which returns
		 * false, so init fails just as with a missing config.
		 */
		@Override
		public AssetManager getAssets() {
			throw new IllegalStateException("no assets");
		}
	}

	/**
	 * Kept so a test can drive the main activity's lifecycle after start, as
	 * lifecycleReachesYaYaWan does with pause.
	 */
	private ActivityController<SDKDemoMainActivity> mainController;

	private SDKDemoMainActivity startMain() {
		mainController = Robolectric.buildActivity(SDKDemoMainActivity.class).setup();
		return mainController.get();
	}

	private static void idle() {
		// Runs every task queued on the main looper, so callbacks posted by a click have run
		// before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(Activity activity, String idName) {
		activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
		idle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static String yayawanLog() {
		StringBuilder log = new StringBuilder();
		// ShadowLog keeps entries until cleared, so callers clear it before the step whose lines
		// they check.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(YaYaWan.TAG)) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	private static void answerLogin(String name, int button) {
		// The latest dialog is the stub's login dialog, whose only view is the name field.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		// Positive with a non-blank name succeeds; positive with a blank name, or negative, fails.
		dialog.getButton(button).performClick();
		idle();
	}

	private <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	@Test
	public void launchEndsSplashAndOpensMainScreen() {
		ActivityController<SDKDemoLaunchActivity> launch = Robolectric.buildActivity(SDKDemoLaunchActivity.class).setup();
		// Advances the clock by exactly the splash delay so the posted runnable runs.
		ShadowLooper.idleMainLooper(SDKLaunchActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
		assertTrue(launch.get().isFinishing());
		assertEquals(SDKDemoMainActivity.class.getName(),
				shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainScreenShowsSdkNameOrMissingConfig() {
		SDKDemoMainActivity main = startMain();
		assertEquals("YnUnionSDKDemo测试：yayawan", main.getTitle().toString());
		TextView sdkName = main.findViewById(main.getResources().getIdentifier("tvSdkName", "id", main.getPackageName()));
		assertEquals("yayawan", sdkName.getText().toString());
		assertSame(sdkName, main.findViewById(R.id.tvSdkName));
		assertNotNull(main.findViewById(R.id.init_btn));

		// Its init fails, so the demo shows the missing-config toast.
		Robolectric.buildActivity(NoConfigActivity.class).setup();
		assertEquals("找不到对应的SDK配置文件！！", toast());
	}

	@Test
	public void initButtonInitsYaYaWan() {
		SDKDemoMainActivity main = startMain();
		// Cleared so the assertions see only what this click produces.
		ShadowToast.reset();
		ShadowLog.clear();
		click(main, "init_btn");
		assertTrue(toast(), toast().startsWith("调用init函数成功,IMEI:"));
		assertTrue(yayawanLog().contains("initSdk"));
	}

	@Test
	public void loginSucceedsWithNameAndFailsOnCancelOrEmptyName() {
		SDKDemoMainActivity main = startMain();
		click(main, "login_btn");
		answerLogin("tester", AlertDialog.BUTTON_POSITIVE);
		assertTrue(toast(), toast().startsWith("调用login函数成功,platformName=yayawan"));
		assertTrue(toast(), toast().contains("userName=tester"));

		click(main, "login_btn");
		answerLogin("tester", AlertDialog.BUTTON_NEGATIVE);
		// Cancel reaches the adapter through the stub's onCancel and comes back to the game as
		// code -2.
		assertTrue(toast(), toast().contains("errCode=-2"));

		click(main, "login_btn");
		answerLogin("", AlertDialog.BUTTON_POSITIVE);
		// A blank name makes the stub call onLoginFailed, which shows up here as code -1.
		assertTrue(toast(), toast().contains("errCode=-1"));
	}

	@Test
	public void logoutAsksForLoginAgain() {
		SDKDemoMainActivity main = startMain();
		// Reset so the dialog found below can only have been opened by the logout press, that is,
		// the login asked for after logout.
		ShadowAlertDialog.reset();
		click(main, "logout_btn");
		assertEquals("调用Logout函数成功，接下来调用login函数", toast());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void floatViewPressesAlternateIsShow() {
		SDKDemoMainActivity main = startMain();
		click(main, "show_floatview_btn");
		assertTrue(toast(), toast().startsWith("ExtendResult：type=") && toast().contains("is_show=true"));
		// Each press flips the flag, so the second press shows is_show=false.
		click(main, "show_floatview_btn");
		assertTrue(toast(), toast().contains("is_show=false"));
	}

	@Test
	public void submitRoleInfoSendsOnlyYaYaWanTypes() {
		SDKDemoMainActivity main = startMain();
		click(main, "submit_game_info_btn");
		SDKDemoSubmitGameInfoActivity form = startNext(main, SDKDemoSubmitGameInfoActivity.class);
		Spinner dataType = form.findViewById(R.id.ext_datatype_spr);

		ShadowLog.clear();
		dataType.setSelection(0); // 选择服务器
		idle();
		click(form, "sumbit_gameinfo_btn");
		// Index 0 is server selection, a type for which no setData is sent.
		assertFalse(yayawanLog().contains("setData"));

		dataType.setSelection(2); // 进入游戏
		idle();
		// The log was not cleared after the first submit, but that submit added no setData line,
		// so createType=1 comes from this one.
		click(form, "sumbit_gameinfo_btn");
		assertTrue(yayawanLog(), yayawanLog().contains("createType=1"));

		click(main, "login_btn");
		answerLogin("tester", AlertDialog.BUTTON_POSITIVE);
		// After a login the stub also logs a setRoleData call.
		assertTrue(yayawanLog(), yayawanLog().contains("setRoleData"));

		ShadowLog.clear();
		((EditText) form.findViewById(R.id.ext_rolelevel_et)).setText("");
		// With the role level empty, nothing is sent to the channel.
		click(form, "sumbit_gameinfo_btn");
		assertFalse(yayawanLog(), yayawanLog().contains("setData"));
	}

	@Test
	public void payIsRefusedUnpaidAndSucceedsWhenPaid() {
		SDKDemoMainActivity main = startMain();
		click(main, "paytest_btn");
		SDKDemoPayActivity form = startNext(main, SDKDemoPayActivity.class);
		((EditText) form.findViewById(R.id.paymoney_et)).setText("6.5");

		// The stub bills as unpaid by default, which reaches the game as errCode=-3.
		click(form, "pay_sdk_btn");
		assertTrue(toast(), toast().startsWith("(>_<)调用充值失败") && toast().endsWith("errCode=-3,errMsg=支付失败"));

		YaYaWan.getInstance().setPaid(true);
		try {
			ShadowLog.clear();
			click(form, "pay_sdk_btn");
			assertEquals("调用充值成功", toast());
			// 6.5 yuan arrives as 650 fen through the rounding in UnionSDK.pay.
			assertTrue(yayawanLog(), yayawanLog().contains("money=650"));
		} finally {
			YaYaWan.getInstance().setPaid(false);
		}

		ShadowLog.clear();
		((EditText) form.findViewById(R.id.paygoldrate_et)).setText("");
		// An empty gold rate stops the form before any pay call is logged.
		click(form, "pay_sdk_btn");
		assertFalse(yayawanLog(), yayawanLog().contains("money="));
	}

	@Test
	public void channelNamesSdkAndGameId() {
		SDKDemoMainActivity main = startMain();
		click(main, "getchannel_btn");
		// The sdk_name and game_id from the test config, joined by a space.
		assertEquals("渠道标识是: yayawan 1001", toast());
	}

	@Test
	public void exitButtonAndBackKeyAskYaYaWanToConfirm() {
		SDKDemoMainActivity main = startMain();
		click(main, "exit_btn");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("YaYaWan退出", shadowOf(confirm).getTitle().toString());
		// The stub's cancel button has no listener, so the dialog closes and onExit is never
		// called.
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(confirm.isShowing());
		assertFalse(main.isFinishing());

		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void lifecycleReachesYaYaWan() {
		startMain();
		ShadowLog.clear();
		mainController.pause();
		assertTrue(yayawanLog().contains("onPause"));
	}

	@Test
	public void callerCallsAnswerThroughUnionSDK() {
		startMain();
		assertEquals(UnionSDK.getVersion(), UnionSdkUtils.getVersion());
		assertFalse(UnionSdkUtils.logoutBtnIsAdheretUsercenter());
		// One yuan paid through the utility route fails as unpaid, because the paid flag is false
		// here.
		UnionSdkUtils.pay("{\"goods_name\":\"gem\",\"pay_money\":\"1\"}");
		assertTrue(toast(), toast().contains("errCode=-3"));
	}

	@Test
	public void errorTypesHaveReadableTexts() {
		assertEquals("聚合SDK错误", UnionErrType.getErrorDesc(UnionErrType.UNION_SDK));
		assertEquals("渠道SDK错误", UnionErrType.getErrorDesc(UnionErrType.CHANNEL_SDK));
		// Any code other than the two defined ones gives the unknown text.
		assertEquals("未知错误", UnionErrType.getErrorDesc(0));
	}
}
