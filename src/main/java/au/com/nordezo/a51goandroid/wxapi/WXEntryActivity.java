/*
 * Receives results that WeChat sends back through its open SDK. Both the launching intent and any
 * later intent go to the shared IWXAPI, which calls back onReq or onResp on this activity. On a
 * successful response the auth code is passed to the activity held in MyApplication, and the
 * activity finishes after every response.
 */
package au.com.nordezo.a51goandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import au.com.nordezo.a51goandroid.Utils.MyApplication;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
	private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享
	
	private IWXAPI mWeixinAPI; // IWXAPI 是第三方app和微信通信的openapi接口
	
	public WXEntryActivity() {
		super();	
		
		// The shared API instance is read once, when the activity is constructed, so MyApplication
		// must set it before WeChat starts this activity.
		mWeixinAPI = MyApplication.mWxApi;
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.mWxApi.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps later getIntent calls in step with the response just
		// delivered.
		setIntent(intent);
		mWeixinAPI.handleIntent(intent, this);// 必须调用此句话
	}
	
	//微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		Log.i("Response", "reqqqqqq");
	}
	
	//第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		Log.i("Response", "发送请求响应");
		// Any error code not listed here is only logged before the activity finishes.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝请求
			Log.i("Response", "用户拒绝");
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
			Log.i("Response", "用户取消");
			break;
		case BaseResp.ErrCode.ERR_OK:
			Log.i("Response", "没有错误");
			SendAuth.Resp loginResp = (SendAuth.Resp) resp;
			if (loginResp != null) {
				Log.i("Response", "登录成功");
				// Only the success path hands the auth code on.
				MyApplication.mAgentActivity.wechatHasLogin(loginResp.code);
				break;
			}		
		}
		// Runs for every response code, so the activity closes once the result is handled.
		finish();
	}
}
