/*
 * Builds a menu screen from the good layout. Each button either opens another screen through an
 * implicit intent carrying a custom action string, or shows a short toast, or does both. All
 * wiring happens once in onCreate: each button is looked up by id and given its own anonymous
 * click listener. The class keeps no fields, so no state passes between clicks.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class NoGoodBro extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below, because they search the
		// view tree it inflates. An id that is absent from this layout makes findViewById return
		// null, and the setOnClickListener call on it then throws.
		setContentView(R.layout.good);


		Button naruto = (Button) findViewById(R.id.button1);
		Button kakashi = (Button) findViewById(R.id.button2);
		Button lee = (Button) findViewById(R.id.button3);
		Button yamato = (Button) findViewById(R.id.button4);
		Button gai = (Button) findViewById(R.id.button5);
		Button more = (Button) findViewById(R.id.button6);
		Button date = (Button) findViewById(R.id.button7);
		Button theme = (Button) findViewById(R.id.theme);
	
		theme.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The intent carries only an action string, so Android resolves it to an activity
				// that declares that action in an intent filter. If no activity matches,
				// startActivity throws ActivityNotFoundException.
				startActivity(new Intent("android.intent.action.ThemeS"));
			}
			
		});
		
		naruto.setOnClickListener(new OnClickListener() 


		{



		@Override
			public void onClick(View v) {

			// The toast is queued before the launch, so the name stays visible briefly while the
			// next screen comes up.
			Toast.makeText(NoGoodBro.this, "Naruto Uzumaki", Toast.LENGTH_SHORT).show();
				startActivity(new Intent("android.intent.action.NarutoS"));


			}
			
		});
		
		// The ino, ski and Cho buttons are looked up just before their listeners are set, unlike
		// the first eight. They launch without any toast.
		Button ino = (Button) findViewById(R.id.inoa);
		
		ino.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				startActivity(new Intent("android.intent.action.InoS"));



			}
			
		});
		
		Button ski = (Button) findViewById(R.id.skia);
		
		ski.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				startActivity(new Intent("android.intent.action.SkiS"));


			}
			
		});
		
		Button Cho = (Button) findViewById(R.id.choa);
		Cho.setOnClickListener(new OnClickListener() 

		
		{
			@Override
			public void onClick(View v) {
			
				startActivity(new Intent("android.intent.action.ChoS"));

			}
			
		});
		
		kakashi.setOnClickListener(new OnClickListener() 

		

		{
			@Override
			public void onClick(View v) {
			

				// The kakashi and yamato buttons follow the naruto pattern: a name toast first,
				// then a launch.
				Toast.makeText(NoGoodBro.this, "Kakashi Hataka ", Toast.LENGTH_SHORT).show();
				startActivity(new Intent("android.intent.action.KakashiS"));

			}
			
		});
		lee.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				// This button shows a message only and starts no screen. The gai, ran and jay
				// buttons do the same.
				Toast.makeText(NoGoodBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
				
			}
			
		});

		yamato.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				Toast.makeText(NoGoodBro.this, "Yamato", Toast.LENGTH_SHORT).show();
				startActivity(new Intent("android.intent.action.Yam"));

				
			}
			
		});

		gai.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				Toast.makeText(NoGoodBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
				
			}
			
		});

		more.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				// This message is a single space, so the toast appears with no readable text.
				Toast.makeText(NoGoodBro.this, " ", Toast.LENGTH_SHORT).show();
				
			}
			
		});

		date.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				Toast.makeText(NoGoodBro.this, "Next Update Coming Soon", Toast.LENGTH_SHORT).show();
				
			}
			
		});


		Button b = (Button) findViewById(R.id.b);

		b.setOnClickListener(new OnClickListener() 

		{
			@Override
			public void onClick(View v) {
			

				// Shows a fixed coming-soon message and starts no screen.
				Toast.makeText(NoGoodBro.this, "Coming 3/3/13", Toast.LENGTH_SHORT).show();
				
			}
			
		});
		// From here on, several variable names differ from their ids: kiba uses ski, kankuro uses
		// ino, neji uses jayy and mari uses cho. Only the id decides which view gets the listener.
		Button kiba = (Button) findViewById(R.id.ski);
		
		kiba.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.KibaS"));
				
			}
			
			});
	
		Button sakura = (Button) findViewById(R.id.sakura);
		sakura.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.SakuraS"));
				
			}
			
			});

		Button kankuro = (Button) findViewById(R.id.ino);
		kankuro.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.KankuroS"));
				
			}
			
			});

		Button neji = (Button) findViewById(R.id.jayy);
		neji.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.NejiS"));
				
			}
			
			});


		Button ran = (Button) findViewById(R.id.ran);
		ran.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same purchase message as lee and gai, with no launch.
				Toast.makeText(NoGoodBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
				
			}
			
			});


		Button tsu = (Button) findViewById(R.id.tsu);
		tsu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.TsuS"));
				
			}
			
			});

		Button mari = (Button) findViewById(R.id.cho);
		mari.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.TemariS"));
				
			}
			
			});
		
		Button jay = (Button) findViewById(R.id.jay);
		jay.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(NoGoodBro.this, "Purchase Key", Toast.LENGTH_SHORT).show();
				
			}
			
			});

		Button key = (Button) findViewById(R.id.key);
		key.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Launches directly, with no toast, like the other buttons wired after the date
				// button.
				startActivity(new Intent("android.intent.action.KeyS"));
				
			}
			
			});
		

		
		
		
		
	}
	
	}
