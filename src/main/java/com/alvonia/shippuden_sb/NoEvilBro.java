/*
 * Shows a screen of buttons, and each one either opens another screen or shows a short toast. A
 * button that opens a screen builds an Intent from a custom action string such as
 * android.intent.action.SasukeS. startActivity hands that Intent to the system, which starts the
 * activity that declares that action. The other buttons only show a toast, and the handler for b
 * does nothing. No state is kept between clicks, and each handler works on its own.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class NoEvilBro extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.evil);
		
		// Each findViewById looks in the evil layout set just above, so these lookups must come
		// after setContentView.
		Button sasuke = (Button) findViewById(R.id.button1);
		Button itachi = (Button) findViewById(R.id.button2);
		Button comingSoon = (Button) findViewById(R.id.button3);
		Button tobi = (Button) findViewById(R.id.button5);
		Button more = (Button) findViewById(R.id.button6);	
		Button date = (Button) findViewById(R.id.button7);	
		Button pain = (Button) findViewById(R.id.pain);
		Button theme = (Button) findViewById(R.id.theme);
		
		// A view keeps only one click listener, so the identical listener set on pain near the end
		// of onCreate replaces this one.
		pain.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					Toast.makeText(NoEvilBro.this, "The World Will Know Pain", Toast.LENGTH_SHORT).show();
					startActivity(new Intent("android.intent.action.Pain"));
					}});
		
		theme.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					startActivity(new Intent("android.intent.action.ThemeS"));
					}});
		
		sasuke.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					Toast.makeText(NoEvilBro.this, "Sasuke Uchiha", Toast.LENGTH_SHORT).show();
				
					startActivity(new Intent("android.intent.action.SasukeS"));
					}});
		
		itachi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					// The itachi, tobi and ran buttons only show "Purchase Key" and open nothing.
					Toast.makeText(NoEvilBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
				
					}});
		
	
	
		// ku and hid open their screens without showing a toast first.
		Button ku = (Button) findViewById(R.id.ku);	
		ku.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			 startActivity(new Intent("android.intent.action.Ku"));
			
			}});
		
		Button hid = (Button) findViewById(R.id.hid);	
		hid.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {																				
		
			startActivity(new Intent("android.intent.action.Hid"));
		
		}});
	
		comingSoon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
					Toast.makeText(NoEvilBro.this, "Coming Soon", Toast.LENGTH_SHORT).show();
			  
			
					}});
		
		
		
		
		tobi.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		
				Toast.makeText(NoEvilBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
		  
		
				}});
		more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
					// The toast text is a single space.
					Toast.makeText(NoEvilBro.this, " ", Toast.LENGTH_SHORT).show();
			  
			
					}});	
			
		
		date.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
					Toast.makeText(NoEvilBro.this, "Next Update Coming Soon", Toast.LENGTH_SHORT).show();
			  }});	
	
		Button b = (Button) findViewById(R.id.b);	
		// The click handler is empty, so tapping b does nothing.
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {			
				
			
			}});		
		
		// dose, zaku, same and key each start a screen by its action string, with no toast.
		Button dose = (Button) findViewById(R.id.dose);	
		dose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.Saso"));
		
			
			}});	
	
		Button zaku = (Button) findViewById(R.id.zaku);	
		zaku.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.Dead"));
		
			
			}});	
		
		Button ran = (Button) findViewById(R.id.ran);	
		ran.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
					Toast.makeText(NoEvilBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
			  }});	
		
			
		Button same = (Button) findViewById(R.id.sk);	
		same.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent("android.intent.action.Same"));
					}});	
			
		Button key = (Button) findViewById(R.id.key);	
		key.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						startActivity(new Intent("android.intent.action.KeyS"));
							
			  }});	
		
		pain.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					Toast.makeText(NoEvilBro.this, "The World Will Know Pain", Toast.LENGTH_SHORT).show();
					startActivity(new Intent("android.intent.action.Pain"));
					}});
		
	}
	
}
