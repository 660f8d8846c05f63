/*
 * Shows a JavaScript-enabled WebView as the whole screen and hands WeChat login codes to the page
 * by calling its wechatHasLogin function.
 */
package au.com.nordezo.a51goandroid;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import au.com.nordezo.a51goandroid.Utils.MyApplication;

public class AgentActivity extends Activity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWebView = new WebView(this);
		mWebView.getSettings().setJavaScriptEnabled(true);
		setContentView(mWebView);
		// Publishing this instance lets code outside the activity reach wechatHasLogin; the field
		// holds whichever instance was created last.
		MyApplication.mAgentActivity = this;
	}

	// 把微信登录的 code 交给网页
	public void wechatHasLogin(String code) {
		mWebView.evaluateJavascript("wechatHasLogin('" + code + "')", null);
	}
}
