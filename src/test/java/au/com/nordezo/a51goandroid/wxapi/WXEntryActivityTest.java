/*
 * Robolectric tests that open AgentActivity, then start WXEntryActivity with an intent built like
 * WeChat's login reply, and check what reaches the page. Setup keeps the WebView so each test can
 * read the last script it ran. A successful reply must pass its code to wechatHasLogin and close
 * the entry screen. Denied, cancelled or failed replies must close it without running any script.
 */
package au.com.nordezo.a51goandroid.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import au.com.nordezo.a51goandroid.AgentActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private WebView webView;

	@Before
	public void openMainScreen() {
		AgentActivity agent = Robolectric.setupActivity(AgentActivity.class);
		// setContentView made the WebView the only child of the content frame, so child 0 is that
		// view.
		webView = (WebView) ((ViewGroup) agent.findViewById(android.R.id.content)).getChildAt(0);
	}

	// Stands in for WeChat, which can't run here: sends its answer to a login as WeChat does.
	private static Intent answer(int errCode, String code) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "au.com.nordezo.a51goandroid";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
		// Robolectric records the started activity instead of running it, so the recorded intent
		// is returned for the test to launch WXEntryActivity with.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void loginCodeReachesThePage() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(ErrCode.ERR_OK, "c0de")).setup().get();
		assertEquals("wechatHasLogin('c0de')", shadowOf(webView).getLastEvaluatedJavascript());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void failedLoginClosesTheScreen() {
		for (int errCode : new int[] {ErrCode.ERR_AUTH_DENIED, ErrCode.ERR_USER_CANCEL, ErrCode.ERR_SENT_FAILED}) {
			assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer(errCode, "a")).setup().get().isFinishing());
		}
		// Null here means that none of the three failed replies ran any script.
		assertNull(shadowOf(webView).getLastEvaluatedJavascript());
	}
}
