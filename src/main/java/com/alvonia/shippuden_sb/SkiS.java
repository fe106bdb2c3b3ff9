/*
 * Runs a soundboard screen: each button plays one bundled sound through a single shared
 * MediaPlayer, and a long press opens a context menu that loops the current sound or installs the
 * button's sound as the default ringtone or notification. Click handlers replace the shared
 * player, the repeat options change its looping, and onPause pauses it. Installing copies the raw
 * resource bytes to a file under path, registers that file in MediaStore and points
 * RingtoneManager at the new entry. The options menu moves the ViewFlipper between its pages.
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

public class SkiS extends Activity{
	/**
	 * The one player in use. Every click handler stops and releases it before assigning a new one,
	 * and the repeat options and onPause act on whichever player it holds at that moment.
	 */
	MediaPlayer logoMusic;
	ViewFlipper flipper;
	/**
	 * Directory that both install methods write into, created with mkdirs when absent. It ends
	 * with a slash because file names are appended to it by string concatenation.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name that setAsRingtone uses as is, with no extension; setAsNotification builds its own name from
	 * its soundname instead.
	 */
	String filename ="Shippuden SB Ringtone";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ski);
		// Starts the first sound as soon as the screen opens, so logoMusic already holds a player
		// when a click handler, a repeat option or onPause first touches it.
		logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski1);
		logoMusic.start();
		
		flipper=(ViewFlipper) findViewById(R.id.viewFlipper1);
		
		Button b1=(Button) findViewById(R.id.button1);
		Button b2=(Button) findViewById(R.id.button2);
		Button b3=(Button) findViewById(R.id.button3);
		Button b4=(Button) findViewById(R.id.button4);
		Button b5=(Button) findViewById(R.id.button5);
		Button b6=(Button) findViewById(R.id.button6);
		Button b7=(Button) findViewById(R.id.button7);
		Button b8=(Button) findViewById(R.id.button8);
		Button b9=(Button) findViewById(R.id.button9);
		
		// Long-pressing a registered button calls onCreateContextMenu with that button as v, which
		// is how its view id reaches the install methods.
		registerForContextMenu(b1);
		registerForContextMenu(b2);
		registerForContextMenu(b3);
		registerForContextMenu(b4);
		registerForContextMenu(b5);
		registerForContextMenu(b6);
		registerForContextMenu(b7);
		registerForContextMenu(b8);
		registerForContextMenu(b9);
		
        // Each handler follows the same order: stop and release the current player, then create
        // and start one for its own sound. Releasing first frees the old player before its
        // reference is overwritten; for example, pressing button2 during ski1 stops ski1, frees it
        // and starts ski2 on a new player.
        b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski1);
				logoMusic.start();
			}
		});
        
        b2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski2);
				logoMusic.start();
			}
		});
    
        b3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski3);
				logoMusic.start();
			}
		});
        
        b4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski4);
				logoMusic.start();
			}
		});
        
        b5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski5);
				logoMusic.start();
			}
		});
        
        b6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski6);
				logoMusic.start();
			}
		});
        
        b7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.ski7);
				logoMusic.start();
			}
		});
        
        b8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan8);
				logoMusic.start();
			}
		});
        
        b9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan9);
				logoMusic.start();
			}
		});
        
		// The second group of buttons is wired the same way as the first, with one hidan resource
		// per button.
		Button b10=(Button) findViewById(R.id.button10);
        Button b11=(Button) findViewById(R.id.button11);
        Button b12=(Button) findViewById(R.id.button12);
        Button b13=(Button) findViewById(R.id.button13);
        Button b14=(Button) findViewById(R.id.button14);
        Button b15=(Button) findViewById(R.id.button15);
        Button b16=(Button) findViewById(R.id.button16);
        Button b17=(Button) findViewById(R.id.button17);
        Button b18=(Button) findViewById(R.id.button18);

        registerForContextMenu(b10);
		registerForContextMenu(b11);
		registerForContextMenu(b12);
		registerForContextMenu(b13);
		registerForContextMenu(b14);
		registerForContextMenu(b15);
		registerForContextMenu(b16);
		registerForContextMenu(b17);
		registerForContextMenu(b18);
		
		// Buttons 8 through 18 start hidden, but their context menus above and click listeners
		// below are still attached to them.
		b8.setVisibility(View.INVISIBLE);
		b9.setVisibility(View.INVISIBLE);
		b10.setVisibility(View.INVISIBLE);
		b11.setVisibility(View.INVISIBLE);
		b12.setVisibility(View.INVISIBLE);
		b13.setVisibility(View.INVISIBLE);
		b14.setVisibility(View.INVISIBLE);
		b15.setVisibility(View.INVISIBLE);
		b16.setVisibility(View.INVISIBLE);
		b17.setVisibility(View.INVISIBLE);
		b18.setVisibility(View.INVISIBLE);

        b10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan10);
				logoMusic.start();
			}
		});
        
        b11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan11);
				logoMusic.start();
			}
		});
    
        b12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan12);
				logoMusic.start();
			}
		});
        
        b13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan13);
				logoMusic.start();
			}
		});
        
        b14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan14);
				logoMusic.start();
			}
		});
        
        b15.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan15);
				logoMusic.start();
			}
		});
        
        b16.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan16);
				logoMusic.start();
			}
		});
        
        b17.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan17);
				logoMusic.start();
			}
		});
        
        b18.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(SkiS.this, R.raw.hidan18);
				logoMusic.start();
			}
		});
    } 
    
    /**
     * Builds the same four options for every registered button. Each item takes the pressed
     * button's view id as its item id, so onContextItemSelected can tell which sound to act on
     * from the item alone.
     */
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Options ");
	    menu.add(0, v.getId(), 0, "Repeat On");
	    menu.add(0, v.getId(), 0, "Repeat Off");
	    menu.add(0, v.getId(), 0, "Set As Ringtone");
	    menu.add(0, v.getId(), 0, "Set As Notification");
	}

    @Override
	public boolean onContextItemSelected(MenuItem item) {
	    // The install options run inside a catch of Throwable, so any failure while copying the
	    // resource or updating MediaStore ends with a toast that names it, and the method then
	    // goes on to the repeat checks below.
	    try
		{
		if(item.getTitle()=="Set As Ringtone")
		{
		setAsRingtone(item.getItemId());
		}
		else if (item.getTitle()=="Set As Notification")
		{
		setAsNotification(item.getItemId());
		}
		}catch (Throwable e) {Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}

    	// The repeat options act on the current player, not on the button id. For an install
    	// option the title matches neither branch here, so the method returns false after the
    	// install has already run.
    	if(item.getTitle() =="Repeat On")
		{
		repeatOn(item.getItemId());
		}
		else if (item.getTitle()=="Repeat Off")
		{
		repeatOff(item.getItemId());
		}
		else {
		return false;
		}
		return true;
	}
	
	/**
	 * Installs the chosen button's sound as the default ringtone: map the button id to a raw
	 * resource, copy its bytes to path plus filename, register the file in MediaStore and set the
	 * resulting entry as the default.
	 */
	public void setAsRingtone(int id)
	{
	String soundname = "Shippuden SB Ringtone";

	{
	// Each block below is a separate one-case switch that maps one button view id, from button1 to
	// button24, to its raw resource by reassigning id. An id that matches no case is passed
	// unchanged to openRawResource.
	switch(id){
	
	case R.id.button1: id = R.raw.ski1;
    break;

	}
	}
	{
	switch(id){
		
	case R.id.button2: id = R.raw.ski2;
    break;

	}
	}
	{
	switch(id){

	case R.id.button3: id = R.raw.ski3;
    break;

	}
	}
	{
	switch(id){

	case R.id.button4: id = R.raw.ski4;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button5: id = R.raw.ski5;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button6: id = R.raw.ski6;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button7: id = R.raw.ski7;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button8: id = R.raw.hidan8;
    break;

	}
	}   
	{
	switch(id){
	
	case R.id.button9: id = R.raw.hidan9;
    break;        
	}
	}
	{
	switch(id){
	
	case R.id.button10: id = R.raw.hidan10;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button11: id = R.raw.hidan11;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button12: id = R.raw.hidan12;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button13: id = R.raw.hidan13;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button14: id = R.raw.hidan14;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button15: id = R.raw.hidan15;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button16: id = R.raw.hidan16;
    break;

	}
	}    
	{
	switch(id){
	
	case R.id.button17: id = R.raw.hidan17;
    break;        
	}
	}
	{
	switch(id){
	
	case R.id.button18: id = R.raw.hidan18;
    break;

	}
	}
	{
	switch(id){

	case R.id.button19: id = R.raw.jay19;
    break;

	}
	}
	{
	switch(id){

	case R.id.button20: id = R.raw.jay20;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button21: id = R.raw.jay21;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button22: id = R.raw.jay22;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button23: id = R.raw.jay23;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button24: id = R.raw.jay24;
    break;

	}
	}
	
			            // The whole resource is read with a single read call into a buffer sized
			            // by available().
			            InputStream fIn = getBaseContext().getResources().openRawResource(id);
			            byte[] buffer  = null;

			            int size = 0;

						try {
							size = fIn.available();
							buffer = new byte[size];
			                fIn.read(buffer);
			                fIn.close();
						} catch (IOException e1) {}
		                		                
				        // Creates the directory chain on first use so that the FileOutputStream
				        // below can open the file. An existing file with the same name is
				        // overwritten.
				        boolean exists = (new File(path)).exists();
			            if (!exists){new File(path).mkdirs();}

				        
				        FileOutputStream save;
						try {
							save = new FileOutputStream(path + filename);
							save.write(buffer);
							save.flush();
							save.close();
						} catch (FileNotFoundException e1) {
							throw new RuntimeException(e1);
						} catch (IOException e) {throw new RuntimeException(e);}

						// Asks the media scanner to index the new file through its file URI.
						this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
				                       + path + filename)));

			            File soundFile = new File(path, filename);

				        // This row describes the file for MediaStore. DATA holds the file's
				        // absolute path and is also the key used by the delete below. IS_RINGTONE
				        // is set here, whereas setAsNotification sets IS_NOTIFICATION instead.
				        ContentValues values = new ContentValues();
				        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				        values.put(MediaStore.MediaColumns.TITLE, soundname);
				        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
				        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
				        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				        values.put(MediaStore.Audio.Media.IS_ALARM, true);
				        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				        // The content URI is chosen from the file's path, so the row goes into the
				        // audio table that matches the storage the file sits on.
				        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
				        this.getContentResolver().insert(uri, values);

				        uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

				        // Removes every row whose DATA equals this path, including the one just
				        // inserted, then inserts again. The URI from that final insert is the one
				        // handed to RingtoneManager, so repeated installs of the same path end
				        // with a single row.
				        this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
				        Uri newUri = this.getContentResolver().insert(uri, values);

				        // Writes the new URI as the system default ringtone. The toast only
				        // appears if nothing earlier threw.
				        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	            		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();

		}
    
    /**
     * Only clears looping, so the current sound plays to its end and then stops.
     */
    public void repeatOff(int id)
    {
	Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();	
	logoMusic.setLooping(false);
	}
	
    /**
     * Enables looping and calls start, so a sound that had already finished plays again, now
     * looping. The menu item's id does not change which sound loops.
     */
    public void repeatOn(int id)
    {

    Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();	
	logoMusic.setLooping(true);
	logoMusic.start();
    }

	/**
	 * Follows the same steps as setAsRingtone but for the default notification sound, with two
	 * differences: the file is named soundname plus .mp3 rather than filename, and the row sets
	 * IS_NOTIFICATION. For example, button12 maps to R.raw.hidan12, which is copied to path plus
	 * "Shippuden SB Notification.mp3".
	 */
	public void setAsNotification(int id)
	{
	String soundname = "Shippuden SB Notification";

	{
	switch(id){
	
	case R.id.button1: id = R.raw.ski1;
    break;

	}
	}
	{
	switch(id){
		
	case R.id.button2: id = R.raw.ski2;
    break;

	}
	}
	{
	switch(id){

	case R.id.button3: id = R.raw.ski3;
    break;

	}
	}
	{
	switch(id){

	case R.id.button4: id = R.raw.ski4;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button5: id = R.raw.ski5;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button6: id = R.raw.ski6;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button7: id = R.raw.ski7;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button8: id = R.raw.hidan8;
    break;

	}
	}   
	{
	switch(id){
	
	case R.id.button9: id = R.raw.hidan9;
    break;        
	}
	}
	{
	switch(id){
	
	case R.id.button10: id = R.raw.hidan10;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button11: id = R.raw.hidan11;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button12: id = R.raw.hidan12;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button13: id = R.raw.hidan13;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button14: id = R.raw.hidan14;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button15: id = R.raw.hidan15;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button16: id = R.raw.hidan16;
    break;

	}
	}    
	{
	switch(id){
	
	case R.id.button17: id = R.raw.hidan17;
    break;        
	}
	}
	{
	switch(id){
	
	case R.id.button18: id = R.raw.hidan18;
    break;

	}
	}
	{
	switch(id){

	case R.id.button19: id = R.raw.jay19;
    break;

	}
	}
	{
	switch(id){

	case R.id.button20: id = R.raw.jay20;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button21: id = R.raw.jay21;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button22: id = R.raw.jay22;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button23: id = R.raw.jay23;
    break;

	}
	}
	{
	switch(id){
	
	case R.id.button24: id = R.raw.jay24;
    break;

	}
	}
	
	InputStream fIn = getBaseContext().getResources().openRawResource(id);
    byte[] buffer  = null;

    int size = 0;

	try {
		size = fIn.available();
		buffer = new byte[size];
        fIn.read(buffer);
        fIn.close();
	} catch (IOException e1) {}
	
    // The name is built here so the notification copy gets its own file and does not overwrite the
    // ringtone copy written by setAsRingtone.
    String fileName = soundname + ".mp3";

    boolean exists = (new File(path)).exists();
    if (!exists){new File(path).mkdirs();}

    FileOutputStream save;
	try {
		save = new FileOutputStream(path + fileName);
		save.write(buffer);
		save.flush();
		save.close();
	} catch (FileNotFoundException e1) {
		throw new RuntimeException(e1);
	} catch (IOException e) {throw new RuntimeException(e);}

	this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
    					Uri.parse("file://" + path + fileName)));

    File soundFile = new File(path, fileName);

    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, soundname);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    values.put(MediaStore.Audio.Media.IS_ALARM, true);
    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
    this.getContentResolver().insert(uri, values);

    uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

    // Same delete-then-insert as in setAsRingtone: the row for this path is replaced, and the URI from
    // the last insert becomes the default.
    this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
    Uri newUri = this.getContentResolver().insert(uri, values);

    // Writes the new URI as the default notification sound.
    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
    Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops playback when the screen leaves the foreground. The player is not released here,
		// so the next click handler still calls stop and release on it.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu items mm, m, mmm and mmmm come from this resource and are handled in
		// onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// mm and mmmm step the flipper back one page, while m and mmm step it forward. Every item
		// returns true, whether it is matched or not.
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
