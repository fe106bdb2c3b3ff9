package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The key to the paid version is the unlock app, bought in the Play Store: this screen opens the
 * store's page for it and closes. The chooser checks for the installed app, not for this screen.
 */
public class KeyS extends Activity {

	String ShipPackageName = "com.alvonia.unlockmysb";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ShipPackageName)));
		finish();
	}
}
