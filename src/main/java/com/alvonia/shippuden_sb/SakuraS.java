/*
 * Soundboard screen that plays one bundled raw clip at a time through a single shared MediaPlayer,
 * which every button click stops, releases and replaces. Long-pressing a button opens a context
 * menu whose items carry that button's view id. The handler sends repeat choices to repeatOn and
 * repeatOff, which toggle looping on the current player. It sends ringtone and notification
 * choices to setAsRingtone and setAsNotification, which map the id to a raw clip, copy it under path, register
 * it with MediaStore and make it the system default. The options menu steps a ViewFlipper back and
 * forth between pages of buttons.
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

public class SakuraS extends Activity{
	/**
	 * The one player in use; each click listener releases the old instance before assigning a new
	 * one, and the repeat and pause handlers act on whichever clip was started last.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	/**
	 * Folder that setAsRingtone and setAsNotification copy clips into; both create it with mkdirs when it is
	 * missing.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Target file name used by setAsRingtone only; setAsNotification declares a local filename with an .mp3
	 * suffix that hides this field.
	 */
	String filename = "Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sakura);
		// A clip starts playing as soon as the screen opens, so logoMusic already holds a player
		// when the button handlers, menus or onPause touch it.
		logoMusic = MediaPlayer.create(this, R.raw.sakura1);
		logoMusic.start();
		vf= (ViewFlipper)findViewById(R.id.viewFlipper1);
		Button sakuraButton1 = (Button)findViewById(R.id.button1);
		Button sakuraButton2 = (Button)findViewById(R.id.button2);
		Button sakuraButton3 = (Button)findViewById(R.id.button3);
		Button sakuraButton4 = (Button)findViewById(R.id.button4);
		Button sakuraButton5 = (Button)findViewById(R.id.button5);
		Button sakuraButton6 = (Button)findViewById(R.id.button6);
		Button sakuraButton7 = (Button)findViewById(R.id.button7);
		Button sakuraButton8 = (Button)findViewById(R.id.button8);
		Button sakuraButton9 = (Button)findViewById(R.id.button9);
		// Registering each button means a long press calls onCreateContextMenu with that button as
		// v, and its id later selects the clip to export.
		registerForContextMenu(sakuraButton1);
		registerForContextMenu(sakuraButton2);
		registerForContextMenu(sakuraButton3);
		registerForContextMenu(sakuraButton4);
		registerForContextMenu(sakuraButton5);
		registerForContextMenu(sakuraButton6);
		registerForContextMenu(sakuraButton7);
		registerForContextMenu(sakuraButton8);
		registerForContextMenu(sakuraButton9);
		
		sakuraButton1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stop and release the previous player before replacing it; dropping the reference
				// without release would leave its resources held, and without stop its audio would
				// keep playing alongside the new clip.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura1);
				logoMusic.start();
			}
		});

		sakuraButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura2);
				logoMusic.start();
			}
		});

		sakuraButton3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura3);
				logoMusic.start();
			}
		});

		sakuraButton4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura4);
				logoMusic.start();
			}
		});
		
		sakuraButton5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura5);
				logoMusic.start();
			}
		});

		sakuraButton6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura6);
				logoMusic.start();
			}
		});

		sakuraButton7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura7);
				logoMusic.start();
			}
		});

		sakuraButton8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura8);
				logoMusic.start();
			}
		});
		
		sakuraButton9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.sakura9);
				logoMusic.start();
			}
		});
		
		// Buttons 10 to 14 get the same wiring as the first nine but are made INVISIBLE right
		// away, so they keep their layout space yet cannot be seen or tapped.
		Button kakButton10 = (Button)findViewById(R.id.button10);
		Button kakButton11 = (Button)findViewById(R.id.button11);
		Button kakButton12 = (Button)findViewById(R.id.button12);
		Button kakButton13 = (Button)findViewById(R.id.button13);
		Button kakButton14 = (Button)findViewById(R.id.button14);
		registerForContextMenu(kakButton10);
		registerForContextMenu(kakButton11);
		registerForContextMenu(kakButton12);
		registerForContextMenu(kakButton13);
		registerForContextMenu(kakButton14);
		kakButton10.setVisibility(android.view.View.INVISIBLE);
		kakButton11.setVisibility(android.view.View.INVISIBLE);
		kakButton12.setVisibility(android.view.View.INVISIBLE);
		kakButton13.setVisibility(android.view.View.INVISIBLE);
		kakButton14.setVisibility(android.view.View.INVISIBLE);

		kakButton10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.kak10);
				logoMusic.start();
			}
		});

		kakButton11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.kak11);
				logoMusic.start();
			}
		});

		kakButton12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.kak12);
				logoMusic.start();
			}
		});

		kakButton13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.kak13);
				logoMusic.start();
			}
		});
		
		kakButton14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SakuraS.this, R.raw.kak14);
				logoMusic.start();
			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) 
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// Every item uses the long-pressed view's id as its item id, so onContextItemSelected can
		// tell which button the choice belongs to; the titles are what the handler dispatches on.
		menu.add(0,v.getId(), 0, "Repeat On");
		menu.add(0,v.getId(), 0, "Repeat Off");
		menu.add(0,v.getId(), 0, "Set As Ringtone");
		menu.add(0,v.getId(), 0, "Set As Notification");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		// Export actions run inside a catch-all, so any exception while copying or registering a
		// clip ends in a toast. Control then falls through to the repeat checks below, which
		// return false for these two titles.
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());
			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable e) {
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// Repeat choices ignore which button was pressed; repeatOn and repeatOff receive the id
		// but act only on the current player.
		if (item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());
		} else if (item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());
		} else {
			return false;
		}
		return true;
	}

	public void setAsRingtone(int ressound) {
		String soundname = "Shippuden SB Ringtone";
		// Each switch rewrites ressound only when it equals one button id. Once it holds a raw id,
		// the later switches leave it alone, because raw resource ids and view ids occupy
		// different resource types. Example: a long press on button3 passes R.id.button3, the
		// third switch turns it into R.raw.sakura3, and the remaining eleven switches find no
		// match. An id outside button1 to button14 reaches openRawResource unchanged.
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.sakura1;
		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.sakura2;
		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.sakura3;
		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.sakura4;
		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.sakura5;
		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.sakura6;
		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.sakura7;
		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.sakura8;
		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.sakura9;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kak10;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kak11;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kak12;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kak13;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kak14;
		}
		byte[] buffer = null;
		InputStream inputStream = getBaseContext().getResources().openRawResource(ressound);
		try {
			// The buffer is sized from available() and filled by one read. If reading throws,
			// buffer stays null and the write below fails, which the caller's Throwable catch
			// reports before the success toast.
			buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
		} catch (IOException e) {
		}
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}
		FileOutputStream fos = null;
		try {
			// The name has no extension, and the same path is reused on every call, so each export
			// overwrites the previous ringtone copy.
			fos = new FileOutputStream(path + filename);
			fos.write(buffer);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Asks the media scanner to index the new file, in addition to the explicit MediaStore
		// insert below.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));
		File sound_file = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,
				sound_file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		// These flags mark the entry as a ringtone and an alarm but not a notification or music,
		// so pickers that filter on these columns list it accordingly.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		// The first insert registers the file, but its Uri is discarded. The delete below removes
		// every row for this path, this one included, and only the Uri from the second insert
		// becomes the default ringtone.
		Uri newUri = this
				.getContentResolver()
				.insert(MediaStore.Audio.Media
						.getContentUriForPath(sound_file.getAbsolutePath()),
						values);
		Uri ring_uri = MediaStore.Audio.Media.getContentUriForPath(sound_file
				.getAbsolutePath());
		this.getContentResolver().delete(
				ring_uri,
				MediaStore.MediaColumns.DATA + "=\"" + sound_file.getAbsolutePath()
						+ "\"", null);
		newUri = this.getContentResolver().insert(ring_uri, values);
		// Changes the device-wide default ringtone, a system setting rather than app state.
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);
		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Clears looping only; a clip already playing continues to its end and then stops.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}

	/**
	 * Turns looping on for the current player and calls start, so a clip that has already finished
	 * plays again and then repeats.
	 */
	public void repeatOn(int id) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	/**
	 * Mirrors setAsRingtone for the notification sound: the same id-to-clip mapping and copy steps,
	 * but the clip is saved under its own .mp3 name, flagged as a notification rather than a
	 * ringtone, and set as TYPE_NOTIFICATION.
	 */
	public void setAsNotification(int ressound) {
		String soundname = "Shippuden SB Notification";
		switch (ressound) {
		case R.id.button1:
			ressound = R.raw.sakura1;

		}
		switch (ressound) {
		case R.id.button2:
			ressound = R.raw.sakura2;

		}
		switch (ressound) {
		case R.id.button3:
			ressound = R.raw.sakura3;

		}
		switch (ressound) {
		case R.id.button4:
			ressound = R.raw.sakura4;

		}
		switch (ressound) {
		case R.id.button5:
			ressound = R.raw.sakura5;

		}
		switch (ressound) {
		case R.id.button6:
			ressound = R.raw.sakura6;

		}
		switch (ressound) {
		case R.id.button7:
			ressound = R.raw.sakura7;

		}
		switch (ressound) {
		case R.id.button8:
			ressound = R.raw.sakura8;

		}
		switch (ressound) {
		case R.id.button9:
			ressound = R.raw.sakura9;
		}
		switch (ressound) {
		case R.id.button10:
			ressound = R.raw.kak10;
		}
		switch (ressound) {
		case R.id.button11:
			ressound = R.raw.kak11;
		}
		switch (ressound) {
		case R.id.button12:
			ressound = R.raw.kak12;
		}
		switch (ressound) {
		case R.id.button13:
			ressound = R.raw.kak13;
		}
		switch (ressound) {
		case R.id.button14:
			ressound = R.raw.kak14;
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
		// This local name hides the filename field, so the notification copy sits beside the
		// ringtone copy in path without overwriting it.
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
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));
		File sound_file = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,
				sound_file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		Uri newUri = this
				.getContentResolver()
				.insert(MediaStore.Audio.Media
						.getContentUriForPath(sound_file.getAbsolutePath()),
						values);
		Uri ring_uri = MediaStore.Audio.Media.getContentUriForPath(sound_file
				.getAbsolutePath());
		// Deletes every row for this path, including the one inserted just above, so the re-insert
		// leaves a single entry whose Uri is the one set as default.
		this.getContentResolver().delete(
				ring_uri,
				MediaStore.MediaColumns.DATA + "=\"" + sound_file
				.getAbsolutePath() + "\"", null);
		newUri = this.getContentResolver().insert(ring_uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);
		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback stops when the screen leaves the foreground; the player is not released here,
		// and the next button press releases it.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// mm and mmmm step the flipper back, while m and mmm step it forward. ViewFlipper wraps
		// past either end, so with three pages, showNext on the last page returns to the first.
		switch (item.getItemId()) {
		case R.id.mm: {
			vf.showPrevious();
			break;
		}
		case R.id.m: {
			vf.showNext();
			break;
		}
		case R.id.mmm: {
			vf.showNext();
			break;
		}
		case R.id.mmmm: {
			vf.showPrevious();
			break;
		}
		}
		// Every item is reported as handled, including ids not matched above.
		return true;
	}

}
