/*
 * Creates and registers one WeChat API handle when the process starts, and holds it in static
 * fields shared across the app along with the current AgentActivity.
 */
package au.com.nordezo.a51goandroid.Utils;

import android.app.Application;

import au.com.nordezo.a51goandroid.AgentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {

	public static final String WX_APP_ID = "wx0000000000000000"; // 微信 AppID: set to the app's own

	public static IWXAPI mWxApi;
	public static AgentActivity mAgentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		// The true argument asks the SDK to check WeChat's app signature.
		mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
		mWxApi.registerApp(WX_APP_ID);
	}
}
