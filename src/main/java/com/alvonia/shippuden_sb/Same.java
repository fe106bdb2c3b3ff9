/*
 * Runs a soundboard screen: opening it plays one clip, and tapping a button stops and frees the
 * current MediaPlayer, then starts a new one for that button's raw sound. Long-pressing a
 * registered button opens a context menu whose item ids carry the button's view id.
 * onContextItemSelected routes each choice by title, either to the repeat toggles, which act on
 * whichever player is current, or to setAsRingtone and setAsNotification. Those two map the button
 * id to a raw resource, copy its bytes to a file under path, register the file with MediaStore and
 * make the new row the default ringtone or notification sound. The options menu pages the
 * ViewFlipper back or forward, and onPause and onDestroy pause and release the shared player.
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
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Same extends Activity {
	ViewFlipper viewFlipper;
	/**
	 * The one player shared by every click handler, the repeat toggles and the lifecycle methods.
	 * Each click replaces it, so it refers to the most recently created sound.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory that both saving methods write into. It ends in a slash because file paths are
	 * built by joining it directly to a file name.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Name of the ringtone file, written with no extension. setAsNotification declares its own
	 * local filename, so only setAsRingtone reads this field.
	 */
	String filename = "Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.same);
		// Playback starts as soon as the screen is created, before any tap, so logoMusic already
		// holds a player when the first click stops and releases it.
		logoMusic = MediaPlayer.create(Same.this, R.raw.same1);
		logoMusic.start();
		this.viewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
		Button ButtonName1 = (Button) findViewById(R.id.button1);
		Button ButtonName2 = (Button) findViewById(R.id.button2);
		Button ButtonName3 = (Button) findViewById(R.id.button3);
		Button ButtonName4 = (Button) findViewById(R.id.button4);
		Button ButtonName5 = (Button) findViewById(R.id.button5);
		Button ButtonName6 = (Button) findViewById(R.id.button6);
		Button ButtonName7 = (Button) findViewById(R.id.button7);
		Button ButtonName8 = (Button) findViewById(R.id.button8);
		Button ButtonName9 = (Button) findViewById(R.id.button9);
		// A long press on each registered button opens the menu built in onCreateContextMenu, with
		// that button's id attached to every item.
		registerForContextMenu(ButtonName1);
		registerForContextMenu(ButtonName2);
		registerForContextMenu(ButtonName3);
		registerForContextMenu(ButtonName4);
		registerForContextMenu(ButtonName5);
		registerForContextMenu(ButtonName6);
		registerForContextMenu(ButtonName7);
		registerForContextMenu(ButtonName8);
		registerForContextMenu(ButtonName9);
		ButtonName1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stop and release the old player before the field is reassigned, because once it
				// points at the new player the old one can no longer be reached to free it. Every
				// handler below repeats these four steps with a different raw sound.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.same1);
				logoMusic.start();

			}
		});
		ButtonName2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.same2);
				logoMusic.start();

			}
		});
		ButtonName3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke3);
				logoMusic.start();

			}
		});
		ButtonName4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke4);
				logoMusic.start();

			}
		});
		ButtonName5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke5);
				logoMusic.start();

			}
		});
		ButtonName6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke6);
				logoMusic.start();

			}
		});
		ButtonName7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke7);
				logoMusic.start();

			}
		});
		ButtonName8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke8);
				logoMusic.start();

			}
		});
		ButtonName9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke9);
				logoMusic.start();

			}
		});

		// Buttons 10 to 16 are looked up like the first nine, but only 10 to 14 are given a
		// long-press menu.
		Button ButtonName10 = (Button) findViewById(R.id.button10);
		Button ButtonName11 = (Button) findViewById(R.id.button11);
		Button ButtonName12 = (Button) findViewById(R.id.button12);
		Button ButtonName13 = (Button) findViewById(R.id.button13);
		Button ButtonName14 = (Button) findViewById(R.id.button14);
		Button ButtonName15 = (Button) findViewById(R.id.button15);
		Button ButtonName16 = (Button) findViewById(R.id.button16);
		registerForContextMenu(ButtonName10);
		registerForContextMenu(ButtonName11);
		registerForContextMenu(ButtonName12);
		registerForContextMenu(ButtonName13);
		registerForContextMenu(ButtonName14);
		// Every button except 1 and 2 is hidden here. Invisible views receive no touches, so the
		// listeners and menus attached to the hidden buttons only respond once the buttons are
		// made visible.
		ButtonName10.setVisibility(View.INVISIBLE);
		ButtonName11.setVisibility(View.INVISIBLE);
		ButtonName12.setVisibility(View.INVISIBLE);
		ButtonName13.setVisibility(View.INVISIBLE);
		ButtonName14.setVisibility(View.INVISIBLE);
		ButtonName15.setVisibility(View.INVISIBLE);
		ButtonName16.setVisibility(View.INVISIBLE);
		ButtonName4.setVisibility(View.INVISIBLE);
		ButtonName5.setVisibility(View.INVISIBLE);
		ButtonName6.setVisibility(View.INVISIBLE);
		ButtonName7.setVisibility(View.INVISIBLE);
		ButtonName8.setVisibility(View.INVISIBLE);
		ButtonName3.setVisibility(View.INVISIBLE);
		ButtonName9.setVisibility(View.INVISIBLE);
		ButtonName10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke10);
				logoMusic.start();

			}
		});
		ButtonName11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke11);
				logoMusic.start();

			}
		});
		ButtonName12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke12);
				logoMusic.start();

			}
		});
		ButtonName13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke13);
				logoMusic.start();

			}
		});
		ButtonName14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke14);
				logoMusic.start();

			}
		});
		ButtonName15.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Same.this, R.raw.sasuke15);
				logoMusic.start();

			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// Every item takes the pressed button's id as its item id. That is how repeatOn to
		// setAsNotification learn which button was long-pressed, and why items are told apart by title
		// rather than by id.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any failure while saving ends in a toast here. Control then reaches the repeat checks,
		// none of which match these titles, so the method returns false.
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable e) {
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// This chain also runs after a save item has been handled. A save title matches neither
		// check, so true is returned only for the two repeat items.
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
	 * Copies the raw sound behind a long-pressed button into path + filename, records it in
	 * MediaStore as a ringtone and makes that row the default ringtone. Write errors are wrapped
	 * in RuntimeException and end in the failure toast of onContextItemSelected.
	 */
	public void setAsRingtone(int soundRes) {
		String soundname = filename;
		// Map the pressed button's id to its raw sound resource
		switch (soundRes) {
		case (R.id.button1):
			soundRes = R.raw.same1;
			break;
		}
		// The switches run one after another on the same variable. Once a case has turned a button
		// id into a raw id, that value is still tested against every later button id, so the
		// mapping holds only while no raw id equals a later button id. An id with no case reaches
		// openRawResource unchanged.
		switch (soundRes) {
		case (R.id.button2):
			soundRes = R.raw.same2;
			break;
		}
		switch (soundRes) {
		case (R.id.button3):
			soundRes = R.raw.sasuke3;
			break;
		}
		switch (soundRes) {
		case (R.id.button4):
			soundRes = R.raw.sasuke4;
			break;
		}
		switch (soundRes) {
		case (R.id.button5):
			soundRes = R.raw.sasuke5;
			break;
		}
		switch (soundRes) {
		case (R.id.button6):
			soundRes = R.raw.sasuke6;
			break;
		}
		switch (soundRes) {
		case (R.id.button7):
			soundRes = R.raw.sasuke7;
			break;
		}
		switch (soundRes) {
		case (R.id.button8):
			soundRes = R.raw.sasuke8;
			break;
		}
		switch (soundRes) {
		case (R.id.button9):
			soundRes = R.raw.sasuke9;
			break;
		}
		switch (soundRes) {
		case (R.id.button10):
			soundRes = R.raw.sasuke10;
			break;
		}
		switch (soundRes) {
		case (R.id.button11):
			soundRes = R.raw.sasuke11;
			break;
		}
		switch (soundRes) {
		case (R.id.button12):
			soundRes = R.raw.sasuke12;
			break;
		}
		switch (soundRes) {
		case (R.id.button13):
			soundRes = R.raw.sasuke13;
			break;
		}
		switch (soundRes) {
		case (R.id.button14):
			soundRes = R.raw.sasuke14;
			break;
		}
		switch (soundRes) {
		case (R.id.button15):
			soundRes = R.raw.sasuke15;
			break;
		}
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				soundRes);
		int size = 0;

		try {
			// The buffer is sized from available() and filled by one read call. If an IOException
			// comes before the array is made, buffer stays null, save.write throws, and the caller
			// shows the failure toast.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}
		// mkdirs also creates any missing parent folders. Its result is not checked, so a failure
		// to create them shows up as the FileNotFoundException below.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			// Every call uses the same file name, so each new ringtone overwrites the bytes of the
			// previous one at this path.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Asks the media scanner to index the file that was just written.
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path	+ filename)));
		File soundFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// getContentUriForPath picks the audio table for the storage volume that holds the file.
		Uri uri = MediaStore.Audio.Media
				.getContentUriForPath(soundFile.getAbsolutePath());
		getContentResolver().insert(uri, values);

		uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		// This deletes every row whose DATA column equals this path, including the row just
		// inserted and any left by earlier calls. The insert that follows therefore leaves one row
		// for the file, and its Uri becomes the default.
		this.getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()
						+ "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);
		
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);

		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Ignores its argument and changes only the current player. The sound playing now finishes its
	 * current pass and stops, whichever button was long-pressed.
	 */
	public void repeatOff(int soundRes) {

		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Ignores its argument and loops whichever sound logoMusic holds. start() resumes it after a
	 * pause or replays it after it has finished. The looping flag belongs to that player, so the
	 * next tap builds a new player that plays only once.
	 */
	public void repeatOn(int soundRes) {

		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();

	}

	/**
	 * Same steps as setAsRingtone, but it writes a separate ".mp3" file, flags the row as a
	 * notification and sets the default notification sound.
	 */
	public void setAsNotification(int soundRes) {
		String soundname = "Shippuden SB Notification";
		// Map the pressed button's id to its raw sound resource
		switch (soundRes) {
		case (R.id.button1):
			soundRes = R.raw.same1;
			break;
		}
		// Same chained mapping as in setAsRingtone, with the same rule that raw ids must not equal
		// a later button id.
		switch (soundRes) {
		case (R.id.button2):
			soundRes = R.raw.same2;
			break;
		}
		switch (soundRes) {
		case (R.id.button3):
			soundRes = R.raw.sasuke3;
			break;
		}
		switch (soundRes) {
		case (R.id.button4):
			soundRes = R.raw.sasuke4;
			break;
		}
		switch (soundRes) {
		case (R.id.button5):
			soundRes = R.raw.sasuke5;
			break;
		}
		switch (soundRes) {
		case (R.id.button6):
			soundRes = R.raw.sasuke6;
			break;
		}
		switch (soundRes) {
		case (R.id.button7):
			soundRes = R.raw.sasuke7;
			break;
		}
		switch (soundRes) {
		case (R.id.button8):
			soundRes = R.raw.sasuke8;
			break;
		}
		switch (soundRes) {
		case (R.id.button9):
			soundRes = R.raw.sasuke9;
			break;
		}
		switch (soundRes) {
		case (R.id.button10):
			soundRes = R.raw.sasuke10;
			break;
		}
		switch (soundRes) {
		case (R.id.button11):
			soundRes = R.raw.sasuke11;
			break;
		}
		switch (soundRes) {
		case (R.id.button12):
			soundRes = R.raw.sasuke12;
			break;
		}
		switch (soundRes) {
		case (R.id.button13):
			soundRes = R.raw.sasuke13;
			break;
		}
		switch (soundRes) {
		case (R.id.button14):
			soundRes = R.raw.sasuke14;
			break;
		}
		switch (soundRes) {
		case (R.id.button15):
			soundRes = R.raw.sasuke15;
			break;
		}
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				soundRes);
		int size = 0;

		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
		}
		// This local variable hides the filename field, so this method never touches the ringtone
		// file.
		String filename = soundname + ".mp3";
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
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
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path	+ filename)));
		File soundFile = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		// As in setAsRingtone, the row is flagged as an alarm sound too.
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri uri = MediaStore.Audio.Media
				.getContentUriForPath(soundFile.getAbsolutePath());
		getContentResolver().insert(uri, values);

		uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		// As in setAsRingtone, clearing every row for this path leaves only the row inserted next.
		this.getContentResolver().delete(
				uri,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()
						+ "\"", null);
		Uri newUri = this.getContentResolver().insert(uri, values);

		// This sets the notification default only; the ringtone default set by setAsRingtone is left
		// as it is.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Pausing keeps the player's position. Nothing in this class resumes it when the screen
	 * returns, so it stays silent until a tap or Repeat On.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	/**
	 * Frees the player last set by onCreate or a click. The player cannot be used after this.
	 */
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Items come from the onse menu resource, and returning true lets the menu be shown.
		MenuInflater inflter = getMenuInflater();
		inflter.inflate(R.menu.onse, menu);
		return true;

	}

	/**
	 * Two menu ids step the flipper back and two step it forward, and ViewFlipper wraps around at
	 * either end. Any id, matched or not, returns true, which marks the selection as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()) {
		case R.id.mm:
			viewFlipper.showPrevious();
			break;
		case R.id.mmmm:
			viewFlipper.showPrevious();
			break;
		case R.id.mmm:
			viewFlipper.showNext();
			break;
		case R.id.m:
			viewFlipper.showNext();
			break;
		}
		return true;
	}
}
