/*
 * Plays short audio clips from raw resources when on-screen buttons are tapped, and lets a long
 * press on a button loop the clip or install it as the default ringtone or notification sound. A
 * single MediaPlayer field is shared by all click listeners, the repeat options and onPause: each
 * tap stops and releases it, then replaces it with a player for the tapped clip. The context menu
 * carries the pressed button's id into onContextItemSelected, which passes it to setAsRingtone or
 * setAsNotification. Those methods map the id to a raw resource, copy its bytes to external storage,
 * register the copy with MediaStore and make it the system default. The options menu moves the
 * ViewFlipper between pages.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Yam extends Activity {

	/**
	 * Shared by every listener and menu action, so repeat on or off always acts on whichever clip
	 * was started most recently.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	/**
	 * Target directory for the copied clips; setAsRingtone and setAsNotification each create it with mkdirs
	 * before writing if it is missing.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Used by setAsRingtone both as the file name and as the MediaStore title; setAsNotification declares a
	 * local of the same name that hides this field.
	 */
	String filename = "Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yamato);
		// Starting a clip here means logoMusic is already set before any click, repeat action or
		// onPause uses it.
		logoMusic = MediaPlayer.create(Yam.this, R.raw.yam1);
		logoMusic.start();
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);

		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);
		Button button6 = (Button) findViewById(R.id.button6);
		Button button7 = (Button) findViewById(R.id.button7);
		Button button8 = (Button) findViewById(R.id.button8);
		Button button9 = (Button) findViewById(R.id.button9);
		// A long press on a registered button calls onCreateContextMenu with that button as v,
		// which is how the button id reaches the menu items.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);

		button1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The old player is stopped and released before the reference is replaced, so its
				// native resources are freed. The same four steps repeat in every listener below.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam1);
				logoMusic.start();
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam2);
				logoMusic.start();
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam3);
				logoMusic.start();
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam4);
				logoMusic.start();
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam5);
				logoMusic.start();
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.yam6);
				logoMusic.start();
			}
		});
		button7.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				// Buttons 7 to 9 play the sakura clips, not yam ones.
				logoMusic = MediaPlayer.create(Yam.this, R.raw.sakura7);
				logoMusic.start();
			}
		});
		button8.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.sakura8);
				logoMusic.start();
			}
		});
		button9.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.sakura9);
				logoMusic.start();
			}
		});


		Button button10 = (Button) findViewById(R.id.button10);
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button button14 = (Button) findViewById(R.id.button14);

		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);

		// Buttons 7 to 14 start hidden. Their listeners and context menus stay attached, so they
		// respond once they are made visible.
		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);

		button7.setVisibility(View.INVISIBLE);
		button8.setVisibility(View.INVISIBLE);
		button9.setVisibility(View.INVISIBLE);

		button10.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.kak10);
				logoMusic.start();
			}
		});

		button11.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.kak11);
				logoMusic.start();
			}
		});
		button12.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.kak12);
				logoMusic.start();
			}
		});
		button13.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.kak13);
				logoMusic.start();
			}
		});
		button14.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Yam.this, R.raw.kak14);
				logoMusic.start();
			}
		});

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,	ContextMenu.ContextMenuInfo menuInfo) {

		super.onCreateContextMenu(menu, v, menuInfo);


		menu.setHeaderTitle("Options ");

		// All four items get the pressed button's id as their item id, so titles are what tell
		// them apart. For example, a long press on button3 gives four items that all carry
		// R.id.button3, and that id is passed on as the button to use.
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat On");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat Off");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Ringtone");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Notification");
	}


	@Override
	public boolean onContextItemSelected(MenuItem item) {
		try
		{
			// Ringtone and notification work runs inside a catch of Throwable, so any failure
			// while copying or writing to MediaStore ends in a toast and control moves on to the
			// repeat checks.
			if(item.getTitle()=="Set As Ringtone")

			{
				setAsRingtone(item.getItemId());
			}





			else if(item.getTitle()=="Set As Notification")
			{
				setAsNotification(item.getItemId());
			}
		}
		catch (Throwable e)
		{
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// This chain runs for every item. The ringtone and notification titles fall through to the
		// else and return false after being handled above; only the repeat items return true.
		if (item.getTitle() == "Repeat On") {

			repeatOn(item.getItemId());
		} else if (item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());
		} else {
			return false;
		}



		return true;
	}



	/**
	 * Installs the clip of the pressed button as the default ringtone: map the id to a resource,
	 * copy its bytes to path plus filename, ask the media scanner to index it, replace its
	 * MediaStore row, set the default and show a toast.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = filename;
		// map the pressed button's id to its raw sound resource
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.yam1;
			break;
		}
		// Each switch is separate and tests the value left by the ones before it. For example,
		// button2's id misses the first switch, becomes R.raw.yam2 here, and then passes through
		// the rest.
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.yam2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.yam3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.yam4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.yam5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.yam6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.sakura7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.sakura8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.sakura9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kak10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kak11;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kak12;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kak13;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kak14;
			break;
		}




		// The buffer is sized from available() and filled by one read call. If an IOException is
		// thrown it is ignored, and buffer can stay null.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
		int size = 0;


		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e)
		{

		}



		boolean exists = (new File(path)).exists();
		if (!exists){new File(path).mkdirs();}

		FileOutputStream save;
		try
		{
			// Every ringtone copy goes to the same path plus filename, so choosing another clip
			// overwrites the previous file.
			save = new FileOutputStream(path + filename );
			save.write(buffer);
			save.flush();
			save.close();

		} catch (FileNotFoundException e)
		{
			throw new RuntimeException(e);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		}


		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path+ filename)));

		File ringtoneFile = new File(path , filename );
		ContentValues values = new ContentValues();
		// DATA holds the absolute path; the delete below uses it to find earlier rows for this
		// file.
		values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);


		Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());

		// The Uri returned by this first insert is not kept.
		this.getContentResolver().insert(uri, values);
		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());


		// Rows whose DATA equals the file path are deleted, then the values are inserted again.
		// The Uri from this second insert is the one made default.
		this.getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + ringtoneFile.getAbsolutePath() + "\"", null);
		newUri = this.getContentResolver().insert(newUri, values);

		// Sets the system default ringtone to the new row.
		RingtoneManager.setActualDefaultRingtoneUri(Yam.this,RingtoneManager.TYPE_RINGTONE,newUri);


		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}


	/**
	 * Turns looping off on the current player; the clip plays on to its end.
	 */
	public void repeatOff(int ressound) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();

		logoMusic.setLooping(false);
	}

	/**
	 * Turns looping on and calls start, so a clip that already finished plays again from the
	 * beginning and then keeps repeating.
	 */
	public void repeatOn(int ressound) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();

		logoMusic.setLooping(true);

		logoMusic.start();
	}

	/**
	 * Works like setAsRingtone but flags the row as a notification and sets the default notification
	 * sound.
	 */
	public void setAsNotification(int ressound) 
	{
		String soundname = "Shippuden SB Notification";
		// map the pressed button's id to its raw sound resource
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.yam1;
			break;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.yam2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.yam3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.yam4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.yam5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.yam6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.sakura7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.sakura8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.sakura9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kak10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kak11;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kak12;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kak13;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kak14;
			break;
		}



		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
		int size = 0;


		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e)
		{

		}
		// This local hides the field, so the notification copy, named with an .mp3 suffix, is a
		// different file from the ringtone copy and never overwrites it.
		String filename = soundname + ".mp3"; 	
		boolean exists = (new File(path)).exists();
		if (!exists){new File(path).mkdirs();}

		FileOutputStream save;
		try
		{
			save = new FileOutputStream(path + filename );
			save.write(buffer);
			save.flush();
			save.close();

		} catch (FileNotFoundException e)
		{
			throw new RuntimeException(e);
		} catch (IOException e)
		{
			throw new RuntimeException(e);
		}


		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path+ filename)));

		File ringtoneFile = new File(path , filename );
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		// IS_RINGTONE is false and IS_NOTIFICATION is true here, the reverse of setAsRingtone;
		// IS_ALARM is true in both.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);


		Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());

		this.getContentResolver().insert(uri, values);
		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());


		this.getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + ringtoneFile.getAbsolutePath() + "\"", null);
		newUri = this.getContentResolver().insert(newUri, values);

		// Uses TYPE_NOTIFICATION where setAsRingtone uses TYPE_RINGTONE.
		RingtoneManager.setActualDefaultRingtoneUri(Yam.this,RingtoneManager.TYPE_NOTIFICATION,newUri);


		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused but not released; the next tap releases it before creating a new
		// one.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from the onse menu resource.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;

	}



	public boolean onOptionsItemSelected(MenuItem item) {


		// mm and mmmm show the previous page and m and mmm show the next; ViewFlipper wraps around
		// past either end.
		switch (item.getItemId()) {
		case R.id.mm:
			vf.showPrevious();




			break;

		case R.id.m:
			vf.showNext();
			break;

		case R.id.mmm:
			vf.showNext();

			break;






		case R.id.mmmm:

			vf.showPrevious();

}
		// Returns true for every item, including ids no case matches.
		return true;

	}

	}
