/*
 * Receives the union SDK's result callbacks and turns each one into on-screen feedback for the
 * demo. Success callbacks go through showTip, which only shows a toast. Failure and extend
 * callbacks go through the showErrTip overloads, which format the type, code and message, write
 * them to the error log and show a toast while the activity is still alive. A logout success
 * starts a new login at once, and an exit success ends the process.
 */
package com.ixtemex.sdkdemo;

import android.app.Activity;
import android.widget.Toast;

import com.ixtemex.unionsdk.define.UnionErrType;
import com.ixtemex.unionsdk.entity.LoginUserInfo;
import com.ixtemex.unionsdk.listener.UsListener;
import com.ixtemex.unionsdk.util.YnLog;

public class SDKDemoListener implements UsListener {
    /**
     * 全局activity
     */
    private Activity _activity;

    /**
     * The activity is held for as long as this listener lives and is the context for every toast
     * it shows.
     */
    public SDKDemoListener(Activity activity) {
        _activity = activity;
    }

    /*
     * 初始化成功
     * @see com.ixtemex.unionsdk.listener.UsListener#onInitSuccess()
     */
    @Override
    public void onInitSuccess() {
        showTip("调用init函数成功,IMEI:"+UnionSdkUtils.getPhoneIMEI());
    }

    /*
     * 初始化失败
     * @see com.ixtemex.unionsdk.listener.UsListener#onInitFailed(int, int, java.lang.String)
     */
    @Override
    public void onInitFailed(int sdkType, int platformErrorCode,
                             String platformErrorMsg) {
        showErrTip("(>_<)调用Init函数失败", sdkType, platformErrorCode, platformErrorMsg);
    }

    /*
     * SDK登陆成功后会回调该方法
     * @param platformName 渠道名称
     * @param loginUserInfo 用户信息
     * @see com.ixtemex.unionsdk.listener.UsListener#onLoginSuccess(java.lang.String, com.ixtemex.unionsdk.entity.LoginUserInfo)
     */
    @Override
    public void onLoginSuccess(String platformName, LoginUserInfo loginUserInfo) {
    	// loginUserInfo is dereferenced for toString, so a null user object from the SDK would
    	// throw here.
    	showTip("调用login函数成功,platformName="+platformName+"\r\n,LoginUserInfo="+loginUserInfo.toString());
    }

    /*
     * 登陆失败
     * @see com.ixtemex.unionsdk.listener.UsListener#onLoginFailed(java.lang.String, int, int, java.lang.String)
     */
    @Override
    public void onLoginFailed(String platformName, int sdkType, int platformErrorCode, String platformErrorMsg) {
        showErrTip("(>_<)调用login函数失败,platformName="+platformName, sdkType, platformErrorCode, platformErrorMsg);
    }

    /*
     * 注销成功后会回调
     * @see com.ixtemex.unionsdk.listener.UsListener#onLogoutSuccess()
     */
    @Override
    public void onLogoutSuccess() {
        showTip("调用Logout函数成功，接下来调用login函数");
        // Logging out leads straight into a new login; any exception thrown while starting it is
        // caught here and shown as an error toast instead of leaving the callback.
        try {
            UnionSdkUtils.login();
        } catch (Exception e) {
        	// The union SDK type and the code -1 only label this local failure.
        	showErrTip("onLogoutSuccess失败", UnionErrType.UNION_SDK, -1, e.getMessage());
        }
    }

    @Override
    public void onLogoutFailed(int sdkType, int platformErrorCode,
                               String platformErrorMsg) {
        showErrTip("(>_<)调用Logout函数失败", sdkType, platformErrorCode, platformErrorMsg);
    }

    /*
     * 充值成功后会回调
     * @see com.ixtemex.unionsdk.listener.UsListener#onPaySuccess()
     */
    @Override
    public void onPaySuccess() {
        showTip("调用充值成功");
    }

    /*
     * 充值失败
     * @see com.ixtemex.unionsdk.listener.UsListener#onPayFailed(int, int, java.lang.String)
     */
    @Override
    public void onPayFailed(int type, int platformErrorCode,
                            String platformErrorMsg) {
        showErrTip("(>_<)调用充值失败", type, platformErrorCode, platformErrorMsg);
    }

    /*
     * 退出游戏成功后会回调该函数
     * @see com.ixtemex.unionsdk.listener.UsListener#onExitSuccess()
     */
    @Override
    public void onExitSuccess() {
        showTip("调用Exit函数成功");
        // 退出游戏
        System.exit(0);
    }

    /*
     * 拓展功能回调
     * @param type
     * @param msg
     * @see com.ixtemex.unionsdk.listener.UsListener#onExtendResult(int, java.lang.String)
     */
    @Override
    public void onExtendResult(int type, String msg) {
        String tips = "ExtendResult：type=" + type + ",msg=" + msg;
        // Extend results use the error path, so they are also written to the error log and are
        // toasted only while the activity is alive.
        showErrTip(tips);
    }


    private void showTip(String tips) {
        Toast.makeText(_activity, tips,
                Toast.LENGTH_SHORT).show();
    }

    private void showErrTip(String tips, int sdkType, int platformErrorCode,
                            String platformErrorMsg) {
        // For example, tips X, code 1001 and message m give X：type=D,errCode=1001,errMsg=m, where
        // D is the text UnionErrType.getErrorDesc returns for sdkType.
        tips = tips + "：" + "type=" + UnionErrType.getErrorDesc(sdkType) + ",errCode=" + platformErrorCode + ",errMsg=" + platformErrorMsg;
        showErrTip(tips);
    }

    private void showErrTip(String tips) {
        // The message is logged first and every time, so it is kept even when no toast can be
        // shown.
        YnLog.e(tips);
        // A null or finishing activity gets no toast; any exception from creating or showing the
        // toast is logged instead of escaping into the SDK callback.
        if (_activity != null && !_activity.isFinishing()) {
            try {
                Toast.makeText(_activity, tips,
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                YnLog.e(e.getMessage(), e);
            }
        }
    }

}
