package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen for the menus' Ku button: it shows its layout and plays no clip.
 */
public class Ku extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ku);
	}
}
