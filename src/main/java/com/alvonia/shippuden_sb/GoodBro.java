/*
 * Presents a menu screen built from the good layout, where each button either opens another screen
 * or shows a short toast. onCreate inflates the layout, looks up each button by id and attaches an
 * anonymous click listener, and no state is kept between clicks. Each launch uses an implicit
 * intent carrying only a custom action string, so which activity opens depends on what the
 * manifest declares for that action.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

/**
 * All setup happens in onCreate, so each time the activity is recreated, the views are inflated
 * again and every listener is attached again.
 */
public class GoodBro extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// setContentView must run before the findViewById calls below, because they search the
		// inflated view hierarchy. A lookup for an id that is absent from this layout returns
		// null, and the following setOnClickListener call would then throw NullPointerException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.good);
		
		Button naruto = (Button)findViewById(R.id.button1);
		Button kakashi = (Button)findViewById(R.id.button2);
		Button lee = (Button)findViewById(R.id.button3);
		Button yamato = (Button)findViewById(R.id.button4);
		Button gai = (Button)findViewById(R.id.button5);
		Button more = (Button)findViewById(R.id.button6);
		Button date = (Button)findViewById(R.id.button7);
		Button theme = (Button)findViewById(R.id.theme);
	
		
		
		
		
		// SetONClickLIstners
		theme.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// If no installed activity declares a matching action, startActivity throws
				// ActivityNotFoundException, and the same holds for every launch in this method.
				startActivity(new Intent("android.intent.action.ThemeS"));
			}
		});
		
		naruto.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Each toast is shown before startActivity, so it stays on screen over the new
				// activity.
				Toast.makeText(GoodBro.this,"Naruto Uzumaki",Toast.LENGTH_SHORT).show();	
				startActivity(new Intent("android.intent.action.NarutoS"));
			}
		});
		kakashi.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Kakashi Hataka ",Toast.LENGTH_SHORT).show();	
				startActivity(new Intent("android.intent.action.KakashiS"));
			}
		});
		lee.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Rock Lee",Toast.LENGTH_SHORT).show();	
				startActivity(new Intent("android.intent.action.LeeS"));
			}
		});
		yamato.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Yamato",Toast.LENGTH_SHORT).show();	
				startActivity(new Intent("android.intent.action.Yam"));
			}
		});
		gai.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Gai Maito",Toast.LENGTH_SHORT).show();	
				startActivity(new Intent("android.intent.action.GaiS"));
			}
		});
		more.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Shows a toast whose text is a single space, and starts nothing.
				Toast.makeText(GoodBro.this," ",Toast.LENGTH_SHORT).show();
			}
		});
		// Like more, this button only shows a message, and no activity is launched.
		date.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Next Update Coming Soon",Toast.LENGTH_SHORT).show();
			}
		});
		
		Button b = (Button)findViewById(R.id.b);
		
		b.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(GoodBro.this,"Coming 3/1/13",Toast.LENGTH_SHORT).show();
			}
		});
		// From here on, the buttons launch their activity directly, with no toast first.
		Button ino = (Button)findViewById(R.id.inoa);
		
		ino.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.InoS"));
			}
		});
		
		Button ski = (Button)findViewById(R.id.skia);
		ski.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.SkiS"));
			}
		});
		
		Button Cho = (Button)findViewById(R.id.choa);
		Cho.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.ChoS"));
			}
		});
		
		Button kiba = (Button)findViewById(R.id.ski);
		kiba.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.KibaS"));
			}
		});
		
		Button sakura = (Button)findViewById(R.id.sakura);
		sakura.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.SakuraS"));
			}
		});
		
		// This button is looked up by R.id.ino, which is a different view from the inoa button
		// used for ino above. Likewise kiba uses R.id.ski, mari uses R.id.cho and neji uses
		// R.id.jayy, so changing a layout id changes which action that button sends.
		Button kankuro = (Button)findViewById(R.id.ino);
		kankuro.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.KankuroS"));
			}
		});
		
		Button neji = (Button)findViewById(R.id.jayy);
		neji.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.NejiS"));
			}
		});
		
		Button ran = (Button)findViewById(R.id.ran);
		ran.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.RandomS"));
			}
		});
		
		Button tsu = (Button)findViewById(R.id.tsu);
		tsu.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.TsuS"));		
			}
		});
		
		Button mari = (Button)findViewById(R.id.cho);
		mari.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.TemariS"));		
			}
		});
		
		Button jay = (Button)findViewById(R.id.jay);
		jay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.JayS"));		
			}
		});
		
		Button key = (Button)findViewById(R.id.key);
		// An invisible view still takes up layout space but receives no touches, so this listener
		// fires only after the button's visibility is set back to VISIBLE.
		key.setVisibility(Button.INVISIBLE);
		key.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.KeyS"));		
			}
		});
	}	
}
