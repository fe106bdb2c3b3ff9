/*
 * Plays short sound clips stored as raw resources, and lets a long press loop the current clip or
 * install it as the device ringtone or notification sound. All playback goes through one shared
 * MediaPlayer field: every button click stops and releases it, then replaces it with a new player
 * for that button's clip. A long press opens a context menu whose item id is the pressed button's
 * view id. The ringtone and notification paths map that id to a raw resource, copy the bytes to a
 * file on external storage, register the file with MediaStore and set it as the system default.
 * The options menu moves the page flipper backward or forward.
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
import android.view.MenuInflater;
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

public class ChoS extends Activity {
	/**
	 * The one player in use. Click handlers replace it, the repeat options change its looping
	 * flag, and onPause pauses it, so all of them act on whichever clip was started last.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory for the copied sound files. It is created with mkdirs when it does not exist yet.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Ringtone file name, used without an extension. Every "Set As Ringtone" writes to the same
	 * file, so the previous ringtone copy is overwritten.
	 */
	String filename = "Shippuden SB Ringtone";
	ViewFlipper vf;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cho);
		
		// Playback starts on entry with the first clip, so logoMusic already holds a player before
		// any click handler calls stop and release on it.
		logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho1);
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
		// Registering the buttons makes a long press call onCreateContextMenu with that button as
		// the view, which is how the pressed button's id reaches the ringtone code.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		// Each click handler follows the same order: stop and release the old player, then create
		// and start a new one. The release must come before the field is reassigned, or the old
		// player could no longer be reached to free it. A new player does not loop by default, so
		// "Repeat On" applies only to the clip that was playing when it was chosen.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho1);
				logoMusic.start();

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho2);
				logoMusic.start();
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho3);
				logoMusic.start();
			}
		});

		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho4);
				logoMusic.start();
			}
		});

		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.cho5);
				logoMusic.start();
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan6);
				logoMusic.start();
			}
		});

		button7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan7);
				logoMusic.start();
			}
		});

		button8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan8);
				logoMusic.start();
			}
		});

		button9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan9);
				logoMusic.start();
			}
		});

		Button button10 = (Button) findViewById(R.id.button10);
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button button14 = (Button) findViewById(R.id.button14);
		Button button15 = (Button) findViewById(R.id.button15);
		Button button16 = (Button) findViewById(R.id.button16);
		Button button17 = (Button) findViewById(R.id.button17);
		Button button18 = (Button)findViewById(R.id.button18);
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		registerForContextMenu(button15);
		registerForContextMenu(button16);
		registerForContextMenu(button17);
		registerForContextMenu(button18);
		
		// Buttons 6 through 18 keep their listeners and context menu registration but start out
		// hidden, so only buttons 1 to 5 can be pressed at first.
		button6.setVisibility(View.INVISIBLE);
		button7.setVisibility(View.INVISIBLE);
		button8.setVisibility(View.INVISIBLE);
		button9.setVisibility(View.INVISIBLE);
		
		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);
		button15.setVisibility(View.INVISIBLE);
		button16.setVisibility(View.INVISIBLE);
		button17.setVisibility(View.INVISIBLE);
		button18.setVisibility(View.INVISIBLE);
		button10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan10);
				logoMusic.start();
			}
		});

		button11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan11);
				logoMusic.start();
			}
		});

		button12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan12);
				logoMusic.start();
			}
		});

		button13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan13);
				logoMusic.start();
			}
		});

		button14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan14);
				logoMusic.start();
			}
		});
		button15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan15);
				logoMusic.start();
			}
		});

		button16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan16);
				logoMusic.start();
			}
		});

		button17.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan17);
				logoMusic.start();
			}
		});

		button18.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ChoS.this, R.raw.hidan18);
				logoMusic.start();
			}
		});

	}
	
	/**
	 * All four items get the same item id, the id of the long-pressed button. The id therefore
	 * says which clip was pressed, and the title is the only thing that says which action to run.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}

	/**
	 * The title picks the action and the item id is passed on as the button's view id. The
	 * ringtone and notification branches are wrapped in a catch for Throwable, so any failure
	 * while copying or registering the file ends in a toast that names the failed action.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable e) {
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// The ringtone and notification titles match neither repeat check, so after their work is
		// done they reach the else branch and the method returns false. Only the two repeat items
		// return true.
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
	 * Maps the button's view id to its clip's raw resource id through a chain of one-case
	 * switches. Each switch tests the value left by the switches before it. Example: R.id.button3
	 * passes through the first two switches unchanged and becomes R.raw.cho3 in the third. Cases
	 * for button19 to button24 are also listed, though this activity registers only button1 to
	 * button18.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Shippuden SB Ringtone";
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.cho1;
			break;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.cho2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.cho3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.cho4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.cho5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.hidan6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.hidan7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.hidan8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.hidan9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.hidan10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.hidan11;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.hidan12;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.hidan13;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.hidan14;
			break;
		}
		switch (ressound) {
		case R.id.button15:
			ressound = R.raw.hidan15;
			break;
		}
		switch (ressound) {
		case R.id.button16:
			ressound = R.raw.hidan16;
			break;
		}
		switch (ressound) {
		case R.id.button17:
			ressound = R.raw.hidan17;
			break;
		}
		switch (ressound) {
		case R.id.button18:
			ressound = R.raw.hidan18;
			break;
		}
		switch (ressound) {
		case R.id.button19:
            ressound = R.raw.jay19;
		    break;
		}
		switch (ressound) {
		case R.id.button20:
            ressound = R.raw.jay20;
		    break;
		}
		switch (ressound) {
		case R.id.button21:
            ressound = R.raw.jay21;
		    break;
		}
		switch (ressound) {
		case R.id.button22:
            ressound = R.raw.jay22;
		    break;
		}
		switch (ressound) {
		case R.id.button23:
            ressound = R.raw.jay23;
		    break;
		}
		switch (ressound) {
		case R.id.button24:
            ressound = R.raw.jay24;
		    break;
		}
		// The whole resource is read into memory. The buffer is sized from available() and then
		// filled by a single read call.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		try {
			buffer = new byte[fIn.available()];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {

		}
		// Makes sure the target directory exists before the output stream is opened, since
		// FileOutputStream does not create parent directories.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		try {
			// Each call writes the full buffer over the existing file. A write failure is thrown
			// on, so the path is not registered.
			FileOutputStream save = new FileOutputStream(path + filename);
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
		File soundFile = new File(path, filename);

		// IS_RINGTONE is true and IS_NOTIFICATION is false, so the row is listed as a ringtone.
		// IS_ALARM is also set to true.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
		values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
		values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()),
				values);

		Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		// Removes every audio row whose DATA matches this path, including the row inserted just
		// above and any left by earlier calls. This has to run before the final insert, or the URI
		// handed to RingtoneManager would point at a row this delete then removes.
		getContentResolver().delete(
				uri2,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"",
				null);
		// Only the row created after the delete is set as the default ringtone. The URI returned
		// by the first insert is not used.
		Uri newUri = getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();

	}

	/**
	 * Turns off looping on the current player only. The clip plays on to its end and then stops.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Turns on looping for the current player and calls start, so choosing this item also resumes
	 * a paused clip.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	/**
	 * Does the same work as setAsRingtone for the notification sound, with the same id-to-resource
	 * chain and the same copy, scan and MediaStore steps.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Shippuden SB Notification";
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.cho1;
			break;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.cho2;
			break;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.cho3;
			break;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.cho4;
			break;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.cho5;
			break;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.hidan6;
			break;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.hidan7;
			break;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.hidan8;
			break;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.hidan9;
			break;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.hidan10;
			break;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.hidan11;
			break;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.hidan12;
			break;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.hidan13;
			break;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.hidan14;
			break;
		}
		switch (ressound) {
		case R.id.button15:
			ressound = R.raw.hidan15;
			break;
		}
		switch (ressound) {
		case R.id.button16:
			ressound = R.raw.hidan16;
			break;
		}
		switch (ressound) {
		case R.id.button17:
			ressound = R.raw.hidan17;
			break;
		}
		switch (ressound) {
		case R.id.button18:
			ressound = R.raw.hidan18;
			break;
		}
		switch (ressound) {
		case R.id.button19:
            ressound = R.raw.jay19;
		    break;
		}
		switch (ressound) {
		case R.id.button20:
            ressound = R.raw.jay20;
		    break;
		}
		switch (ressound) {
		case R.id.button21:
            ressound = R.raw.jay21;
		    break;
		}
		switch (ressound) {
		case R.id.button22:
            ressound = R.raw.jay22;
		    break;
		}
		switch (ressound) {
		case R.id.button23:
            ressound = R.raw.jay23;
		    break;
		}
		switch (ressound) {
		case R.id.button24:
            ressound = R.raw.jay24;
		    break;
		}
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		try {
			buffer = new byte[fIn.available()];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}

		// A local name that hides the field filename. The notification copy goes to
		// "/sdcard/Naruto Sounds/Shippuden SB Notification.mp3", so it never overwrites the
		// ringtone file.
		String filename = soundname + ".mp3";
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		try {
			FileOutputStream save = new FileOutputStream(path + filename);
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
		File soundFile = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "UNKNOWN");
		// The flags are the reverse of the ringtone case: the row is listed as a notification and
		// not as a ringtone. IS_ALARM stays true.
		values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
		values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
		values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		Uri newUri = this.getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()),
				values);

		// As in setAsRingtone, rows matching this path are deleted between the two inserts, so only
		// the second insert's URI stays valid.
		Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		getContentResolver().delete(
				uri2,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"",
				null);
		// This second insert's URI becomes the default notification sound. newUri from the first
		// insert is not used.
		Uri newUri1 = getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri1);
		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();


	}

	/**
	 * Stops the clip when the activity leaves the foreground. The player is not released here; the
	 * next click releases it before it creates a new one.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater mi = getMenuInflater();
	    mi.inflate(R.menu.onse, menu);
	    return true;
	}
	/**
	 * Each case pages the flipper held in the field vf. Items mm and mmmm go to the previous page,
	 * and m and mmm go to the next page.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
	        break;
	    }
	    // Returns true for every item, including ids that match no case, so the menu event is
	    // always reported as handled.
	    return true;
	}
}
