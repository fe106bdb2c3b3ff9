/*
 * Shows a choice screen with two buttons and sends each tap to one of four activities by intent
 * action. Each click handler checks whether the package in facebookPackageName is installed: if it
 * is, the handler starts the full action and shows a "Paid Version" toast; if not, it shows "Free
 * Version" and starts the matching restricted action.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class ChooseBro extends Activity {
	MediaPlayer mediaPlayer;
	/**
	 * Both click handlers only test whether this package is installed; its absence is what selects
	 * the free path.
	 */
	String facebookPackageName = "com.alvonia.unlockmysb";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose);
		Button good = (Button) findViewById(R.id.button1);
		Button evil = (Button) findViewById(R.id.button2);
		// Clearing the background lets the layout behind show through while the buttons still take
		// taps.
		good.setVisibility(Button.VISIBLE);
		good.setBackgroundColor(Color.TRANSPARENT);
		evil.setVisibility(Button.VISIBLE);
		evil.setBackgroundColor(Color.TRANSPARENT);

		evil.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The unlock app being installed marks the paid version
					getPackageManager().getApplicationInfo(facebookPackageName, 0);
					Intent intent = new Intent("android.intent.action.EvilBro");
					startActivity(intent);
					Toast.makeText(getApplicationContext(), "Paid Version", Toast.LENGTH_SHORT).show();
				} catch (PackageManager.NameNotFoundException e) {
					// getApplicationInfo throws NameNotFoundException when the package is missing,
					// and that exception is the only signal for the free branch.
					Toast.makeText(getApplicationContext(), "Free Version", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent("android.intent.action.NoEvilBro");
					startActivity(intent);
				}
			}
		});

		good.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The check runs on every tap, so installing or removing the package takes
					// effect without reopening this screen.
					getPackageManager().getApplicationInfo(facebookPackageName, 0);
					Intent intent = new Intent("android.intent.action.GoodBro");
					startActivity(intent);
					Toast.makeText(getApplicationContext(), "Paid Version", Toast.LENGTH_SHORT).show();
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(getApplicationContext(), "Free Version", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent("android.intent.action.NoGoodBro");
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * Adds nothing beyond the superclass behavior.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
