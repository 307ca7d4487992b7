/*
 * Shows a title-less screen with the tab bar and no WebView. onCreate inflates the layout and
 * stores the activity in con. Each btn method builds an intent from con to one of the nine screens
 * and starts it with FLAG_ACTIVITY_CLEAR_TOP. The web screens use the same set of handlers, so
 * every tab behaves the same on every screen.
 */
package com.velvinex.sitewebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.PelbeVia.R;

/**
 * The home screen, which the launcher opens, with tab buttons to the other screens.
 */
public class HomeActivity extends Activity {
	Context con;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since later window-feature requests throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.home);
		// Every btn handler reads con, and no tap can arrive before onCreate returns, so it is
		// always set when they run.
		con = this;

	}

    public void btnHome(View v){
		// Home from Home starts Home again rather than doing nothing; the intent is sent exactly
		// as from any other screen.
		Intent next=new Intent(con,HomeActivity.class);
		// Clears any screens stacked above an existing target in this task, so repeated tab taps
		// don't pile up.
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
