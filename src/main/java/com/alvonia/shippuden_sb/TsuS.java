/*
 * A soundboard screen that plays one bundled audio clip per button and can copy a chosen clip to
 * external storage as the default ringtone or notification sound. The field logoMusic holds the
 * single active MediaPlayer. Every button click, the repeat options and onPause all act on that
 * shared player. A long press on a sound button opens a context menu whose item ids are the
 * button's own view id. onContextItemSelected passes that id on to setAsRingtone or setAsNotification, which
 * map it to a raw resource, write the file, register it in the media store and set it as the
 * default. The options menu only pages the ViewFlipper back and forth.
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

/**
 * Activity for the layout R.layout.tsunade; the button listeners, menus and file export all share
 * logoMusic, path and filename.
 */
public class TsuS extends Activity {
	/**
	 * The only player in use. Each click releases the previous instance and stores a fresh one
	 * here, so the later looping and stop calls always reach the clip chosen last.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	/**
	 * Target folder for exported sounds, used both as a directory to create and as a prefix joined
	 * directly to a file name, so it keeps its trailing slash.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Name of the exported ringtone file with no extension. setAsNotification declares its own local
	 * filename, which hides this field there.
	 */
	String filename = "Shippuden SB Ringtone";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tsunade);
		// The first clip starts playing as soon as the screen is created, before any button is
		// pressed.
		logoMusic = MediaPlayer.create(this, R.raw.tsu1);
		logoMusic.start();
		vf = (ViewFlipper)findViewById(R.id.viewFlipper1);
		
		Button btn1 = (Button)findViewById(R.id.button1);
		Button btn2 = (Button)findViewById(R.id.button2);
		Button btn3 = (Button)findViewById(R.id.button3);
		Button btn4 = (Button)findViewById(R.id.button4);
		Button btn5 = (Button)findViewById(R.id.button5);
		Button btn6 = (Button)findViewById(R.id.button6);
		Button btn7 = (Button)findViewById(R.id.button7);
		Button btn8 = (Button)findViewById(R.id.button8);
		Button btn9 = (Button)findViewById(R.id.button9);
		
		// Only buttons 1 to 3 start visible. The listeners and context menus of the others are
		// still set up below.
		btn4.setVisibility(View.INVISIBLE);
		btn5.setVisibility(View.INVISIBLE);
		btn6.setVisibility(View.INVISIBLE);
		btn7.setVisibility(View.INVISIBLE);
		btn8.setVisibility(View.INVISIBLE);
		btn9.setVisibility(View.INVISIBLE);
		
		// Registering each button makes a long press call onCreateContextMenu with that button as
		// v.
		registerForContextMenu(btn1);
		registerForContextMenu(btn2);
		registerForContextMenu(btn3);
		registerForContextMenu(btn4);
		registerForContextMenu(btn5);
		registerForContextMenu(btn6);
		registerForContextMenu(btn7);
		registerForContextMenu(btn8);
		registerForContextMenu(btn9);
		
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				// Stopping and releasing the old player before creating the new one frees its
				// resources. A newly created player does not loop, so any earlier Repeat On
				// setting ends here.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.tsu1);
				logoMusic.start();
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.tsu2);
				logoMusic.start();
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.tsu3);
				logoMusic.start();
			}
		});
		
		btn4.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.neji4);
				logoMusic.start();
			}
		});
		
		btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kank5);
				logoMusic.start();
			}
		});
		
		btn6.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.sakura6);
				logoMusic.start();
			}
		});
		
		btn7.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.sakura7);
				logoMusic.start();
			}
		});
		
		btn8.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.sakura8);
				logoMusic.start();
			}
		});
		
		btn9.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.sakura9);
				logoMusic.start();
			}
		});
					
		// Second group of buttons, also hidden, each wired to its own raw clip in the same stop,
		// release, create and start pattern.
		Button btn10 = (Button)findViewById(R.id.button10);
		Button btn11 = (Button)findViewById(R.id.button11);
		Button btn12 = (Button)findViewById(R.id.button12);
		Button btn13 = (Button)findViewById(R.id.button13);
		Button btn14 = (Button)findViewById(R.id.button14);
		
		registerForContextMenu(btn10);
		registerForContextMenu(btn11);
		registerForContextMenu(btn12);
		registerForContextMenu(btn13);
		registerForContextMenu(btn14);
		
		btn10.setVisibility(View.INVISIBLE);
		btn11.setVisibility(View.INVISIBLE);
		btn12.setVisibility(View.INVISIBLE);
		btn13.setVisibility(View.INVISIBLE);
		btn14.setVisibility(View.INVISIBLE);
		
		btn10.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kak10);
				logoMusic.start();
			}
		});
		
		btn11.setOnClickListener(new View.OnClickListener() {
			public void onClick (View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kak11);
				logoMusic.start();
			}
		});
		
		btn12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kak12);
				logoMusic.start();
				
			}
		});
		
		btn13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kak13);
				logoMusic.start();
			}	
		});
		
		btn14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(TsuS.this, R.raw.kak14);
				logoMusic.start();
			}
		});
		
		
		
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// All four items share v.getId() as their item id, so the pressed button travels through
		// the menu. The chosen action is then told apart only by its title.
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification");
	}
	
	public boolean onContextItemSelected(MenuItem item) {
		try{
		// Throwables from the export methods are caught and shown in a toast here. For the two
		// export titles, neither repeat branch below matches, so the method ends in the else branch
		// and returns false.
		if(item.getTitle() == "Set As Ringtone") {
			setAsRingtone(item.getItemId());
		}
		else if(item.getTitle() == "Set As Notification") {
			setAsNotification(item.getItemId());
		}
		} catch (Throwable t) {
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// The repeat options act on logoMusic as it stands, that is, the clip last started, and
		// not on the button the menu was opened from.
		if(item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());
		}
		else if(item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());
		}
		else {
		return false;
		}
		return true;
		}
	
	public void setAsRingtone(int resId) {
		String soundname = "Shippuden SB Ringtone";
		// Each single-case switch tests resId against one button id and, on a match, swaps it for
		// that button's raw clip. Example: a long press on button3 gives resId R.id.button3, the
		// third switch turns it into R.raw.tsu3, and the later switches look for button ids only.
		switch(resId) {
		case R.id.button1 : resId = R.raw.tsu1;
		}
		switch(resId) {
		case R.id.button2 : resId = R.raw.tsu2;
		}
		switch(resId) {
		case R.id.button3 : resId = R.raw.tsu3;
		}
		switch(resId) {
		case R.id.button4 : resId = R.raw.neji4;
		}
		switch(resId) {
		case R.id.button5 : resId = R.raw.kank5;
		}
		switch(resId) {
		case R.id.button6 : resId = R.raw.sakura6;
		}
		switch(resId) {
		case R.id.button7 : resId = R.raw.sakura7;
		}
		switch(resId) {
		case R.id.button8 : resId = R.raw.sakura8;
		}
		switch(resId) {
		case R.id.button9 : resId = R.raw.sakura9;
		}
		switch(resId) {
		case R.id.button10 : resId = R.raw.kak10;
		}
		switch(resId) {
		case R.id.button11 : resId = R.raw.kak11;
		}
		switch(resId) {
		case R.id.button12 : resId = R.raw.kak12;
		}
		switch(resId) {
		case R.id.button13 : resId = R.raw.kak13;
		}
		switch(resId) {
		case R.id.button14 : resId = R.raw.kak14;
		}
		// Read the sound file into a buffer (byte[])
        byte[] buffer = null;
        // resId must be a raw resource id by this point, because openRawResource reads the clip's
        // bytes from the application package.
        InputStream fIn = this.getBaseContext().getResources().openRawResource(resId);
        int size = 0;
        
        try {
			// The buffer is sized from available() and then filled by one read call, so the whole
			// clip is copied into memory before anything is written.
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e1) {
		}
		// Create the directory on the sdcard if it doesn't exist.
        boolean exists = (new File(path)).exists();
        // mkdirs creates the folder together with any missing parent folders.
        if (!exists){(new File(path)).mkdirs();}

        // Write the sound file from the buffer to the sdcard
        FileOutputStream save;
        try {
        	// The ringtone always goes to the same path, "/sdcard/Naruto Sounds/Shippuden SB
        	// Ringtone", so each new choice overwrites the file from the previous one.
        	save = new FileOutputStream(path + filename);
        	save.write(buffer);
            save.flush();
            save.close();                    
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
               
        // Send a broadcast to the media scanner to ensure
        // that it picks up the newly created file, otherwise
        // it won't detect it when going to the system settings
        // to assign a custom ringtone
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
                                     Uri.parse("file://"+ path + filename)));
		
        // Get the file we just created so that we can
        // assign it as the users ringtone
        File soundFile = new File(path, filename);
        
        // Add the details about the audio file we 
        // just created to the database
        ContentValues values = new ContentValues();
        // DATA ties the media store row to the file's absolute path. The flags mark the file as a
        // ringtone and alarm, but not as a notification or music.
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath() );
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.ARTIST, "UNKNOWN");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        // Insert the file already existing on your filesystem into the media store.
        // This is not the same as actually storing the contents of the file here,
        // you are inserting a new record with the file path.
        getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
        
        Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        // Any row whose DATA matches this path is deleted, and then a row is inserted again. The
        // Uri returned by this last insert is the one handed to RingtoneManager.
        getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        Uri uri = getContentResolver().insert(uri2, values);
        
        // Set the default ringtone
        RingtoneManager.setActualDefaultRingtoneUri(this,
                RingtoneManager.TYPE_RINGTONE, uri);

        // The confirmation toast is shown after the export even if an IOException was caught and
        // skipped along the way.

        Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}

	public void repeatOff(int itemId) 
	{
		// Turning repeat off lets the current clip finish its present play-through and then stop.
		Toast.makeText(TsuS.this, "Repeat Turn Off",
		Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
		}
	
	public void repeatOn(int itemId) {
		Toast.makeText(TsuS.this, "Repeat Turn On",
		Toast.LENGTH_SHORT).show();
		// start() is called after setting looping, so a clip that has already ended begins again
		// and then repeats.
		logoMusic.setLooping(true);
		logoMusic.start();
		}
	
	public void setAsNotification(int resId) {
		// Same steps as setAsRingtone, but this title, file name and default type are used for
		// notifications.
		String soundname = "Shippuden SB Notification";
		// The same button-to-clip mapping as in setAsRingtone, again one switch per button.
		switch(resId) {
		case R.id.button1 : resId = R.raw.tsu1;
		}
		switch(resId) {
		case R.id.button2 : resId = R.raw.tsu2;
		}
		switch(resId) {
		case R.id.button3 : resId = R.raw.tsu3;
		}
		switch(resId) {
		case R.id.button4 : resId = R.raw.neji4;
		}
		switch(resId) {
		case R.id.button5 : resId = R.raw.kank5;
		}
		switch(resId) {
		case R.id.button6 : resId = R.raw.sakura6;
		}
		switch(resId) {
		case R.id.button7 : resId = R.raw.sakura7;
		}
		switch(resId) {
		case R.id.button8 : resId = R.raw.sakura8;
		}
		switch(resId) {
		case R.id.button9 : resId = R.raw.sakura9;
		}
		switch(resId) {
		case R.id.button10 : resId = R.raw.kak10;
		}
		switch(resId) {
		case R.id.button11 : resId = R.raw.kak11;
		}
		switch(resId) {
		case R.id.button12 : resId = R.raw.kak12;
		}
		switch(resId) {
		case R.id.button13 : resId = R.raw.kak13;
		}
		switch(resId) {
		case R.id.button14 : resId = R.raw.kak14;
		}
		// Read the sound file into a buffer (byte[])
        byte[] buffer = null;
        InputStream fIn = this.getBaseContext().getResources().openRawResource(resId);
        int size = 0;
               
        try {
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e1) {
		}
		 
		// The local filename hides the field, so the notification file gets ".mp3" and ends up at
		// "/sdcard/Naruto Sounds/Shippuden SB Notification.mp3", apart from the ringtone file.
		String filename = soundname + ".mp3";
                
        // Create the directory on the sdcard if it doesn't exist.
        boolean exists = (new File(path)).exists();
        if (!exists){(new File(path)).mkdirs();}
                
                    // Write the sound file from the buffer to the sdcard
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
                
                // Send a broadcast to the media scanner to ensure
                // that it picks up the newly created file, otherwise
                // it won't detect it when going to the system settings
                // to assign a custom notification sound
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
                                             Uri.parse("file://"+ path + filename)));
		
                // Get the file we just created so that we can
                // assign it as the users notification sound
                File soundFile = new File(path, filename);
                
                // Add the details about the audio file we 
                // just created to the database
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath() );
                values.put(MediaStore.MediaColumns.TITLE, soundname);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.ARTIST, "UNKNOWN");
                // The flags are flipped compared with setAsRingtone: this file is marked as a
                // notification and an alarm, but not as a ringtone.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                
                 
                // Insert the file already existing on your filesystem into the media store.
                // This is not the same as actually storing the contents of the file here,
                // you are inserting a new record with the file path.
                getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
                
                
                Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
                // As in setAsRingtone, the row for this path is deleted and inserted again, and the
                // new Uri becomes the default notification sound.
                Uri uri = getContentResolver().insert(uri2, values);
                 
                // Set the default notification sound
                RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_NOTIFICATION, uri);
                 
                  
                Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused but stays stored in logoMusic. The next button click still calls
		// stop and release on it before replacing it.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// R.menu.onse supplies the four items whose ids are handled in onOptionsItemSelected.
		inflater.inflate(R.menu.onse, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Two item ids move the flipper back and two move it forward, and every id returns true.
		switch (item.getItemId()) {
		case R.id.mm : {
			
				vf.showPrevious();
			break;
			}
		
		case R.id.m : {
			
	        	vf.showNext();
				
				break;
			}
		case R.id.mmm : {
			
        	vf.showNext();
			
			break;
		}
		
		case R.id.mmmm : {
			
		 	vf.showPrevious();
			break;
		}			
		}
		return true;	
	}
}
