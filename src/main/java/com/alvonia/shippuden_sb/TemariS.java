/*
 * Plays short sound clips from a grid of buttons and lets a long press copy a clip to shared
 * storage and make it the phone's default ringtone or notification sound. All buttons share a
 * single MediaPlayer. A button click releases the player and builds a new one for its clip. The
 * context menu passes the pressed button's view id through each menu item, and the two "set as"
 * methods map that id back to a raw resource. They copy the bytes to a file, register it with
 * MediaStore and hand the new content Uri to RingtoneManager. The options menu pages a ViewFlipper
 * back and forth.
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

public class TemariS extends Activity {

	/**
	 * The one player shared by every button, the repeat actions and the lifecycle callbacks; each
	 * sound button replaces it, so looping, pause and release act on whichever clip was started
	 * last.
	 */
	MediaPlayer logoMusic;
	ViewFlipper viewFlipper;
    /**
     * Directory both set-as methods write into; it is created with mkdirs on first use if it does
     * not exist.
     */
    String path = "/sdcard/Naruto Sounds/";
	/**
	 * Ringtone file name with no extension; setAsNotification shadows it with its own local name
	 * ending in ".mp3", so the two sounds land in different files.
	 */
	String filename = "Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.temari);
		// Opening the screen plays the same clip as button1 straight away.
		logoMusic = MediaPlayer.create(TemariS.this, R.raw.mari1);

		logoMusic.start();

		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		


		final Button button1 = (Button) findViewById(R.id.button1);
		final Button button2 = (Button) findViewById(R.id.button2);
		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);
		final Button button5 = (Button) findViewById(R.id.button5);
		final Button button6 = (Button) findViewById(R.id.button6);
		final Button button7 = (Button) findViewById(R.id.button7);
		final Button button8 = (Button) findViewById(R.id.button8);
		final Button button9 = (Button) findViewById(R.id.button9);
		// A long press on any of these buttons opens the menu built in onCreateContextMenu, whose
		// items carry that button's id.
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
			@Override
			public void onClick(View v) {

				// The old player is stopped and released before the field is overwritten; once
				// reassigned, the old instance can no longer be reached to free it.
				logoMusic.stop();

				logoMusic.release();
				// A newly created player does not loop, so a Repeat On chosen for an earlier clip
				// does not carry over to this one.
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.mari1);
				logoMusic.start();
			}

		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.mari2);
				logoMusic.start();
			}

		});

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.mari3);
				logoMusic.start();
			}

		});
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.neji4);
				logoMusic.start();
			}

		});
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.kank5);
				logoMusic.start();
			}

		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.sakura6);
				logoMusic.start();
			}

		});
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.sakura7);
				logoMusic.start();
			}

		});
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.sakura8);
				logoMusic.start();
			}

		});
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.sakura9);
				logoMusic.start();
			}

		});


		final Button button10 = (Button) findViewById(R.id.button10);
		final Button button11 = (Button) findViewById(R.id.button11);
		final Button button12 = (Button) findViewById(R.id.button12);
		final Button button13 = (Button) findViewById(R.id.button13);
		final Button button14 = (Button) findViewById(R.id.button14);
		

		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		

		// Only buttons 1 to 3 start visible; 4 to 14 still have listeners and context menus, but
		// this class never makes them visible again.
		button4.setVisibility(View.INVISIBLE);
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
		
		

		// Buttons 10 to 14 use the same stop, release, create and start sequence as buttons 1 to
		// 9.
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.kak10);
				logoMusic.start();
			}

		});
		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.kak11);
				logoMusic.start();
			}

		});
		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.kak12);
				logoMusic.start();
			}

		});
		button13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this, R.raw.kak13);
				logoMusic.start();
			}

		});
		button14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				logoMusic.stop();

				logoMusic.release();
				logoMusic = MediaPlayer.create(TemariS.this,
						R.raw.kak14);
				logoMusic.start();
			}

		});

	}
	

	/**
	 * All four items share group 0 and order 0 and use the long-pressed view's id as their item
	 * id, so the selection handler learns the button from getItemId and the action from the title.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
		
	}

	@Override

	public boolean onContextItemSelected(MenuItem item) {
		// The set-as calls run inside a catch of Throwable, so a RuntimeException from the file
		// write turns into a "<title> failed." toast instead of ending the activity.
		try{
			if (item.getTitle() == "Set As Ringtone") {
			    
					setAsRingtone(item.getItemId());
				
			} else if (item.getTitle() == "Set As Notification") {
			    
					setAsNotification(item.getItemId());
				
			}
		}catch (Throwable t) {Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}
		
		// Only the repeat titles reach return true; every other title, including the two set-as
		// actions handled above, falls to return false.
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
	 * Turns a button id into a raw resource, copies its bytes to path + filename, and registers
	 * the file as a MediaStore row flagged as ringtone and alarm. It then replaces any older row
	 * for that path and makes the new row the default ringtone.
	 */
	public void setAsRingtone(int x) { 
		   String sFileName = "Shippuden SB Ringtone";

		   // Map the pressed button's view id to its raw sound resource
		   switch (x) {
		      // Each switch handles one id and leaves x alone otherwise; for button2, the first
		      // switch does not match and the second sets x to R.raw.mari2. An id matching no case
		      // reaches openRawResource unchanged.
		      case R.id.button1  : x = R.raw.mari1; break;
		   }
		   switch (x) {
		      case R.id.button2 :  x = R.raw.mari2; break;
		   }
		   switch (x) {
		      case R.id.button3 :  x = R.raw.mari3; break;
		   }
		   switch (x) {
		      case R.id.button4  : x = R.raw.neji4; break;
		   }
		   switch (x) {
		      case R.id.button5  : x = R.raw.kank5; break;
		   }
		   switch (x) {
		      case R.id.button6  : x = R.raw.sakura6; break;
		   }
		   switch (x) {
		      case R.id.button7  : x = R.raw.sakura7; break;
		   }
		   switch (x) {
		      case R.id.button8  : x = R.raw.sakura8; break;
		   }
		   switch (x) {
		      case R.id.button9  : x = R.raw.sakura9; break;
		   }
		   switch (x) {
		      case R.id.button10  : x = R.raw.kak10; break;
		   }
		   switch (x) {
		      case R.id.button11  : x = R.raw.kak11; break;
		   }
		   switch (x) {
		      case R.id.button12  : x = R.raw.kak12; break;
		   }
		   switch (x) {
		      case R.id.button13  : x = R.raw.kak13; break;
		   }
		   switch (x) {
		      case R.id.button14  : x = R.raw.kak14; break;
		   }
		   
		   
		    InputStream input = null;
		    byte[] buffer = null;
		    input = this.getBaseContext().getResources().openRawResource(x);
		    try {
		        // Read the entire resource into a local byte buffer.
		        buffer = new byte[input.available()];
		        // The whole clip is read with one read call into a buffer sized from available().
		        input.read(buffer);
		        input.close();
		    } catch (IOException e1) {
		        
		    }
		    
		    
		    boolean exists = (new File(path)).exists();
		    if (!exists){
		        new File(path).mkdirs();
		    }
		    
		    // Write the sound file to the sound directory
		    try {
		        // FileOutputStream truncates an existing file, so each call overwrites the
		        // ringtone copied last time at the same path.
		        FileOutputStream save = new FileOutputStream(path + filename);
		        save.write(buffer);
		        save.flush();
		        save.close();
		    } catch (FileNotFoundException e) {
		    	// Both write failures are rethrown unchecked so that the Throwable handler in
		    	// onContextItemSelected can report them.
		    	throw new RuntimeException(e);
		    } catch (IOException e) {
		    	throw new RuntimeException(e);
		    }
		    
		    // Broadcast to the media scanner we've added something new (our music file!)
		    sendBroadcast(new Intent(
		           Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
		            Uri.parse("file://" + path + filename)));
		    
		    
		    
		    // Points at the same file just written, so its absolute path is the key used in the
		    // DATA column below.
		    File soundFile = new File(path, filename);
		    
		    // Flags: ringtone and alarm true, notification and music false.
		    ContentValues values = new ContentValues();

		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());

		    values.put(MediaStore.MediaColumns.TITLE, sFileName);
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		    values.put(MediaStore.MediaColumns.ARTIST, "UNKNOWN");
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		    getContentResolver().insert(
		            MediaStore.Audio.Media.getContentUriForPath(soundFile
		                    .getAbsolutePath()), values);

		    

		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
		            .getAbsolutePath());

		    // Deletes every row whose DATA equals this path, including the one inserted just above
		    // and any left by earlier calls. The insert that follows then leaves one current row
		    // and returns its Uri.
		    getContentResolver().delete(uri,
		            MediaStore.MediaColumns.DATA + "=\""
		                    + soundFile.getAbsolutePath() + "\"", null);

		    Uri newUri = this.getContentResolver().insert(uri, values);

		    // The system default ringtone now refers to the freshly inserted row's Uri.
		    RingtoneManager.setActualDefaultRingtoneUri(this,
		            RingtoneManager.TYPE_RINGTONE, newUri);
            
		    
		    
		    Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
		   
		    
	}
	
	/**
	 * Affects only the current player; the id argument is not consulted.
	 */
	public void repeatOff(int x) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
	}
	
	public void repeatOn(int x) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		// start is called after enabling looping, so choosing Repeat On also begins or resumes the
		// current clip.
		logoMusic.setLooping(true);
		logoMusic.start();
	}

	
	/**
	 * Follows the same steps as setAsRingtone, with a different title and file name, notification
	 * and alarm flags set, and TYPE_NOTIFICATION as the target.
	 */
	public void setAsNotification(int x) {
		    
		   String sFileName = "Shippuden SB Notification";

		   // Map the pressed button's view id to its raw sound resource
		   switch (x) {
		      // Same chained id-to-resource mapping as in setAsRingtone; ids matching no case pass
		      // through unchanged.
		      case R.id.button1  : x = R.raw.mari1; break;
		   }
		   switch (x) {
		      case R.id.button2 :  x = R.raw.mari2; break;
		   }
		   switch (x) {
		      case R.id.button3 :  x = R.raw.mari3; break;
		   }
		   switch (x) {
		      case R.id.button4  : x = R.raw.neji4; break;
		   }
		   switch (x) {
		      case R.id.button5  : x = R.raw.kank5; break;
		   }
		   switch (x) {
		      case R.id.button6  : x = R.raw.sakura6; break;
		   }
		   switch (x) {
		      case R.id.button7  : x = R.raw.sakura7; break;
		   }
		   switch (x) {
		      case R.id.button8  : x = R.raw.sakura8; break;
		   }
		   switch (x) {
		      case R.id.button9  : x = R.raw.sakura9; break;
		   }
		   switch (x) {
		      case R.id.button10  : x = R.raw.kak10; break;
		   }
		   switch (x) {
		      case R.id.button11  : x = R.raw.kak11; break;
		   }
		   switch (x) {
		      case R.id.button12  : x = R.raw.kak12; break;
		   }
		   switch (x) {
		      case R.id.button13  : x = R.raw.kak13; break;
		   }
		   switch (x) {
		      case R.id.button14  : x = R.raw.kak14; break;
		   }
		   
		   InputStream input = null;
		    byte[] buffer = null;
		    input = this.getBaseContext().getResources().openRawResource(x);
		    try {
		        // Read the entire resource into a local byte buffer.
		        buffer = new byte[input.available()];
		        input.read(buffer);
		        input.close();
		    } catch (IOException e1) {
		    }
		    
		    // Gives "Shippuden SB Notification.mp3" inside path, separate from the ringtone file,
		    // so setting one does not overwrite the other.
		    String filename = sFileName + ".mp3";
		    boolean exists = (new File(path)).exists();
		    if (!exists){
		        new File(path).mkdirs();
		    }
		    
		    // Write the sound file to the sound directory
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
		    
		    // Broadcast to the media scanner we've added something new (our music file!)
		    sendBroadcast(new Intent(
		           Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
		            Uri.parse("file://" + path + filename)));
		    
		   
		    
		    File soundFile = new File(path, filename);
		    ContentValues values = new ContentValues();

		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());

		    values.put(MediaStore.MediaColumns.TITLE, sFileName);
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		    values.put(MediaStore.MediaColumns.ARTIST, "UNKNOWN");
		    // Flags: notification and alarm true, ringtone and music false.
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		    getContentResolver().insert(
		            MediaStore.Audio.Media.getContentUriForPath(soundFile
		                    .getAbsolutePath()), values);

		    
		    
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
		            .getAbsolutePath());

		    // The same delete-then-insert step as the ringtone path, keyed on the notification
		    // file's absolute path.
		    getContentResolver().delete(uri,
		            MediaStore.MediaColumns.DATA + "=\""
		                    + soundFile.getAbsolutePath() + "\"", null);

		    Uri newUri = this.getContentResolver().insert(uri, values);

		    RingtoneManager.setActualDefaultRingtoneUri(this,
		            RingtoneManager.TYPE_NOTIFICATION, newUri);
            
		    
		    
		    Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
		   
		    
	}

	

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing keeps the player and its position. This class has no onResume, so sound restarts
		// only when a button or Repeat On starts it.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the shared player for good when the activity ends.
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.onse, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items mm and mmmm step the flipper back, and m and mmm step it forward; ids not listed
		// still return true.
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
