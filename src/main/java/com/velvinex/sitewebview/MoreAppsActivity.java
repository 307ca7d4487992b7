/*
 * Wraps one web page in an activity. onCreate hides the title bar, inflates the layout and passes
 * the url field to updateWebView. That method stores the WebView it finds in fbweBview, which
 * onKeyDown then uses to go back through visited pages before the activity is allowed to close.
 * The inner client handles link taps, and the btn methods open the other screens, each with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.velvinex.sitewebview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PelbeVia.R;
import com.velvinex.sitewebview.info.SiteInfo;

/**
 * Shows SiteInfo.moreAppsUrl in the shared moreapps layout, with the same tab buttons as
 * the other screens.
 */
public class MoreAppsActivity extends Activity {
	private WebView fbweBview;
	String url = SiteInfo.moreAppsUrl;
	/**
	 * Null until onCreate assigns this, and the button handlers pass it to each Intent.
	 */
	Context con;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature only works before setContentView, so this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.moreapps);
		con = this;

		try {
			updateWebView(url);
		} catch (Exception e) {

		}

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// If the key is not Back, or the page has no history, the press falls through to the
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& fbweBview.canGoBack()) {
			fbweBview.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (URLUtil.isNetworkUrl(url)) {
				view.loadUrl(url);
			} else {
				// Other schemes, such as a store page's market: links, open in the app that handles
				// them, since the WebView cannot load them. With no such app the page stays.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {

				}
			}
			// Returning true keeps tapped web links in this WebView.
			return true;
		}
	}

	private void updateWebView(String url) {
		fbweBview = findViewById(R.id.fbweBview);
		fbweBview.getSettings().setJavaScriptEnabled(true);
		// Both settings are off by default in a WebView, and pages that depend on scripts or
		// localStorage need them.
		fbweBview.getSettings().setDomStorageEnabled(true);
		fbweBview.loadUrl(url);
		fbweBview.setWebViewClient(new HelloWebViewClient());
	}
	
    /**
     * With CLEAR_TOP, if HomeActivity is already lower in the task, every screen above it is
     * closed, so the stack does not grow with each tab tap.
     */
    public void btnHome(View v){
		Intent next=new Intent(con,HomeActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnAboutUs(View v){
		Intent next=new Intent(con,AboutActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnPortfolio(View v){
		Intent next=new Intent(con,PortfolioActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnBlog(View v){
		Intent next=new Intent(con,BlogActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnContact(View v){
		Intent next=new Intent(con,ContactActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	public void btnFacebook(View v){
		Intent next=new Intent(con,FacebookActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnTwitter(View v){
		Intent next=new Intent(con,TwitterActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnMoreApps(View v){
		Intent next=new Intent(con,MoreAppsActivity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
	public void btnMoreApps2(View v){
		Intent next=new Intent(con,MoreApps2Activity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
	
}
