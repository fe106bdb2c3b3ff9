/*
 * Plays short sound clips from raw resources, one per button, through a single shared MediaPlayer.
 * A long-press on a button can copy that clip to external storage and register it as the default
 * ringtone or notification sound. onCreate starts the first clip, wires fourteen buttons to swap
 * the player's clip and registers each button for a context menu. Each context-menu item carries
 * the pressed button's view id, which onContextItemSelected passes to the looping toggles or to
 * the two export methods. The export methods map that id to a raw resource, write its bytes to a
 * file, record the file in MediaStore and hand the new content Uri to RingtoneManager. An options
 * menu steps a ViewFlipper back and forth between pages.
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

public class KakashiS extends Activity {     
	      /**
	       * The one player shared by every click handler, the repeat toggles and onPause. Each
	       * click releases it and replaces it, so other methods always act on the most recently
	       * started clip.
	       */
	      MediaPlayer logoMusic;
	      /**
	       * Directory the export methods write into. It is created with mkdirs when absent and is
	       * joined to file names by plain concatenation, so it must keep its trailing slash.
	       */
	      String    path = "/sdcard/Naruto Sounds/"; 
	      /**
	       * File name used only by the ringtone export, and it has no extension. The notification
	       * export declares a local of the same name that hides this field.
	       */
	      String    filename = "Shippuden SB Ringtone";
	      /**
	       * Set in onCreate; the options-menu handler pages it.
	       */
	      ViewFlipper vf; 
	      
    @Override
  protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.kakashi);
        
        // Starting the first clip here means logoMusic is already assigned when any click handler,
        // toggle or onPause runs later.
        logoMusic=MediaPlayer.create(this,R.raw.kak1);
        
        logoMusic.start();
        vf = (ViewFlipper)findViewById(R.id.viewFlipper1); 
        Button button1=(Button)findViewById(R.id.button1);
        Button button2=(Button)findViewById(R.id.button2);
        Button button3=(Button)findViewById(R.id.button3);
        Button button4=(Button)findViewById(R.id.button4);
        Button button5=(Button)findViewById(R.id.button5);
        Button button6=(Button)findViewById(R.id.button6);
        Button button7=(Button)findViewById(R.id.button7);
        Button button8=(Button)findViewById(R.id.button8);
        Button button9=(Button)findViewById(R.id.button9);
        // Registering a button routes its long-press to onCreateContextMenu with that button as
        // the view. Its id then becomes the item id of every menu entry.
        registerForContextMenu(button1);
        registerForContextMenu(button2);
        registerForContextMenu(button3);
        registerForContextMenu(button4);
        registerForContextMenu(button5);
        registerForContextMenu(button6);
        registerForContextMenu(button7);
        registerForContextMenu(button8);
        registerForContextMenu(button9);
         
                // Every click handler uses the same order: stop and release the current player,
                // then create and start a new one for the button's clip. The old object cannot be
                // used after release, which is why the field is reassigned before start. The new
                // player starts without looping, so a repeat setting made earlier does not carry
                // over.
                button1.setOnClickListener(new View.OnClickListener() { 
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak1);  
                    logoMusic.start();
                }
            }); 
                button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak2);
                        logoMusic.start();
                }
            });
                
                 button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak3);
                        logoMusic.start();
                }
            });
                 button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak4);
                        logoMusic.start();
                }
            }); 
                 button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak5);
                        logoMusic.start();
                }
            });
                 button6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak6);
                        logoMusic.start();
                }
            });
                 button7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak7);
                        logoMusic.start();
                }
            });
                 button8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak8);
                        logoMusic.start();
                }
            });
                 button9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    logoMusic.stop();
                    logoMusic.release();
                    logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak9);
                        logoMusic.start();
                }
            }); 
                 
                 
                 // The second group of buttons is wired the same way as the first. Each button
                 // also needs a case in setAsRingtone and setAsNotification, so that its export finds the
                 // matching clip.
                 Button button10=(Button)findViewById(R.id.button10);
                 Button button11=(Button)findViewById(R.id.button11);
                 Button button12=(Button)findViewById(R.id.button12);
                 Button button13=(Button)findViewById(R.id.button13);
                 Button button14=(Button)findViewById(R.id.button14);
                 
                
                 registerForContextMenu(button10);
                 registerForContextMenu(button11);
                 registerForContextMenu(button12);
                 registerForContextMenu(button13);
                 registerForContextMenu(button14);
                
                         button10.setOnClickListener(new View.OnClickListener() { 
                         public void onClick(View v) {
                             logoMusic.stop();
                             logoMusic.release();
                             logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak10);  
                             logoMusic.start();
                         }
                     }); 
                         button11.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                         	logoMusic.stop();
                             logoMusic.release();
                             logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak11);
                                 logoMusic.start();
                         }
                     });
                         
                          button12.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                             logoMusic.stop();
                             logoMusic.release();
                             logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak12);
                                 logoMusic.start();
                         }
                     });
                          button13.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                             logoMusic.stop();
                             logoMusic.release();
                             logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak13);
                                 logoMusic.start();
                         }
                     }); 
                          button14.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                             logoMusic.stop();
                             logoMusic.release();
                             logoMusic=MediaPlayer.create(KakashiS.this,R.raw.kak14);
                                 logoMusic.start();
                         }
                     }); 
                         
    }   
    /**
     * All four entries share group 0, order 0 and the long-pressed button's id as item id, so the
     * id tells which clip and the title tells which action. The titles must stay identical to the
     * literals tested in onContextItemSelected.
     */
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {  
    super.onCreateContextMenu(menu, v, menuInfo);
    menu.setHeaderTitle("Options ");
    menu.add(0, v.getId(), 0, "Repeat On");
    menu.add(0, v.getId(), 0, "Repeat Off");
    menu.add(0, v.getId(), 0, "Set As Ringtone");
    menu.add(0, v.getId(), 0, "Set As Notification");
    }
    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
         
    	// Only the two export actions run inside this try. Any Throwable they raise ends in a
    	// toast, and control continues to the repeat checks below.
    	try{
    		if(item.getTitle()=="Set As Ringtone"){ 
        	 setAsRingtone(item.getItemId());
     	    }
        	else if(item.getTitle()=="Set As Notification"){
          	       setAsNotification(item.getItemId());
          }
        }catch(Throwable th) 
    	 {Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();} 
    // For the two export titles this chain reaches the else, so the method returns false for them
    // as well as for unknown titles. It returns true only for the repeat toggles.
    if(item.getTitle()=="Repeat On")
    {
    repeatOn(item.getItemId());
    }
    else if(item.getTitle()=="Repeat Off")
    {
    repeatOff(item.getItemId());
    }
    else
    {
    return false;
    } 
    return true;
    }   
    
       /**
        * Maps the long-pressed button id to its raw clip, so R.id.button3 becomes R.raw.kak3. It
        * writes the clip's bytes to path plus filename, asks the media scanner to scan the file,
        * records it in MediaStore flagged as a ringtone and makes the resulting Uri the default
        * ringtone. An id with no case reaches openRawResource unchanged. Each call overwrites the
        * same file. IOExceptions while reading are ignored; one while writing is thrown on.
        */
       public void setAsRingtone(int ressound)
       {         
    	   String soundname = "Shippuden SB Ringtone";
           switch(ressound)   
         {
             case  R.id.button1:
            	 ressound =  R.raw.kak1; 
            	 break;        
             case R.id.button2: 
            	 ressound =  R.raw.kak2;    
            	 break;       
             case  R.id.button3:
            	 ressound=  R.raw.kak3;  
            	 break;
             case  R.id.button4:
            	 ressound= R.raw.kak4;  
            	 break;
             case  R.id.button5:
        		 ressound= R.raw.kak5;  
            	 break;
             case  R.id.button6: 
            	  ressound= R.raw.kak6;  
            	 break;
             case  R.id.button7:
            	  ressound= R.raw.kak7;  
            	 break;
             case R.id.button8:
            	  ressound= R.raw.kak8;    
            	 break;       
             case  R.id.button9:
            	 ressound=  R.raw.kak9;  
            	 break;
             case  R.id.button10:
            	 ressound= R.raw.kak10;  
            	 break;
             case  R.id.button11: 
        		 ressound= R.raw.kak11;  
            	 break;
             case  R.id.button12:
            	  ressound= R.raw.kak12;  
            	 break;
             case R.id.button13:
            	  ressound= R.raw.kak13;    
            	 break;       
             case  R.id.button14:
            	 ressound=  R.raw.kak14;  
            	 break; 
         } 
           // The whole clip is read with a single read call into a buffer whose size comes from
           // available().
           byte[] buffer = null; 
           InputStream fIn = getBaseContext().getResources()
                                       .openRawResource(ressound);
           int size = 0; 

           try {
                   size = fIn.available();
                   buffer = new byte[size];
                   fIn.read(buffer);
                   fIn.close();
           } catch (IOException e) {
               
           } 

           // mkdirs also creates any missing parent directories, so the full chain exists before
           // the write.
           boolean exists = (new File(path)).exists();
           if (!exists){new File(path).mkdirs();}

               
           FileOutputStream save;		
           try {
                    save = new FileOutputStream(path +  filename);
                    save.write(buffer); 
                    save.flush();
                    save.close();
           } catch (FileNotFoundException e) {
             throw new RuntimeException(e);
           } catch (IOException e) {
             throw new RuntimeException(e);
           }
           
           sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  
                                    Uri.parse("file://"+ path+filename)));
           
           File soundFile = new File(path, filename); 

           // The same values are used for both inserts below, so the row that survives carries the
           // title, the MIME type and the ringtone flags.
           ContentValues values = new ContentValues(); 
           values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
           values.put(MediaStore.MediaColumns.TITLE, soundname);
           values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
           values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
           values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
           values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
           values.put(MediaStore.Audio.Media.IS_ALARM, true);
           values.put(MediaStore.Audio.Media.IS_MUSIC, false); 

           // This first insert is followed by a delete of every row whose DATA equals the file's
           // absolute path, which also matches the row just inserted, and then by a second insert.
           // Only the second insert's Uri is kept and given to RingtoneManager.
           getContentResolver().insert(MediaStore.Audio.Media
       			         .getContentUriForPath(soundFile.getAbsolutePath()), values);  


           
            Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()); 
           	// The path is placed inside double quotes in the selection string, and no selection
           	// arguments are passed.
           	getContentResolver().delete(mediaUri,
       	    MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null); 

	Uri newUri = getContentResolver().insert(mediaUri, values); 

	// This throws if the app may not write system settings. The catch in onContextItemSelected
	// then shows the failure toast instead of the one below.
	RingtoneManager.setActualDefaultRingtoneUri(
			           KakashiS.this, RingtoneManager.TYPE_RINGTONE, newUri); 
  
	  Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
       }
       /**
        * Turns looping off on whichever player is current. A clip that is playing continues to its
        * end and then stops.
        */
       public void repeatOff(int id)
    {
    Toast.makeText(KakashiS.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
    logoMusic.setLooping(false);
    }
    /**
     * Sets looping on the current player and calls start, so a clip that has already finished
     * plays again and then repeats. A later button click replaces the player and ends the repeat.
     */
    public void repeatOn(int id)
    {
    	 Toast.makeText(KakashiS.this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
    	 logoMusic.setLooping(true);
    	 logoMusic.start();
    }
    
    /**
     * Follows the same steps as setAsRingtone, with these differences: its own title, a file name
     * built from that title plus ".mp3", IS_NOTIFICATION set instead of IS_RINGTONE, and the Uri
     * set as the default notification sound.
     */
    public void setAsNotification(int ressound) 
    {
    
		String soundname = "Shippuden SB Notification";
		
        // Same id-to-clip table as in setAsRingtone. When a button is added, both tables need a new
        // case.
        switch(ressound)   
      {
          case  R.id.button1:
         	 ressound =  R.raw.kak1; 
         	 break;        
          case R.id.button2: 
         	 ressound =  R.raw.kak2;    
         	 break;       
          case  R.id.button3:
         	 ressound=  R.raw.kak3;  
         	 break;
          case  R.id.button4:
         	 ressound= R.raw.kak4;  
         	 break;
          case R.id.button5:
     		 ressound= R.raw.kak5;  
         	 break;
          case  R.id.button6: 
         	  ressound= R.raw.kak6;  
         	 break;
          case R.id.button7:
         	  ressound= R.raw.kak7;  
         	 break;
          case  R.id.button8:
         	  ressound= R.raw.kak8;    
         	 break;          
          case R.id.button9: 
         	 ressound=  R.raw.kak9;  
         	 break;
          case  R.id.button10:
         	 ressound= R.raw.kak10;  
         	 break;
          case R.id.button11: 
     		 ressound= R.raw.kak11;  
         	 break;
          case  R.id.button12:
         	  ressound= R.raw.kak12;  
         	 break;
          case  R.id.button13:
         	  ressound= R.raw.kak13;    
         	 break;       
          case  R.id.button14:
         	 ressound=  R.raw.kak14;  
         	 break; 
      }
		

		byte[] buffer = null; 

		InputStream fIn3 = getBaseContext().getResources()
				.openRawResource(ressound);

		int size = 0;

		try {
			size = fIn3.available();
			buffer = new byte[size];
			fIn3.read(buffer);
			fIn3.close();
		} catch (IOException e) {

		}

		// This local hides the field, so the notification file gets a different name from the
		// ringtone file. Exporting one kind never overwrites the other.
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

		File soundFile = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		getContentResolver().insert(
				MediaStore.Audio.Media.getContentUriForPath(soundFile
						.getAbsolutePath()), values);

		// As in setAsRingtone, rows for this path are deleted and the values are inserted again, and
		// only the second insert's Uri becomes the default notification sound.
		Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(soundFile
				.getAbsolutePath());

		getContentResolver().delete(
				mediaUri,
				MediaStore.MediaColumns.DATA + "=\""
						+ soundFile.getAbsolutePath() + "\"", null);

		Uri newUri = getContentResolver().insert(mediaUri, values);

		RingtoneManager.setActualDefaultRingtoneUri(KakashiS.this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);

		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();

    }    

    
  /**
   * Pauses the shared player without releasing it, so Repeat On can start it again. The field
   * stays assigned, so a later click can still stop and release it before creating the next player.
   */
  protected void onPause()
  {
    super.onPause();
    logoMusic.pause();
  }

  protected void onDestroy()
  {
    super.onDestroy();
    logoMusic.release();
  }
  /**
   * Inflates R.menu.onse. Returning true makes the menu appear.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
  MenuInflater inflater = getMenuInflater(); 
  inflater.inflate(R.menu.onse, menu);
  return true;
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
  // Handle item selection
      switch (item.getItemId()) {
  case R.id.mm:
	  vf.showPrevious();
  return true;
  case R.id.m:
  vf.showNext();
  return true;
  case R.id.mmm:
   vf.showNext();
  return true;
  case R.id.mmmm:
   vf.showPrevious();
  return true;
  default:
   return true;          
  } 
  }
}
