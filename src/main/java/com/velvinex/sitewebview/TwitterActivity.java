/*
 * Shows SiteInfo.twitterFanPageUrl in the WebView from the twitter layout, with a row of buttons
 * leading to the other screens. updateWebView fills the twweBview field during onCreate, and
 * onKeyDown reads it again, so back presses first move through the pages opened inside it. Links
 * tapped on the page go through HelloWebViewClient, and each btn method opens one screen with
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

public class TwitterActivity extends Activity {
	private WebView twweBview;
	/**
	 * Fixed when the object is constructed, from SiteInfo, and updateWebView receives it as its
	 * parameter of the same name.
	 */
	String url = SiteInfo.twitterFanPageUrl;
	Context con;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.twitter);
		con = this;

		// Errors from WebView setup are caught and ignored here.
		try {
			updateWebView(url);
		} catch (Exception e) {

		}

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& twweBview.canGoBack()) {
			twweBview.goBack();
			// Returning true tells the system the key was handled, so the activity does not close.
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

	/**
	 * As an inner, non-static class, its startActivity call runs on the enclosing activity.
	 */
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
			// Returning true keeps web navigation in this WebView.
			return true;
		}
	}

	private void updateWebView(String url) {
		// The id here is twweBview, not the fbweBview used by the other WebView screens.
		twweBview = findViewById(R.id.twweBview);
		twweBview.getSettings().setJavaScriptEnabled(true);
		twweBview.getSettings().setDomStorageEnabled(true);
		twweBview.loadUrl(url);
		twweBview.setWebViewClient(new HelloWebViewClient());
	}
	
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
	
	/**
	 * From this screen, under the standard launch mode, CLEAR_TOP finishes the current instance
	 * and starts a new one, which reloads the page.
	 */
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
