package com.velvinex.sitewebview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.PelbeVia.R;

public class HomeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since later window-feature requests throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.home);
		

	}
}
