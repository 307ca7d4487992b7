/*
 * Opens SiteInfo.moreApps2Url in a WebView, with buttons that jump to the app's other screens.
 * onCreate sets the window and layout, then updateWebView finds the WebView, turns on JavaScript
 * and DOM storage, loads the address and installs the client that routes later links. onKeyDown
 * reuses that WebView field, so it relies on onCreate having run first.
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
 * Same screen as MoreAppsActivity, but it loads SiteInfo.moreApps2Url.
 */
public class MoreApps2Activity extends Activity {
	private WebView fbweBview;
	/**
	 * Read from SiteInfo when the activity object is built, before onCreate runs.
	 */
	String url = SiteInfo.moreApps2Url;
	Context con;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.moreapps);
		con = this;

		// The catch is empty, so a failed WebView setup leaves a blank page instead of crashing
		// onCreate.
		try {
			updateWebView(url);
		} catch (Exception e) {

		}

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes the key press, so the activity stays open while the page steps
		// back.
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
			// Links with an http or https scheme stay in this WebView, and anything else, such as
			// a mailto: address, goes to an outside app.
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
			// Returning true keeps web link navigation inside this WebView.
			return true;
		}
	}

	private void updateWebView(String url) {
		// The id matches MoreAppsActivity's because both screens inflate the moreapps layout.
		fbweBview = findViewById(R.id.fbweBview);
		fbweBview.getSettings().setJavaScriptEnabled(true);
		fbweBview.getSettings().setDomStorageEnabled(true);
		fbweBview.loadUrl(url);
		fbweBview.setWebViewClient(new HelloWebViewClient());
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
	
	/**
	 * Tapped here, this starts a fresh copy of the same screen, because under the standard launch
	 * mode CLEAR_TOP finishes the running instance and replaces it.
	 */
	public void btnMoreApps2(View v){
		Intent next=new Intent(con,MoreApps2Activity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}
}
