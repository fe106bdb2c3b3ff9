/*
 * An activity that plays one of twenty-four raw audio clips when its button is pressed, keeping a
 * single MediaPlayer in the shared logoMusic field and releasing the previous player before each
 * new clip. Long-pressing a button opens a context menu, and the menu item carries that button's
 * view id. The selection handler uses that id to toggle looping on the current player, or to copy
 * the button's clip to a file under the path directory. In the ringtone and notification cases it
 * then registers the file with MediaStore and makes it the device's default ringtone or
 * notification sound. The options menu pages the ViewFlipper forward or back between the button
 * pages.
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

public class JayS extends Activity {
	/**
	 * Assigned in onCreate; the options-menu handler pages it.
	 */
	ViewFlipper vf;
	/**
	 * The one player shared by the click listeners, the repeat handlers and onPause. Each click
	 * listener releases it and then reassigns it, so these methods always act on the most recently
	 * chosen clip.
	 */
	MediaPlayer logoMusic;
	
	/**
	 * The target directory, ending in a slash, because file paths are built by plain string
	 * concatenation such as path+filename.
	 */
	String path = "/sdcard/Naruto Sounds/";

	/**
	 * The file name setAsRingtone writes to, with no extension. setAsNotification declares a local filename
	 * that hides this field, so the two saves never share a file.
	 */
	String filename = "Shippuden SB Ringtone";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jay);
		
		// The player is created and started here before any listener is attached. Every handler
		// calls stop() or setLooping() on logoMusic without a null check, so the field must
		// already hold a player by then.
		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay1);
		logoMusic.start();
		
		vf = (ViewFlipper)findViewById(R.id.viewFlipper1);
		
		Button button1 = (Button) this.findViewById(R.id.button1);
		Button button2 = (Button) this.findViewById(R.id.button2);
		Button button3 = (Button) this.findViewById(R.id.button3);
		Button button4 = (Button) this.findViewById(R.id.button4);
		Button button5 = (Button) this.findViewById(R.id.button5);
		Button button6 = (Button) this.findViewById(R.id.button6);
		Button button7 = (Button) this.findViewById(R.id.button7);
		Button button8 = (Button) this.findViewById(R.id.button8);
		Button button9 = (Button) this.findViewById(R.id.button9);
		
		// Registering each button lets a long press call onCreateContextMenu with that button as
		// v. That is how the button's id reaches the menu items.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
		// Every click listener follows the same order: stop and release the current player, create
		// one for this button's clip, then start it. A new player starts without looping, so a
		// Repeat On chosen earlier does not carry over to the next clip.
		button1.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay1);
		 		logoMusic.start();
		    }
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay2);
		 		logoMusic.start();
		    }
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay3);
		 		logoMusic.start();
		    }
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay4);
		 		logoMusic.start();
		    }
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay5);
		 		logoMusic.start();
		    }
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay6);
		 		logoMusic.start();
		    }
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay7);
		 		logoMusic.start();
		    }
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay8);
		 		logoMusic.start();
		    }
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay9);
		 		logoMusic.start();
		    }
		});
		
		// The second group of buttons uses the same registration and stop-release-create-start
		// pattern, mapping button10 through button18 to jay10 through jay18.
		Button button10 = (Button) this.findViewById(R.id.button10);
		Button button11 = (Button) this.findViewById(R.id.button11);
		Button button12 = (Button) this.findViewById(R.id.button12);
		Button button13 = (Button) this.findViewById(R.id.button13);
		Button button14 = (Button) this.findViewById(R.id.button14);
		Button button15 = (Button) this.findViewById(R.id.button15);
		Button button16 = (Button) this.findViewById(R.id.button16);
		Button button17 = (Button) this.findViewById(R.id.button17);
		Button button18 = (Button) this.findViewById(R.id.button18);
		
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
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay10);
		 		logoMusic.start();
		    }
		});
		
		button11.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay11);
		 		logoMusic.start();
		    }
		});
		
		button12.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay12);
		 		logoMusic.start();
		    }
		});
		
		button13.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay13);
		 		logoMusic.start();
		    }
		});
		
		button14.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay14);
		 		logoMusic.start();
		    }
		});
		
		button15.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay15);
		 		logoMusic.start();
		    }
		});
		
		button16.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay16);
		 		logoMusic.start();
		    }
		});
		
		button17.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay17);
		 		logoMusic.start();
		    }
		});
		
		button18.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay18);
		 		logoMusic.start();
		    }
		});
		
		// The last group maps button19 through button24 to jay19 through jay24 in the same way.
		Button button19 = (Button) this.findViewById(R.id.button19);
		Button button20 = (Button) this.findViewById(R.id.button20);
		Button button21 = (Button) this.findViewById(R.id.button21);
		Button button22 = (Button) this.findViewById(R.id.button22);
		Button button23 = (Button) this.findViewById(R.id.button23);
		Button button24 = (Button) this.findViewById(R.id.button24);
		
		registerForContextMenu(button19);
		registerForContextMenu(button20);
		registerForContextMenu(button21);
		registerForContextMenu(button22);
		registerForContextMenu(button23);
		registerForContextMenu(button24);
		
		button19.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay19);
		 		logoMusic.start();
		    }
		});
		
		button20.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay20);
		 		logoMusic.start();
		    }
		});
		
		button21.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay21);
		 		logoMusic.start();
		    }
		});
		
		button22.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay22);
		 		logoMusic.start();
		    }
		});
		
		button23.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay23);
		 		logoMusic.start();
		    }
		});
		
		button24.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v){
		    	 logoMusic.stop();
		    	 logoMusic.release();
		 		logoMusic = MediaPlayer.create(JayS.this, R.raw.jay24);
		 		logoMusic.start();
		    }
		});
	}
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo)  
    {  
        super.onCreateContextMenu(menu, v, menuInfo);  
        menu.setHeaderTitle("Options ");  
        // All four items reuse the pressed button's view id as their item id.
        // onContextItemSelected therefore learns which button was long-pressed from getItemId(),
        // not from the menu position.
        menu.add(0, v.getId(), 0, "Repeat On");  
        menu.add(0, v.getId(), 0, "Repeat Off");
        menu.add(0, v.getId(), 0, "Set As Ringtone");
        menu.add(0, v.getId(), 0, "Set As Notification"); 

    }  
    @Override  
    public boolean onContextItemSelected(MenuItem item)   
    {  
    	// Any Throwable thrown by setAsRingtone or setAsNotification is caught and shown in a toast here, and
    	// control always continues to the repeat checks below.
    	try{
        if(item.getTitle()=="Set As Ringtone"){setAsRingtone(item.getItemId());}
        else if(item.getTitle()=="Set As Notification"){setAsNotification(item.getItemId());}
    	}catch(Throwable t){Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}
        // Example: for "Set As Ringtone", setAsRingtone runs above, and neither repeat title matches
        // here, so the else branch returns false. Only the two repeat items reach return true.
        if(item.getTitle()=="Repeat On"){repeatOn(item.getItemId());}  
        else if(item.getTitle()=="Repeat Off"){repeatOff(item.getItemId());}  
        else{return false;}  
        return true;  
    }  
    /**
     * Takes a button's view id, turns it into that button's raw clip id, and writes the clip's
     * bytes to path+filename. It then adds a MediaStore row flagged as a ringtone and sets that
     * row's URI as the default ringtone.
     */
    public void setAsRingtone(int ressound) {
    	String soundname = "Shippuden SB Ringtone";
    	// Map the pressed button's id to its sound resource
    	switch (ressound) {
		// Each single-case switch compares the current value against one button id and, on a
		// match, replaces it with that button's raw resource. Example: an id equal to R.id.button5
		// becomes R.raw.jay5 at that switch. An id that matches no case passes through unchanged
		// and is opened as a raw resource as-is.
		case R.id.button1:ressound=R.raw.jay1;break;
    	}
    	switch (ressound) {
		case R.id.button2:ressound=R.raw.jay2;break;
    	}
    	switch (ressound) {
		case R.id.button3:ressound=R.raw.jay3;break;
    	}
    	switch (ressound) {
		case R.id.button4:ressound=R.raw.jay4;break;
    	}
    	switch (ressound) {
		case R.id.button5:ressound=R.raw.jay5;break;
    	}
    	switch (ressound) {
		case R.id.button6:ressound=R.raw.jay6;break;
    	}
    	switch (ressound) {
		case R.id.button7:ressound=R.raw.jay7;break;
    	}
    	switch (ressound) {
		case R.id.button8:ressound=R.raw.jay8;break;
    	}
    	switch (ressound) {
		case R.id.button9:ressound=R.raw.jay9;break;
    	}
    	switch (ressound) {
		case R.id.button10:ressound=R.raw.jay10;break;
    	}
    	switch (ressound) {
		case R.id.button11:ressound=R.raw.jay11;break;
    	}
    	switch (ressound) {
		case R.id.button12:ressound=R.raw.jay12;break;
    	}
    	switch (ressound) {
		case R.id.button13:ressound=R.raw.jay13;break;
    	}
    	switch (ressound) {
		case R.id.button14:ressound=R.raw.jay14;break;
    	}
    	switch (ressound) {
		case R.id.button15:ressound=R.raw.jay15;break;
    	}
    	switch (ressound) {
		case R.id.button16:ressound=R.raw.jay16;break;
    	}
    	switch (ressound) {
		case R.id.button17:ressound=R.raw.jay17;break;
    	}
    	switch (ressound) {
		case R.id.button18:ressound=R.raw.jay18;break;
    	}
    	switch (ressound) {
		case R.id.button19:ressound=R.raw.jay19;break;
    	}
    	switch (ressound) {
		case R.id.button20:ressound=R.raw.jay20;break;
    	}
    	switch (ressound) {
		case R.id.button21:ressound=R.raw.jay21;break;
    	}
    	switch (ressound) {
		case R.id.button22:ressound=R.raw.jay22;break;
    	}
    	switch (ressound) {
		case R.id.button23:ressound=R.raw.jay23;break;
    	}
    	switch (ressound) {
		case R.id.button24:ressound=R.raw.jay24;break;
    	}
        byte[] buffer = null;   
        // Opens the chosen clip from the app's packaged raw resources through the base context.
        InputStream fIn = this.getBaseContext().getResources().openRawResource(ressound);   
        int size = 0;   
        try {   
            // The buffer is sized from available() and filled by a single read call. If an
            // IOException occurs, it is caught and ignored, and the method carries on with
            // whatever buffer holds.
            size = fIn.available();   
            buffer = new byte[size];   
            fIn.read(buffer);   
            fIn.close();   
        } catch (IOException e) {}   

        boolean exists = (new File(path)).exists();   
        // mkdirs() also creates any missing parent directories. Its result is not checked.
        if (!exists){(new File(path)).mkdirs();}   
        FileOutputStream save;
        
        try {       
            // Each call overwrites the same path+filename file, so the last clip saved as a
            // ringtone replaces the one before. File errors are thrown on to the caller.
            save = new FileOutputStream(path+filename);      
            save.write(buffer);   
            save.flush();   
            save.close();       
        }       
        catch (FileNotFoundException e) {throw new RuntimeException(e);}       
        catch (IOException e) {throw new RuntimeException(e);}           
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+filename))); 
            
        File soundFile = new File(path, filename);
        ContentValues values = new ContentValues();   
        // DATA holds the absolute file path. The delete below matches rows on this column.
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");   
        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);  
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);   
        // Both the ringtone and notification variants set IS_ALARM to true. Only IS_RINGTONE and
        // IS_NOTIFICATION differ between them.
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        // getContentUriForPath picks the audio collection matching the file's location. The row
        // inserted here has the same DATA path, so the delete that follows removes it along with
        // any earlier rows.
        this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
        Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile .getAbsolutePath());
        // Drop existing entries for this file before inserting the final one
        this.getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        Uri newUri = this.getContentResolver()
                 .insert(uri2, values);   

        // Only the URI returned by the second insert becomes the system default ringtone.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);     
        Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	}
     
    /**
     * Turns looping off on whatever player is current. Playback continues until the clip ends. The
     * id argument is not read.
     */
    public void repeatOff(int id) {  
        Toast.makeText(JayS.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();  
        logoMusic.setLooping(false);  
    } 
    /**
     * Turns looping on and calls start() on the current player, which resumes it after a pause or
     * replays it once playback has ended. The id argument is not read.
     */
    public void repeatOn(int id) {  
        Toast.makeText(JayS.this, "Repeat Turn On", Toast.LENGTH_SHORT).show();  
        logoMusic.setLooping(true);  
        logoMusic.start();  
    } 
    /**
     * Does the same as setAsRingtone but for notifications: it uses its own file name with an .mp3
     * extension, flips the ringtone and notification flags, and sets the default notification
     * sound instead of the ringtone.
     */
    public void setAsNotification(int ressound) { 
    	String soundname = "Shippuden SB Notification";
    	// Map the pressed button's id to its sound resource
    	switch (ressound) {
		// The same id-to-clip chain as in setAsRingtone. An id matching no button is used directly as
		// the resource id.
		case R.id.button1:ressound=R.raw.jay1;break;
    	}
    	switch (ressound) {
		case R.id.button2:ressound=R.raw.jay2;break;
    	}
    	switch (ressound) {
		case R.id.button3:ressound=R.raw.jay3;break;
    	}
    	switch (ressound) {
		case R.id.button4:ressound=R.raw.jay4;break;
    	}
    	switch (ressound) {
		case R.id.button5:ressound=R.raw.jay5;break;
    	}
    	switch (ressound) {
		case R.id.button6:ressound=R.raw.jay6;break;
    	}
    	switch (ressound) {
		case R.id.button7:ressound=R.raw.jay7;break;
    	}
    	switch (ressound) {
		case R.id.button8:ressound=R.raw.jay8;break;
    	}
    	switch (ressound) {
		case R.id.button9:ressound=R.raw.jay9;break;
    	}
    	switch (ressound) {
		case R.id.button10:ressound=R.raw.jay10;break;
    	}
    	switch (ressound) {
		case R.id.button11:ressound=R.raw.jay11;break;
    	}
    	switch (ressound) {
		case R.id.button12:ressound=R.raw.jay12;break;
    	}
    	switch (ressound) {
		case R.id.button13:ressound=R.raw.jay13;break;
    	}
    	switch (ressound) {
		case R.id.button14:ressound=R.raw.jay14;break;
    	}
    	switch (ressound) {
		case R.id.button15:ressound=R.raw.jay15;break;
    	}
    	switch (ressound) {
		case R.id.button16:ressound=R.raw.jay16;break;
    	}
    	switch (ressound) {
		case R.id.button17:ressound=R.raw.jay17;break;
    	}
    	switch (ressound) {
		case R.id.button18:ressound=R.raw.jay18;break;
    	}
    	switch (ressound) {
		case R.id.button19:ressound=R.raw.jay19;break;
    	}
    	switch (ressound) {
		case R.id.button20:ressound=R.raw.jay20;break;
    	}
    	switch (ressound) {
		case R.id.button21:ressound=R.raw.jay21;break;
    	}
    	switch (ressound) {
		case R.id.button22:ressound=R.raw.jay22;break;
    	}
    	switch (ressound) {
		case R.id.button23:ressound=R.raw.jay23;break;
    	}
    	switch (ressound) {
		case R.id.button24:ressound=R.raw.jay24;break;
    	}
    	byte[] buffer = null;   
        // Reads the whole clip into memory using the same available()-sized buffer as setAsRingtone.
        // An IOException is caught and ignored.
        InputStream fIn = this.getBaseContext().getResources().openRawResource(ressound);   
        int size = 0;       
        try {      
            size = fIn.available();        
            buffer = new byte[size];      
            fIn.read(buffer);       
            fIn.close();   
        }        
        catch (IOException e) {}     
        // This local replaces the filename field for the rest of the method, giving a separate
        // file named from soundname plus ".mp3".
        String filename = soundname+".mp3";   
        boolean exists = (new File(path)).exists();   
        if (!exists){(new File(path)).mkdirs();}   
        FileOutputStream save;

    try {       
        // Overwrites the notification file on every call, so only the latest choice remains on
        // disk.
        save = new FileOutputStream(path+filename);      
        save.write(buffer);   
        save.flush();   
        save.close();       
    }       
    catch (FileNotFoundException e) {throw new RuntimeException(e);}       
    catch (IOException e) {throw new RuntimeException(e);}           
    // Scanner broadcast for the notification file, built from the local filename.
    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+filename))); 
        
    File soundFile = new File(path, filename);
    ContentValues values = new ContentValues();   
    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, soundname);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");   
    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    // These flags mark the row as a notification, not a ringtone, which is the reverse of
    // setAsRingtone.
    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);  
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);   
    values.put(MediaStore.Audio.Media.IS_ALARM, true);
    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    
    // As in setAsRingtone, this first row is removed by the delete that follows, and a fresh row is
    // inserted to get newUri.
    this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
    Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile .getAbsolutePath());
    // Drop existing entries for this file before inserting the final one
    this.getContentResolver().delete(uri2, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
    Uri newUri = this.getContentResolver()
             .insert(uri2, values);   

    // Sets the new row as the default notification sound rather than the ringtone.
    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);     
    Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Stops playback when the activity leaves the foreground, but the player is not released and
	 * the field keeps it. The next button press releases it before creating a new one.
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
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
		// Returning true makes the menu inflated from R.menu.onse visible.
		return true;
	}
	
	/**
	 * Pages the flipper: items m and mmm both move to the next child, and mm and mmmm both move to
	 * the previous one.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{ // Handle item selection
	switch (item.getItemId())
			{
				case R.id.m: {
					vf.showNext();
					break;
				}
				case R.id.mm: {
					vf.showPrevious();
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
			// Returns true for every item, including ids that match no case, so no selection is
			// passed on to the superclass.
			return true;
		}

}
