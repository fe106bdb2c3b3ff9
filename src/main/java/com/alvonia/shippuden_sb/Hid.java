/*
 * A soundboard screen that plays one of eighteen raw audio clips per button tap and, through a
 * long-press context menu, toggles looping or copies the pressed button's clip to external storage
 * and registers it as the default ringtone or notification sound. Every button's click handler
 * replaces the single shared MediaPlayer, so the repeat options and onPause always act on
 * whichever clip was started last. The context menu passes the long-pressed button's view id as
 * the menu item id. setAsRingtone and setAsNotification use that id to choose a raw resource, write its bytes
 * to a file, insert a media store row and hand the resulting Uri to RingtoneManager. The options
 * menu only moves the ViewFlipper between pages of buttons.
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

public class Hid extends Activity {
     
    /**
     * Holds the one player for the whole screen; each tap handler stops and releases it before
     * assigning a freshly created player, and repeatOn, repeatOff and onPause work on whatever
     * instance is here at the time.
     */
    MediaPlayer logoMusic;
    /**
     * Directory that both export methods write into; it is created with mkdirs when missing, and
     * the ringtone file name is appended to it directly, so the trailing slash is needed to keep
     * the directory and the file name apart.
     */
    String path = "/sdcard/Naruto Sounds/";
	/**
	 * Full file name used by setAsRingtone only; setAsNotification declares a local variable with the same
	 * name, which hides this field, and builds its name with an .mp3 suffix.
	 */
	String filename = "Shippuden SB Ringtone";
	ViewFlipper flipper;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.hid);


        // The first clip starts playing as soon as the screen is created, so logoMusic is never
        // null when a handler or onPause runs later.
        logoMusic=MediaPlayer.create(Hid.this, R.raw.hidan1);
        logoMusic.start();
        
        flipper = (ViewFlipper) this.findViewById(R.id.viewFlipper1);

        
        Button button1 = (Button) findViewById(R.id.button1);
        Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);
		Button button6 = (Button) findViewById(R.id.button6);
        Button button7 = (Button) findViewById(R.id.button7);
        Button button8 = (Button) findViewById(R.id.button8);
        Button button9 = (Button) findViewById(R.id.button9);


        		
		// Registering each button makes a long press open the menu built in onCreateContextMenu,
		// with that button passed in as the view whose id becomes the item id.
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
        		
        
        		// The old player is stopped and released before the field is replaced, so only one
        		// clip plays at a time and the previous player's resources are freed rather than
        		// left behind after the reference is lost.
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan1);
        		logoMusic.start();
        	}
        });
        
        button2.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan2);
        		logoMusic.start();
        	}
        });
        
        button3.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan3);
        		logoMusic.start();
        		
        	}
        });
        
        button4.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan4);
        		logoMusic.start();
        		
        	}
        });
        
        button5.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan5);
        		logoMusic.start();
        		
        	}
        });
        
        button6.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan6);
        		logoMusic.start();
        		
        	}
        });
        
        button7.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan7);
        		logoMusic.start();
        		
        	}
        });
        
        button8.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan8);
        		logoMusic.start();
        		
        	}
        });
        
        button9.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		
        
        		logoMusic.stop();
        		logoMusic.release();
        		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan9);
        		logoMusic.start();

        		
        	}
        });
        
    	
        // These nine buttons have ids button10 through button18 and follow the same pattern as the
        // first nine: each one plays its own clip, and a long press opens the same shared options
        // menu.
        Button button10 = (Button) findViewById(R.id.button10);
        Button button11 = (Button) findViewById(R.id.button11);
        Button button12 = (Button) findViewById(R.id.button12);
        
        Button button13 = (Button) findViewById(R.id.button13);
        Button button14 = (Button) findViewById(R.id.button14);
        Button button15 = (Button) findViewById(R.id.button15);
        
        Button button16 = (Button) findViewById(R.id.button16);
        Button button17 = (Button) findViewById(R.id.button17);
        Button button18 = (Button) findViewById(R.id.button18);
        
        registerForContextMenu(button10);
        registerForContextMenu(button11);
        registerForContextMenu(button12);
        
        registerForContextMenu(button13);
        registerForContextMenu(button14);
        registerForContextMenu(button15);
        
        registerForContextMenu(button16);
        registerForContextMenu(button17);
        registerForContextMenu(button18);
        
        button10.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan10);
    		    logoMusic.start();
        	}
        });
        
        button11.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan11);
    		    logoMusic.start();
        	}
        });
        
        button12.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan12);
    		    logoMusic.start();
        	}
        });
        
        
        button13.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan13);
    		    logoMusic.start();
        	}
        });
        
        button14.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan14);
    		    logoMusic.start();
        	}
        });
        
        button15.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan15);
    		    logoMusic.start();
        	}
        });
        
        
        button16.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    logoMusic.stop();
        		logoMusic.release();
    		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan16);
    		    logoMusic.start();
        	}
        });
        
        button17.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		    logoMusic.stop();
            		logoMusic.release();
        		    logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan17);
        		    logoMusic.start();
        	}
        });
        
        button18.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		    logoMusic.stop();
            		logoMusic.release();
            		logoMusic = MediaPlayer.create(Hid.this, R.raw.hidan18);
            		logoMusic.start();
        	}
        });
	}
	 
	 
	/**
	 * Builds the long-press menu; the four entries are the same for every button.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo);
		
		menu.setHeaderTitle("Options ");
		
		// Each item's id is set to the pressed button's view id, not to a per-option constant.
		// That is why onContextItemSelected tells the options apart by title and passes getItemId
		// on as the button id.
		menu.add(0, v.getId(), 0, "Repeat On" );
		
		menu.add(0, v.getId(), 0, "Repeat Off");
		
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		
		menu.add(0, v.getId(), 0, "Set As Notification");
		
	}
	 
    /**
     * Dispatches on the selected item's title. For example, choosing Set As Ringtone on button7
     * calls setAsRingtone with R.id.button7. The title then matches neither repeat check, so the
     * method returns false. The two repeat options return true after changing looping.
     */
    public boolean onContextItemSelected(MenuItem item) {
	try {
		// Any Throwable thrown while exporting the clip is caught here, so a failed file write or
		// media store call shows a toast that names the action and does not stop the repeat
		// checks below from running.
		if(item.getTitle() == "Set As Ringtone"){
			setAsRingtone(item.getItemId());
		} else if(item.getTitle() == "Set As Notification"){
			setAsNotification(item.getItemId());
		} 
	} catch (Throwable e) {
		Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
	}
	
		// These checks run after the try block for every selection; only the two repeat titles
		// reach repeatOn or repeatOff.
		if(item.getTitle() == "Repeat On"){
			repeatOn(item.getItemId());
		} else if(item.getTitle() == "Repeat Off"){
			repeatOff(item.getItemId());
		}
		else {
			return false;
		}
		return true;
	
 }
 


	/**
	 * Maps a button view id to a raw clip and installs that clip as the default phone ringtone. It
	 * copies the resource bytes to path plus filename, asks the media scanner to scan the file and
	 * replaces any media store row for that path. The new row's Uri is passed to RingtoneManager,
	 * and a toast confirms the change.
	 */
	public void setAsRingtone(int ressound) {
		String soundname = "Shippuden SB Ringtone";
		// Each small switch tests the current value of ressound against a single button id and, on
		// a match, replaces it with the matching raw id. For example, R.id.button3 passes the
		// first two switches unchanged and becomes R.raw.hidan3 in the third. Later switches then
		// compare that raw id against the remaining button ids.
		switch (ressound)  
		{  
		case R.id.button1:  
			ressound = R.raw.hidan1;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button2:  
			ressound = R.raw.hidan2;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button3:  
			ressound = R.raw.hidan3;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button4:  
			ressound = R.raw.hidan4;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button5:  
			ressound = R.raw.hidan5;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button6:  
			ressound = R.raw.hidan6;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button7:  
			ressound = R.raw.hidan7;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button8:  
			ressound = R.raw.hidan8;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button9:  
			ressound = R.raw.hidan9;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button10:  
			ressound = R.raw.hidan10;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button11:  
			ressound = R.raw.hidan11;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button12:  
			ressound = R.raw.hidan12;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button13:  
			ressound = R.raw.hidan13;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button14:  
			ressound = R.raw.hidan14;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button15:  
			ressound = R.raw.hidan15;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button16:  
			ressound = R.raw.hidan16;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button17:  
			ressound = R.raw.hidan17;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button18:  
			ressound = R.raw.hidan18;
			break;  
		}
		
		
		
		// The cases for button19 through button24 map to raw resources with a different name
		// prefix; this screen's layout code only looks up buttons up to button18.
		switch (ressound)  
		{  
		case R.id.button19:  
			ressound = R.raw.jay19;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button20:  
			ressound = R.raw.jay20;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button21:  
			ressound = R.raw.jay21;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button22:  
			ressound = R.raw.jay22;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button23:  
			ressound = R.raw.jay23;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button24:  
			ressound = R.raw.jay24;
			break;  
		}
		// The whole clip is read into memory in one piece, with the buffer length taken from
		// available() and filled by a single read call.
		byte[] buffer = null;
        InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
        int size = 0;
 
        try {
            // If this block throws, buffer stays null and the IOException is swallowed, so the
            // write below receives whatever the buffer holds at that point.
            size = fIn.available();
            buffer = new byte[size];
            fIn.read(buffer);
            fIn.close();
        } catch (IOException e) {
        }
        
        // The directory is created only when it does not exist yet; an existing file with the same
        // name is overwritten by the FileOutputStream below.
        boolean exists = (new File(path)).exists();
        if (!exists){new File(path).mkdirs();}
        
        
        FileOutputStream save;
        try {
        	save = new FileOutputStream(path+filename);
            save.write(buffer); 
            save.flush(); 
            save.close(); 
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        
    	// Asks the media scanner to index the newly written file by its file URI.
    	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+path+filename)));
    	  
        
        
        File soundFile = new File (path, filename);
        
        // Describes the written file for the media store: its absolute path, a fixed title and the
        // flags that mark it as a ringtone rather than a notification or music.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        //Insert it into the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        // This first insert is followed by a delete that matches every row whose DATA equals the
        // same absolute path, so the row added here is removed again, along with any rows left
        // from earlier exports.
        getContentResolver().insert(uri, values);
        
    
        Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        // Deleting by path before the insert below leaves a single row for the file, and the Uri
        // returned by that insert is the one given to RingtoneManager.
        getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        newUri = getContentResolver().insert(newUri, values);
        
        // This sets the system's default ringtone to the new media store row.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
        
        
			 Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
		} 
	

	
	/**
	 * Turns off looping on the current player; the clip keeps playing and stops when it ends. The
	 * id parameter is not read.
	 */
	public void repeatOff(int id) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);
		
	}
 
 /**
  * Turns on looping and calls start, so a clip that is paused or has played through starts again
  * and repeats. The id parameter is not read.
  */
 public void repeatOn(int id) {

	 Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
	 logoMusic.setLooping(true);
	 logoMusic.start();
 }
 
 /**
  * Does the same as setAsRingtone, but for the default notification sound. It uses its own title and a
  * file name ending in .mp3, and the media store flags mark the file as a notification instead of
  * a ringtone.
  */
 public void setAsNotification(int ressound) {
	 String soundname = "Shippuden SB Notification";
		switch (ressound)  
		{  
		case R.id.button1:  
			ressound = R.raw.hidan1;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button2:  
			ressound = R.raw.hidan2;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button3:  
			ressound = R.raw.hidan3;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button4:  
			ressound = R.raw.hidan4;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button5:  
			ressound = R.raw.hidan5;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button6:  
			ressound = R.raw.hidan6;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button7:  
			ressound = R.raw.hidan7;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button8:  
			ressound = R.raw.hidan8;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button9:  
			ressound = R.raw.hidan9;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button10:  
			ressound = R.raw.hidan10;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button11:  
			ressound = R.raw.hidan11;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button12:  
			ressound = R.raw.hidan12;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button13:  
			ressound = R.raw.hidan13;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button14:  
			ressound = R.raw.hidan14;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button15:  
			ressound = R.raw.hidan15;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button16:  
			ressound = R.raw.hidan16;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button17:  
			ressound = R.raw.hidan17;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button18:  
			ressound = R.raw.hidan18;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button19:  
			ressound = R.raw.jay19;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button20:  
			ressound = R.raw.jay20;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button21:  
			ressound = R.raw.jay21;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button22:  
			ressound = R.raw.jay22;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button23:  
			ressound = R.raw.jay23;
			break;  
		}
		
		
		
		switch (ressound)  
		{  
		case R.id.button24:  
			ressound = R.raw.jay24;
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
        } catch (IOException e) {
        }
        // This local filename hides the field of the same name, so the notification file gets a
        // name separate from the ringtone file and one export never overwrites the other's file.
        String data = soundname + ".mp3";
        String filename = data;
        
        boolean exists = (new File(path)).exists();
        if (!exists){new File(path).mkdirs();}
        
        
        FileOutputStream save;
        try {
        	save = new FileOutputStream(path+filename);
            save.write(buffer); 
            save.flush(); 
            save.close(); 
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        
    	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+path+filename)));
    	  
        
        
        File soundFile = new File (path, filename);
        
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
        // Compared with setAsRingtone, only the ringtone and notification flags are swapped; the alarm
        // flag is true in both methods.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        //Insert it into the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        getContentResolver().insert(uri, values);
        
    
        Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        newUri = getContentResolver().insert(newUri, values);
        
        // Sets the system's default notification sound to the new row, leaving the ringtone
        // unchanged.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
        
        
		 Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
 }

		
	 
	/**
	 * Stops the current clip whenever the activity leaves the foreground; the player is not
	 * released, so a later tap handler still finds a player here to stop and release.
	 */
	protected void onPause() {
    super.onPause();
    logoMusic.pause();
    }

	protected void onDestroy() {
    super.onDestroy();
    logoMusic.release();
	}


 
/**
 * Fills the options menu from the onse menu resource, which supplies the four item ids handled
 * below.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.onse, menu);
        return true;
}


/**
 * Pages the ViewFlipper: mm and mmmm show the previous page and m and mmm show the next. Every
 * selection returns true, including ids that match no case.
 */
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
    case R.id.mm:
    	flipper.showPrevious();
    	break;
    case R.id.m:
    	flipper.showNext();
    	break;
    case R.id.mmm:
    	flipper.showNext();
    	break;
    case R.id.mmmm:
    	flipper.showPrevious();
    	break;
	}
    return true;
}

}
