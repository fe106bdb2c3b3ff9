/*
 * Activity that plays one of fourteen bundled sound clips, one per button, through a single shared
 * MediaPlayer, and offers a long-press menu to loop the clip or copy it to external storage as the
 * default ringtone or notification sound. onCreate starts the first clip, gives each button a
 * click listener that replaces the player, and registers each button for the context menu.
 * onContextItemSelected passes the pressed button's view id to repeatOn through setAsNotification.
 * setAsRingtone and setAsNotification map that id to a raw resource, write its bytes under path, tell the
 * media scanner about the file, and insert a MediaStore row that becomes the new default. The
 * options menu pages the ViewFlipper back and forth, and onPause stops playback.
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

public class NarutoS extends Activity 
{
	/**
	 * The one player shared by every click handler, the repeat options and onPause. Each click
	 * releases it and assigns a fresh instance, so repeatOn and repeatOff always act on the clip
	 * started most recently.
	 */
	MediaPlayer logoMusic;
	/**
	 * Assigned in onCreate; onOptionsItemSelected pages it.
	 */
	ViewFlipper vf;
	/**
	 * Directory that setAsRingtone and setAsNotification copy clips into; both create it when it is absent. It
	 * ends in a slash because file names are appended to it by plain string concatenation.
	 */
	String path = "/sdcard/Naruto Sounds/";    
	/**
	 * Read only by setAsRingtone; setAsNotification declares a local filename that shadows this field.
	 */
	String filename = "Shippuden SB Ringtone"; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.naruto);
	    
	    // Starting a clip here means logoMusic is non-null before any click, repeat toggle or
	    // onPause can touch it.
	    logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto1);
		logoMusic.start();
		
		vf=(ViewFlipper)findViewById(R.id.viewFlipper1);
	    Button btn1 = (Button) findViewById(R.id.button1);
        Button btn2 = (Button) findViewById(R.id.button2);
        Button btn3 = (Button) findViewById(R.id.button3);
        Button btn4 = (Button) findViewById(R.id.button4);
        Button btn5 = (Button) findViewById(R.id.button5);
        Button btn6 = (Button) findViewById(R.id.button6);
        Button btn7 = (Button) findViewById(R.id.button7);
        Button btn8 = (Button) findViewById(R.id.button8);
        Button btn9 = (Button) findViewById(R.id.button9);
         
        // A long press on any registered button opens the menu built in onCreateContextMenu, whose
        // items carry that button's id.
        registerForContextMenu(btn1);
        registerForContextMenu(btn2);
        registerForContextMenu(btn3);
        registerForContextMenu(btn4);
        registerForContextMenu(btn5);
        registerForContextMenu(btn6);
        registerForContextMenu(btn7);
        registerForContextMenu(btn8);
        registerForContextMenu(btn9);
 
		// Every handler keeps the same order: stop and release the current player, then create and
		// start a new one. A released player must not be used again, which is why the field is
		// reassigned at once. Example: pressing button3 while clip 1 plays stops clip 1 and starts
		// naruto3.
		btn1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto1);
				logoMusic.start();
			}	
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto2);
				logoMusic.start();
			}	
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto3);
				logoMusic.start();
			}	
		});
		
		btn4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto4);
				logoMusic.start();
			}	
		});
		
		btn5.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto5);
				logoMusic.start();
			}	
		});
		
		btn6.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto6);
				logoMusic.start();
			}	
		});
		
		btn7.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto7);
				logoMusic.start();
			}	
		});
		
		btn8.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto8);
				logoMusic.start();
			}	
	    });
		
		btn9.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto9);
				logoMusic.start();
			}	
		   });
		
		// The last five buttons are wired the same way; buttons 12 to 14 play the narutopt1 to
		// narutopt3 resources.
		Button btn10 = (Button) findViewById(R.id.button10);
        Button btn11 = (Button) findViewById(R.id.button11);
        Button btn12 = (Button) findViewById(R.id.button12);
        Button btn13 = (Button) findViewById(R.id.button13);
        Button btn14 = (Button) findViewById(R.id.button14);
        
		
		registerForContextMenu(btn10);
		registerForContextMenu(btn11);
		registerForContextMenu(btn12);
		registerForContextMenu(btn13);
		registerForContextMenu(btn14);
		
		btn10.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto10);
				logoMusic.start();
			}	
		});
		
		btn11.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
	            logoMusic = MediaPlayer.create(NarutoS.this, R.raw.naruto11);
				logoMusic.start();
			}	
		});
		
		btn12.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.narutopt1);
				logoMusic.start();
			}	
		});
		
		btn13.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.narutopt2);
				logoMusic.start();
			}	
		});
		
		btn14.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				
		        logoMusic = MediaPlayer.create(NarutoS.this, R.raw.narutopt3);
				logoMusic.start();
			}	
		});
	}

	/**
	 * All four items are added with the pressed view's id as their item id. The handler then
	 * learns which button was long-pressed from getItemId, and which action was chosen from the
	 * title.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {  
	    super.onCreateContextMenu(menu, v, menuInfo);  
	    menu.setHeaderTitle("Options ");  
	    menu.add(0, v.getId(), 0, "Repeat On");
	    menu.add(0, v.getId(), 0, "Repeat Off");
        menu.add(0, v.getId(), 0, "Set As Ringtone");  
	    menu.add(0, v.getId(), 0, "Set As Notification");  
	}
		
	/**
	 * Dispatches on the item's title text, passing the item id, which is the button's view id, to
	 * the chosen function.
	 */
	public boolean onContextItemSelected(MenuItem item) {  

	// The ringtone and notification actions run inside a try that catches any Throwable, so an
	// error while saving shows a toast and the method carries on.
	try{  
	    if(item.getTitle()== "Set As Ringtone"){  
	    	setAsRingtone(item.getItemId());	
		    }   
	    else if(item.getTitle()=="Set As Notification"){  
	    	setAsNotification(item.getItemId());   
		    }  		      	
		}catch(Throwable e){Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}  
		    		
		// After the try, those two titles also reach the final else and return false; only the
		// repeat items return true.
		if(item.getTitle()== "Repeat On"){
            repeatOn(item.getItemId());	
		}
		else if(item.getTitle()== "Repeat Off"){
	        repeatOff(item.getItemId());	
		}
		else{
			return false;
		}
        return true;
    }

	 public void setAsRingtone(int id){ 
		 // res starts as the view id, and each switch below overwrites it only when id matches its
		 // single case.
		 int res=id;
		 String soundname="Shippuden SB Ringtone";
	   	    
	   	 // map the pressed button to its sound resource
	   	 switch(id)
	   	 {
	   	 case R.id.button1:
	   	 res=R.raw.naruto1;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button2:
	   	 res=R.raw.naruto2;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button3:
	   	 res=R.raw.naruto3;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button4:
	   	 res=R.raw.naruto4;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button5:
	   	 res=R.raw.naruto5;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button6:
	   	 res=R.raw.naruto6;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button7:
	   	 res=R.raw.naruto7;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button8:
	   	 res=R.raw.naruto8;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button9:
	   	 res=R.raw.naruto9;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button10:
	   	 res=R.raw.naruto10;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button11:
	   	 res=R.raw.naruto11;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button12:
	   	 res=R.raw.narutopt1;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button13:
	   	 res=R.raw.narutopt2;
	   	 break;
	   	 }
	   	 
	   	 switch(id)
	   	 {
	   	 case R.id.button14:
	   	 res=R.raw.narutopt3;
	   	 break;
	   	 }
	   	     
			// The whole resource is read into memory: the buffer is sized by available() and
			// filled by a single read call.
			InputStream inputStream = getBaseContext().getResources().openRawResource(res);
			byte[] buffer = null;
			try {
			buffer = new byte[inputStream.available()]; 
			inputStream.read(buffer);    
			inputStream.close();

			 } catch (IOException e) {

			 }

			    // mkdirs creates every missing parent directory, so FileOutputStream can open the
			    // file below.
			    boolean exists = (new File(path)).exists(); 
		   	    if (!exists){ new File(path).mkdirs(); } 

		   	    try { 
			    	    	   
	    	 // The file name has no extension and stays the same on every call, so each new
	    	 // ringtone choice overwrites the previous copy.
	    	 FileOutputStream save = new FileOutputStream(path+filename);
		  	 save.write(buffer); 
		  	 save.flush();  
		  	 save.close();
		  	    	    
		  	    	    } catch (FileNotFoundException e) {
		  	    	    	throw new RuntimeException(e);
		  	    	    } catch (IOException e) {
			    	    	throw new RuntimeException(e);
			    	    } 
			    	           
			                    sendBroadcast( 
			    	            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
			    	                         Uri.parse("file://"+ path+filename)));
			    	                  
			                     File soundFile = new File(path, filename); 

			    	    // The row flags the file as a ringtone and as neither a notification nor
			    	    // music, under the title in soundname.
			    	    ContentValues values = new ContentValues();
			    	    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
			    	    values.put(MediaStore.MediaColumns.TITLE, soundname);
			    	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
			    	    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
			    	    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			    	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			    	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
			    	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			    	    
			    	    // getContentUriForPath picks the audio table for the storage volume that
			    	    // holds this path.
			    	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			    	    getContentResolver().insert(uri, values);
			    	    
			    	    // drop any existing entry for this file, then register it again
			    	    Uri ringUri = MediaStore.Audio.Media
			    		        .getContentUriForPath(soundFile.getAbsolutePath());
			    	    // The delete matches every row whose DATA column equals the file's
			    	    // absolute path, including the row inserted just above. newUri therefore
			    	    // names the single row created by the insert that follows.
			    	    getContentResolver()
			    		        .delete(ringUri,
			    		            MediaStore.MediaColumns.DATA + "=\""
			    		            + soundFile.getAbsolutePath() + "\"",
			    		            null);
			    		Uri newUri = getContentResolver().insert(ringUri, values);
			    		// Makes newUri the system default ringtone; writing this setting requires
			    		// permission to write system settings.
			    		RingtoneManager.setActualDefaultRingtoneUri(
			    	            this, RingtoneManager.TYPE_RINGTONE, newUri);

			                Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
			}
	 
	 public void repeatOff(int id){
		 // Turns repeat off. A clip that is already playing keeps going until it reaches its end.
		 Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
         
         logoMusic.setLooping(false);
	 }
	 
	 public void repeatOn(int id){
		 // Turns repeat on and calls start. A clip that has finished plays again from the
		 // beginning; one that is already playing continues.
		 Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
          
	     logoMusic.setLooping(true);
	     logoMusic.start();
	 }
	       
	 public void setAsNotification(int id){
		  // Works like setAsRingtone, with three differences: the file name ends in .mp3, the flags
		  // mark a notification, and the notification default is set. The two copies use different
		  // names, so neither overwrites the other.
		  int res=id;
		  String soundname="Shippuden SB Notification";
		    
		   	 // map the pressed button to its sound resource
		   	 switch(id)
	    	 {
		   	 case R.id.button1:
		   	 res=R.raw.naruto1;
		   	 break;
		   	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button2:
	    	 res=R.raw.naruto2;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button3:
	    	 res=R.raw.naruto3;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button4:
	    	 res=R.raw.naruto4;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button5:
	    	 res=R.raw.naruto5;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button6:
	    	 res=R.raw.naruto6;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button7:
	    	 res=R.raw.naruto7;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button8:
	    	 res=R.raw.naruto8;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button9:
	    	 res=R.raw.naruto9;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button10:
	    	 res=R.raw.naruto10;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button11:
	    	 res=R.raw.naruto11;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button12:
	    	 res=R.raw.narutopt1;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button13:
	    	 res=R.raw.narutopt2;
	    	 break;
	    	 }
	    	 
	    	 switch(id)
	    	 {
	    	 case R.id.button14:
	    	 res=R.raw.narutopt3;
	    	 break;
	    	 }
	    	
	    	// The same single-read copy of the raw resource that setAsRingtone makes.
	    	InputStream inputStream = getBaseContext().getResources().openRawResource(res);
			byte[] buffer = null;
			try {
			buffer = new byte[inputStream.available()]; 
			inputStream.read(buffer);    
			inputStream.close();
			 } catch (IOException e) {
			 }

			// This local name shadows the filename field and resolves to "Shippuden SB
			// Notification.mp3" inside path.
			String filename = soundname +  ".mp3"; 
			   	    
			    boolean exists = (new File(path)).exists(); 
		   	    if (!exists){ new File(path).mkdirs(); } 

		   	    try { 
			    	    	   
	    	 FileOutputStream save = new FileOutputStream(path+filename);
		  	 save.write(buffer); 
		  	 save.flush();  
		  	 save.close();
		  	    	    
		  	    	    } catch (FileNotFoundException e) {
		  	    	    	throw new RuntimeException(e);
		  	    	    } catch (IOException e) {
		  	    	    	throw new RuntimeException(e);
		  	    	    } 
		  	   
		  	    	    // The scanner broadcast and the delete-then-insert below mirror setAsRingtone,
		  	    	    // applied to the notification file.
		  	    	    sendBroadcast( 
		  	    	            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
		  	    	                         Uri.parse("file://"+ path+filename)));
		  	    	                  
		  	                     File soundFile = new File(path, filename); 

		  	    	    ContentValues values = new ContentValues();
		  	    	    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		  	    	    values.put(MediaStore.MediaColumns.TITLE, soundname);
		  	    	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		  	    	    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		  	    	    // These flags are the reverse of setAsRingtone's: notification true and
		  	    	    // ringtone false.
		  	    	    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		  	    	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		  	    	    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		  	    	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		  	    	    
		  	    	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		  	    	    getContentResolver().insert(uri, values);
		  	    	    
		  	    	    // drop any existing entry for this file, then register it again
		  	    	    Uri ringUri = MediaStore.Audio.Media
		  	    		        .getContentUriForPath(soundFile.getAbsolutePath());
		  	    	    getContentResolver()
		  	    		        .delete(ringUri,
		  	    		            MediaStore.MediaColumns.DATA + "=\""
		  	    		            + soundFile.getAbsolutePath() + "\"",
		  	    		            null);
		  	    		Uri newUri = getContentResolver().insert(ringUri, values);
		  	    		// Sets the new row as the default notification sound rather than the
		  	    		// ringtone.
		  	    		RingtoneManager.setActualDefaultRingtoneUri(
		  	    	            this, RingtoneManager.TYPE_NOTIFICATION, newUri);
			    	    		
		            Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	   }
    
       protected void onPause() {
		    super.onPause();
		    // The player stays allocated after this pause, so Repeat On can start it again. The
		    // next button click releases it and creates a new one.
		    logoMusic.pause();
       }

       protected void onDestroy() {
		    super.onDestroy();
		    logoMusic.release();
       }
	
   /**
    * Menu 
    */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from R.menu.onse; returning true makes the menu show.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.onse, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// mm and mmmm show the previous page, and m and mmm show the next. ViewFlipper wraps
		// around, so pressing next on the last page returns to the first.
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
		// Returns true for every item, including ids that match no case, so the superclass handler
		// is never consulted.
		return true;

	}
}
