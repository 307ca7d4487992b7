/*
 * Shows the page at SiteInfo.BlogUrl in a WebView and routes tab taps to the other screens.
 * onCreate inflates the layout and calls updateWebView, which looks up the WebView, enables
 * JavaScript and DOM storage, starts loading the URL and then installs HelloWebViewClient for
 * links the page follows. Web links load in the same WebView, and other schemes go out as
 * ACTION_VIEW intents. Back walks the WebView's history before closing the screen, and the btn
 * handlers build CLEAR_TOP intents from con.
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
 * Hosts the page at SiteInfo.BlogUrl in a WebView, with tab buttons to the other
 * screens.
 */
public class BlogActivity extends Activity {
	private WebView aweBview;
	/**
	 * Read once, as the instance is created; the tests assign SiteInfo's URLs before opening a
	 * screen, which this read requires.
	 */
	String url = SiteInfo.BlogUrl;
	Context con;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.blog);
		// Held for the btn handlers, which build their intents from it; onCreate returns before
		// any tap can arrive, so it is set by then.
		con = this;

		try {
			updateWebView(url);
		} catch (Exception e) {

		}

	}
	/**
	 * Back steps back through the WebView's history, and closes the screen when there is none.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& aweBview.canGoBack()) {
			aweBview.goBack();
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
			return true;
		}
	}

	private void updateWebView(String url) {
		aweBview = findViewById(R.id.aweBview);
		aweBview.getSettings().setJavaScriptEnabled(true);
		aweBview.getSettings().setDomStorageEnabled(true);
		aweBview.loadUrl(url);
		// shouldOverrideUrlLoading is not called for a loadUrl call itself, only for navigations
		// the page starts, so setting the client after the first load still covers links followed
		// later.
		aweBview.setWebViewClient(new HelloWebViewClient());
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
	
	public void btnMoreApps2(View v){
		Intent next=new Intent(con,MoreApps2Activity.class);
		next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(next);
	}

}
