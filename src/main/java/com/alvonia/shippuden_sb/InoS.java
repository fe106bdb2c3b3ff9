/*
 * Soundboard screen that plays short audio clips from the app's raw resources and can export any
 * of them as the default ringtone or notification sound. One MediaPlayer field is shared by every
 * handler. A button click replaces it with a player for that button's clip. A long press opens a
 * context menu whose items carry the button's view id. onContextItemSelected routes a chosen item
 * by its title: repeat items change looping on the current player, and the ringtone and
 * notification items call setAsRingtone or setAsNotification. Those two map the button id to a raw clip, copy
 * it to external storage, register it with MediaStore and set it as the system default. The
 * options menu pages the ViewFlipper back and forth.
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

public class InoS extends Activity {


	/**
	 * The one player that every click handler, the repeat options and onPause act on. Each sound
	 * button releases it and assigns a fresh instance, so it always refers to the most recent
	 * clip.
	 */
	MediaPlayer logoMusic;
	ViewFlipper viewFlipper;
	/**
	 * Directory that both export methods write into and create if absent. Paths are built by plain
	 * concatenation, so it must keep its trailing slash.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name for the exported ringtone, written with no extension; setAsNotification uses its own local
	 * name instead.
	 */
	String filename = "Shippuden SB Ringtone";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ino);
		// Starts the first clip as soon as the layout loads, so logoMusic is non-null before any
		// handler or menu can touch it.
		logoMusic = MediaPlayer.create(this, R.raw.ino1);
		logoMusic.start();

		viewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);

		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);
		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);
		final Button button5 = (Button) findViewById(R.id.button5);
		final Button button6 = (Button) findViewById(R.id.button6);
		final Button button7 = (Button) findViewById(R.id.button7);
		final Button button8 = (Button) findViewById(R.id.button8);
		final Button button9 = (Button) findViewById(R.id.button9);

		// A long press on a registered button opens the menu built in onCreateContextMenu, which
		// tags each item with that button's view id.
		this.registerForContextMenu(button1);
		this.registerForContextMenu(button2);
		this.registerForContextMenu(button3);
		this.registerForContextMenu(button4);
		this.registerForContextMenu(button5);
		this.registerForContextMenu(button6);
		this.registerForContextMenu(button7);
		this.registerForContextMenu(button8);
		this.registerForContextMenu(button9);

		// Each handler stops and releases the current player before replacing it, so the old
		// instance is freed while a reference to it still exists. The clip chosen here must match
		// the case for the same button in setAsRingtone and setAsNotification.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.ino1);
				logoMusic.start();

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.ino2);
				logoMusic.start();

			}
		});

		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.ino3);
				logoMusic.start();

			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.ino4);
				logoMusic.start();
		
			}
		});

		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kank5);
				logoMusic.start();

			}
		});

		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.sakura6);
				logoMusic.start();

			}
		});

		button7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.sakura7);
				logoMusic.start();

			}
		});

		button8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.sakura8);
				logoMusic.start();

			}
		});

		button9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.sakura9);
				logoMusic.start();

			}
		});

		
		final Button button10 = (Button) findViewById(R.id.button10);
		final Button button11 = (Button) findViewById(R.id.button11);
		final Button button12 = (Button) findViewById(R.id.button12);
		final Button button13 = (Button) findViewById(R.id.button13);
		final Button button14 = (Button) findViewById(R.id.button14);



		this.registerForContextMenu(button10);
		this.registerForContextMenu(button11);
		this.registerForContextMenu(button12);
		this.registerForContextMenu(button13);
		this.registerForContextMenu(button14);

		
		// Buttons 5 to 14 start hidden, and nothing in this class sets them visible again, yet
		// their click handlers and context menus are still wired.
		button5.setVisibility(View.INVISIBLE);
		button6.setVisibility(View.INVISIBLE);
		button7.setVisibility(View.INVISIBLE);
		button8.setVisibility(View.INVISIBLE);
		button9.setVisibility(View.INVISIBLE);

		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);
		
		

		button10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kak10);
				logoMusic.start();

			}
		});

		button11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kak11);
				logoMusic.start();

			}
		});

		button12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kak12);
				logoMusic.start();

			}
		});
		
		button13.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kak13);
				logoMusic.start();
	
			}
		});

		button14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(InoS.this, R.raw.kak14);
				logoMusic.start();

			}
		});

	}

	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("Options ");
		// All four items share group 0, order 0 and an item id equal to the pressed button's id.
		// The id therefore identifies the clip, and only the title tells the actions apart.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
		
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		try { 
		// The ringtone and notification exports run inside a catch of Throwable, so any failure in
		// setAsRingtone or setAsNotification ends in a toast. For those titles, control then reaches the
		// repeat checks below, matches neither, and the method returns false.
		if (item.getTitle() == "Set As Ringtone") {
			setAsRingtone(item.getItemId());
		}
		else if (item.getTitle() == "Set As Notification"){
		setAsNotification(item.getItemId()); 
		} }
		catch(Throwable throwable){
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		} 
		
		
		
		
		// For example, a Repeat On item from button3 calls repeatOn and returns true, marking the
		// selection handled.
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
	 * Copies the clip for the given button id out of the raw resources to path + filename,
	 * registers it with MediaStore, makes it the default ringtone, then shows a toast.
	 */
	public void setAsRingtone(int id) {
		
		int song = id;
		
		String name = "Shippuden SB Ringtone";
		
		
		// Each switch tests a single button id. For button2, the first switch misses and the
		// second sets song to R.raw.ino2. An id matching no case passes through all switches
		// unchanged and is handed to openRawResource as is.
		switch (song) {

		case R.id.button1:
			song = R.raw.ino1;
			break;

		}
		
		switch (song) {

		case R.id.button2:
			song = R.raw.ino2;
			break;

		}
		
		switch (song) {

		case R.id.button3:
			song = R.raw.ino3;
			break;

		}
		
		switch (song) {

		case R.id.button4:
			song = R.raw.ino4;
			break;

		}

		
		
		switch (song) {

		case R.id.button5:
			song = R.raw.kank5;
			break;

		}
		
		switch (song) {

		case R.id.button6:
			song = R.raw.sakura6;
			break;

		}
		
		switch (song) {

		case R.id.button7:
			song = R.raw.sakura7;
			break;

		}

		switch (song) {

		case R.id.button8:
			song = R.raw.sakura8;
			break;

		}

		switch (song) {

		case R.id.button9:
			song = R.raw.sakura9;
			break;

		}
		
		switch (song) {

		case R.id.button10:
			song = R.raw.kak10;
			break;

		}
		
		switch (song) {

		case R.id.button11:
			song = R.raw.kak11;
			break;

		}
		
		switch (song) {

		case R.id.button12:
			song = R.raw.kak12;
			break;

		}
		
		switch (song) {

		case R.id.button13:
			song = R.raw.kak13;
			break;

		}
		
		switch (song) {

		case R.id.button14:
			song = R.raw.kak14;
			break;

		}
		
		

		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				song);
		int size = 0;

		try {

			// The buffer is sized from available() and filled by one read. An IOException is
			// swallowed, leaving buffer as far as it got, or null if available() threw.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();

		} catch (IOException e) {
		}

		FileOutputStream save;

		File dir = new File(path);
		if (!dir.exists()) {
			new File(path).mkdirs();
		}

		try {
			// Overwrites any earlier export at the same path, so every ringtone export reuses one
			// file.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));

		File file = new File(path, filename);
		String title = name;

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		// The row is flagged as ringtone and alarm but not as notification or music.
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());

		// Insert, delete, insert: the delete removes every row whose DATA equals this file path,
		// including the row just inserted. The second insert therefore leaves a single row for the
		// file, and its uri is the one that becomes the default.
		Uri newUri = this.getContentResolver().insert(uri, values);

		uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());
		this.getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ file.getAbsolutePath() + "\"", null);
		newUri = this.getContentResolver().insert(uri, values);

		// newUri from the second insert becomes the system default ringtone.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);

		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Turns looping off on the current player only; the clip keeps playing to its end.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Looping belongs to the current MediaPlayer instance. Pressing any sound button creates a new
	 * player that starts without looping, so repeat must be chosen again for each clip. start() is
	 * called so the current clip plays.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);

		logoMusic.start();

	}

	/**
	 * Same flow as setAsRingtone but for the notification sound. It uses the same button-to-clip
	 * table, a different title and a file named after that title with .mp3. The row is flagged as
	 * notification and alarm and set as the TYPE_NOTIFICATION default.
	 */
	public void setAsNotification(int id) {
		int song = id;


		String name = "Shippuden SB Notification";
		
		switch (song) {

		case R.id.button1:
			song = R.raw.ino1;
			break;

		}
		
		switch (song) {

		case R.id.button2:
			song = R.raw.ino2;
			break;

		}
		
		switch (song) {

		case R.id.button3:
			song = R.raw.ino3;
			break;

		}
		
		switch (song) {

		case R.id.button4:
			song = R.raw.ino4;
			break;

		}

		
		
		switch (song) {

		case R.id.button5:
			song = R.raw.kank5;
			break;

		}
		
		switch (song) {

		case R.id.button6:
			song = R.raw.sakura6;
			break;

		}
		
		switch (song) {

		case R.id.button7:
			song = R.raw.sakura7;
			break;

		}

		switch (song) {

		case R.id.button8:
			song = R.raw.sakura8;
			break;

		}

		switch (song) {

		case R.id.button9:
			song = R.raw.sakura9;
			break;

		}
		
		switch (song) {

		case R.id.button10:
			song = R.raw.kak10;
			break;

		}
		
		switch (song) {

		case R.id.button11:
			song = R.raw.kak11;
			break;

		}
		
		switch (song) {

		case R.id.button12:
			song = R.raw.kak12;
			break;

		}
		
		switch (song) {

		case R.id.button13:
			song = R.raw.kak13;
			break;

		}
		
		switch (song) {

		case R.id.button14:
			song = R.raw.kak14;
			break;

		}
		
	


	
		
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				song);
		int size = 0;

		try {

			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();

		} catch (IOException e) {
		}

		// This local filename hides the field, so notification exports go to path + "Shippuden SB
		// Notification.mp3", separate from the ringtone file.
		String filename = name + ".mp3";
		FileOutputStream save;

		File dir = new File(path);
		if (!dir.exists()) {
			new File(path).mkdirs();
		}

		try {
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));

		File file = new File(path, filename);
		String title = name;

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, title);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());

		Uri newUri = this.getContentResolver().insert(uri, values);

		uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());
		this.getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\""
						+ file.getAbsolutePath() + "\"", null);
		newUri = this.getContentResolver().insert(uri, values);

		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	}



	@Override
	protected void onPause() {
		super.onPause();
		// Pauses but does not release the player; the next sound button press stops and releases it
		// before creating a new one.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}

	/**
	 * Menu items page the ViewFlipper: mm and mmmm show the previous child, and m and mmm show the
	 * next. Every item, known or not, returns true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {


		switch (item.getItemId()) {
		case R.id.mm: {
			viewFlipper.showPrevious();

			break;
		}
		case R.id.m: {
			viewFlipper.showNext();

			break;
		}
		case R.id.mmm: {
			viewFlipper.showNext();

			break;
		}
		case R.id.mmmm: {
			viewFlipper.showPrevious();

			break;
		}

		}

		return true;

	}



	
	

}
