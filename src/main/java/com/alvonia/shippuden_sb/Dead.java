/*
 * Plays bundled sound clips from a grid of buttons spread over the pages of a ViewFlipper, and can
 * copy a clip to external storage and register it as the default ringtone or notification sound.
 * All playback goes through the single MediaPlayer field. Every click stops and releases the
 * current player and creates a new one for its clip, so only one clip plays at a time.
 * Long-pressing a registered button opens a context menu whose items either toggle looping on the
 * current player or pass the button's id to setAsRingtone or setAsNotification. Those two map the id to a raw
 * resource, write it to disk, add it to the media store and set it as a default sound. The options
 * menu moves between flipper pages, and onPause stops whatever is playing.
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

public class Dead extends Activity {
	/**
	 * Player shared by every click handler, the repeat menu items and onPause; it is replaced
	 * rather than reused each time a clip is chosen, so the field always refers to the player for
	 * the most recently chosen clip.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	/**
	 * Folder that setAsRingtone and setAsNotification write copied clips into, created with mkdirs when
	 * missing; the trailing slash matters because file names are appended by plain string
	 * concatenation.
	 */
	String path="/sdcard/Naruto Sounds/";
	/**
	 * File name used by setAsRingtone for the ringtone copy; setAsNotification declares its own local filename
	 * that shadows this field.
	 */
	String filename="Shippuden SB Ringtone";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dead);

		// A clip starts as soon as the screen is created, so logoMusic already holds a player
		// before any handler or menu item calls stop, release or setLooping on it.
		logoMusic = MediaPlayer.create(Dead.this, R.raw.dead1);

		logoMusic.start();

		// onOptionsItemSelected changes pages on this flipper.
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
		Button b, b1, b2, b3, b4;
		Button c, c1, c2, c3;
		Button d, d1, d2, d3;
		Button a, a1, a2, a3, a4;

		// button1 to button9 map in order to the clips dead1 to dead8 and saso9, both in the click
		// handlers here and in the id-to-resource switches of setAsRingtone and setAsNotification.
		b = (Button) findViewById(R.id.button1);
		b1 = (Button) findViewById(R.id.button2);
		b2 = (Button) findViewById(R.id.button3);
		b3 = (Button) findViewById(R.id.button4);
		b4 = (Button) findViewById(R.id.button5);
		c = (Button) findViewById(R.id.button6);
		c1 = (Button) findViewById(R.id.button7);
		c2 = (Button) findViewById(R.id.button8);
		c3 = (Button) findViewById(R.id.button9);

		// Registering attaches the long-press menu built in onCreateContextMenu; that menu carries
		// the button's view id as the item id, which is how setAsRingtone and setAsNotification later know
		// which clip was pressed.
		registerForContextMenu(b);
		registerForContextMenu(b1);
		registerForContextMenu(b2);
		registerForContextMenu(b3);
		registerForContextMenu(b4);
		registerForContextMenu(c);
		registerForContextMenu(c1);
		registerForContextMenu(c2);
		registerForContextMenu(c3);

		c3.setVisibility(View.INVISIBLE);

		// Every click handler keeps the same order: stop and release the old player, then create
		// and start a new one. This frees the previous player before the next clip loads, and it
		// means looping set through the menu does not carry over to the new player.
		b.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead1);
				logoMusic.start();
			}
		});

		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead2);
				logoMusic.start();
			}
		});

		b2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead3);
				logoMusic.start();
			}
		});

		b3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead4);
				logoMusic.start();
			}
		});

		b4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead5);
				logoMusic.start();
			}
		});

		c.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead6);
				logoMusic.start();
			}
		});

		c1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead7);
				logoMusic.start();
			}
		});

		c2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.dead8);
				logoMusic.start();
			}
		});

		c3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso9);
				logoMusic.start();
			}
		});

		// The second set, button10 to button18, maps to the clips saso10 to saso18 and is
		// registered for the same context menu.
		a = (Button) findViewById(R.id.button10);
		a1 = (Button) findViewById(R.id.button11);
		a2 = (Button) findViewById(R.id.button12);
		a3 = (Button) findViewById(R.id.button13);
		a4 = (Button) findViewById(R.id.button14);
		d = (Button) findViewById(R.id.button15);
		d1 = (Button) findViewById(R.id.button16);
		d2 = (Button) findViewById(R.id.button17);
		d3 = (Button) findViewById(R.id.button18);

		registerForContextMenu(a);
		registerForContextMenu(a1);
		registerForContextMenu(a2);
		registerForContextMenu(a3);
		registerForContextMenu(a4);
		registerForContextMenu(d);
		registerForContextMenu(d1);
		registerForContextMenu(d2);
		registerForContextMenu(d3);

		// After these calls only button1 to button8 are visible on creation; hidden buttons take
		// neither clicks nor long presses until they are made visible.
		a.setVisibility(View.INVISIBLE);
		a1.setVisibility(View.INVISIBLE);
		a2.setVisibility(View.INVISIBLE);
		a3.setVisibility(View.INVISIBLE);
		a4.setVisibility(View.INVISIBLE);
		d.setVisibility(View.INVISIBLE);
		d1.setVisibility(View.INVISIBLE);
		d2.setVisibility(View.INVISIBLE);
		d3.setVisibility(View.INVISIBLE);

		a.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso10);
				logoMusic.start();
			}
		});

		a1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso11);
				logoMusic.start();
			}
		});

		a2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso12);
				logoMusic.start();
			}
		});

		a3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso13);
				logoMusic.start();
			}
		});

		a4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso14);
				logoMusic.start();
			}
		});

		d.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso15);
				logoMusic.start();
			}
		});

		d1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso16);
				logoMusic.start();
			}
		});

		d2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso17);
				logoMusic.start();
			}
		});

		d3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso18);
				logoMusic.start();
			}
		});

		// The locals a to a4 and c are reused for button19 to button24. Listeners already set on
		// the earlier views stay attached to those views; only the calls below target the new
		// ones. These six are not registered for the context menu, so long-pressing them opens
		// nothing.
		a = (Button) findViewById(R.id.button19);
		a1 = (Button) findViewById(R.id.button20);
		a2 = (Button) findViewById(R.id.button21);
		a3 = (Button) findViewById(R.id.button22);
		a4 = (Button) findViewById(R.id.button23);
		c = (Button) findViewById(R.id.button24);

		a.setVisibility(View.INVISIBLE);
		a1.setVisibility(View.INVISIBLE);
		a2.setVisibility(View.INVISIBLE);
		a3.setVisibility(View.INVISIBLE);
		a4.setVisibility(View.INVISIBLE);
		c.setVisibility(View.INVISIBLE);

		a.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso19);
				logoMusic.start();
			}
		});

		a1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso20);
				logoMusic.start();
			}
		});

		a2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso21);
				logoMusic.start();
			}
		});

		a3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso22);
				logoMusic.start();
			}
		});

		a4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso23);
				logoMusic.start();
			}
		});

		c.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(Dead.this, R.raw.saso24);
				logoMusic.start();
			}
		});
	}

	// Context menu
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		// All four items share group 0, order 0 and the pressed view's id as item id.
		// onContextItemSelected therefore tells them apart by title and reads the pressed button
		// from the item id.
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}

	// Context Menu fonksiyonlarý (Repeat işelmleri)
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		// The set-as paths run inside a try that catches Throwable, so any failure while copying
		// or registering the file is shown in a toast and control falls through to the repeat
		// checks below.
		try{
		if (item.getTitle() == "Set As Ringtone")
			setAsRingtone(item.getItemId());
		else if (item.getTitle() == "Set As Notification"){
			setAsNotification(item.getItemId());}
		}	
		catch(Throwable e){Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();};
		
		
		// For the ringtone and notification titles none of these checks match, so the method
		// reaches the else branch and returns false after setAsRingtone or setAsNotification has run; only the
		// two repeat items return true.
		if (item.getTitle() == "Repeat On")
			repeatOn(item.getItemId());
		else if (item.getTitle() == "Repeat Off")
			repeatOff(item.getItemId());
		else {
			return false;}
		return true;

	}
	
	/**
	 * Copies the clip behind a long-pressed button to the sound folder and makes it the default
	 * ringtone. The button view id in n is turned into a raw resource id. The resource bytes are
	 * then written to path plus filename and a media-scan broadcast is sent. Finally a media store
	 * row is replaced and its URI is handed to RingtoneManager.
	 */
	public void setAsRingtone(int n){
		String soundname="Shippuden SB Ringtone";
		
		// Map the button id to its sound resource
		switch(n){
		case R.id.button1:
			n=R.raw.dead1;
			break;
		default:
			break;
		}
		
		// Each switch handles one button id and leaves n alone otherwise; for button5, the first
		// four switches fall to default and the fifth sets n to the resource id of dead5.
		switch(n){
		case R.id.button2:
			n=R.raw.dead2;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button3:
			n=R.raw.dead3;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button4:
			n=R.raw.dead4;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button5:
			n=R.raw.dead5;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button6:
			n=R.raw.dead6;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button7:
			n=R.raw.dead7;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button8:
			n=R.raw.dead8;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button9:
			n=R.raw.saso9;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button10:
			n=R.raw.saso10;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button11:
			n=R.raw.saso11;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button12:
			n=R.raw.saso12;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button13:
			n=R.raw.saso13;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button14:
			n=R.raw.saso14;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button15:
			n=R.raw.saso15;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button16:
			n=R.raw.saso16;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button17:
			n=R.raw.saso17;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button18:
			n=R.raw.saso18;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button19:
			n=R.raw.saso19;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button20:
			n=R.raw.saso20;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button21:
			n=R.raw.saso21;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button22:
			n=R.raw.saso22;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button23:
			n=R.raw.saso23;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button24:
			n=R.raw.saso24;
			break;
		default:
			break;
		}

		// The buffer is sized from available() and filled with a single read; an IOException here
		// is caught and ignored.
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				n);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {}

		// The folder, including missing parents, is created before the FileOutputStream opens,
		// since opening a file in a missing directory throws FileNotFoundException.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save;
		try {
			// Opening the stream truncates any earlier copy at the same path, so each new ringtone
			// choice overwrites the previous ringtone file instead of adding another.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {throw new RuntimeException(e);}

		// The broadcast asks the media scanner to index the new file; the explicit insert below
		// sets the ringtone flags itself.
		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));

		File soundFile = new File(path, filename);

		// Row describing the copied file: its absolute path, a fixed title, and flags that mark it
		// as ringtone and alarm but not as notification or music.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE,soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// uri and newUri are both the audio media table for the file's storage volume, computed
		// from the same absolute path.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile
						.getAbsolutePath()), values);

		Uri newUri = MediaStore.Audio.Media
				.getContentUriForPath(soundFile.getAbsolutePath());

		// Deleting every row whose DATA equals the file path removes the row inserted just above
		// as well as any left by earlier runs, so the insert that follows does not sit beside
		// older rows for the same file.
		getContentResolver().delete(newUri,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()
						+ "\"", null);

		// The URI returned by this last insert names the freshly added row, and that is the one
		// made the default ringtone.
		Uri newUri2 = getContentResolver().insert(uri, values);
		RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri2);
		
		
		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}
	
	//Repeat Off fonksiyonu.
	public void repeatOff(int n) {		
		// Only the current player's looping flag changes, so the clip plays on and stops at its
		// end. n is ignored, so the setting applies to whatever clip is playing rather than to the
		// long-pressed button.
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	
	//Repeat On fonksiyonu.
	public void repeatOn(int n) {
		// Turns looping on for the current player and calls start, which resumes or replays it. n
		// is ignored here as well, and the flag lasts only until the next click replaces the
		// player.
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();	
		logoMusic.setLooping(true);
		logoMusic.start();
	}
	
	/**
	 * Same steps as setAsRingtone but for the default notification sound, with its own title and a
	 * file name ending in .mp3.
	 */
	public void setAsNotification(int n) {
		
		String soundname="Shippuden SB Notification";
		
		// Map the button id to its sound resource
		switch(n){
		case R.id.button1:
			n=R.raw.dead1;
			break;
		default:
			break;
		}
		
		switch(n){
		case R.id.button2:
			n=R.raw.dead2;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button3:
			n=R.raw.dead3;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button4:
			n=R.raw.dead4;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button5:
			n=R.raw.dead5;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button6:
			n=R.raw.dead6;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button7:
			n=R.raw.dead7;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button8:
			n=R.raw.dead8;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button9:
			n=R.raw.saso9;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button10:
			n=R.raw.saso10;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button11:
			n=R.raw.saso11;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button12:
			n=R.raw.saso12;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button13:
			n=R.raw.saso13;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button14:
			n=R.raw.saso14;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button15:
			n=R.raw.saso15;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button16:
			n=R.raw.saso16;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button17:
			n=R.raw.saso17;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button18:
			n=R.raw.saso18;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button19:
			n=R.raw.saso19;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button20:
			n=R.raw.saso20;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button21:
			n=R.raw.saso21;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button22:
			n=R.raw.saso22;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button23:
			n=R.raw.saso23;
			break;
		default:
			break;
		}
		switch(n){
		case R.id.button24:
			n=R.raw.saso24;
			break;
		default:
			break;
		}

		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				n);
		int size = 0;
		try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {}

		// This local filename shadows the field, so the notification copy is written to a
		// different file from the ringtone copy made by setAsRingtone.
		String filename=soundname+".mp3";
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
		} catch (IOException e) {throw new RuntimeException(e);}

		this.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ path + filename)));

		File soundFile = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, "UNKNOWN");
		// The flags mirror those in setAsRingtone: notification true and ringtone false, with alarm
		// still true.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());
		getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile
						.getAbsolutePath()), values);

		Uri newUri = MediaStore.Audio.Media
				.getContentUriForPath(soundFile.getAbsolutePath());

		
		getContentResolver().delete(newUri,
				MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()
						+ "\"", null);

		Uri newUri2 = getContentResolver().insert(uri, values);
		 // The newly inserted row becomes the system default notification sound instead of the
		 // ringtone.
		 RingtoneManager.setActualDefaultRingtoneUri(this,
		 RingtoneManager.TYPE_NOTIFICATION, newUri2);
		
		
		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
		
		
	}

	@Override
	protected void onPause() {
		// Stops playback when the screen leaves the foreground; the player is not released here,
		// and the next click still releases it before creating a new one.
		super.onPause();
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu resource onse, whose item ids are handled in onOptionsItemSelected.
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.onse, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// mm and mmmm step the flipper back one page, and m and mmm step it forward. Every path
		// returns true, including ids not listed, so no item is passed on to the superclass.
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
		return true;
	}
}
