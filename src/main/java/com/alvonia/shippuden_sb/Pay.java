package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.RotateAnimation;
import android.widget.Button;

public class Pay extends Activity {

	String ShipPackageName = "com.alvonia.unlockmysb";
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		
    	
        final Button button1 = (Button) findViewById(R.id.button1);
        final Button button2 = (Button) findViewById(R.id.button2);
        final Button button3 = (Button) findViewById(R.id.button3);
        final Button button30 = (Button) findViewById(R.id.button30);
        final Button button4 = (Button) findViewById(R.id.button4);
        
         

   		// Pivots at 0.5 of the view's own width and height rotate each button about its centre;
   		// this one turns 360 degrees counter-clockwise over 3 s.
   		RotateAnimation spin = new RotateAnimation(0f, -360f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
            // animation details are below
            spin.setFillAfter(true);  // keep rotation after animation
            spin.setDuration(3000);   // animation duration in mS
        button1.startAnimation(spin);
        // The repeat count is read while the animation runs, so setting it after startAnimation
        // still applies; 10 repeats give 11 passes in all.
        spin.setRepeatCount(10);
        
        // Sweeps from -180 to 360, i.e. 540 degrees in 1.2 s.
        RotateAnimation spin2 = new RotateAnimation(-180f, 360f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        spin2.setFillAfter(true);  // keep rotation after animation
        spin2.setDuration(1200);   // animation duration in mS
    	button2.startAnimation(spin2);
    	spin2.setRepeatCount(10);
       
    	// Sweeps 780 degrees (180 to 960) in 3.5 s.
    	RotateAnimation spin3 = new RotateAnimation(180f, 960f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        spin3.setFillAfter(false);  // don't keep rotation after animation
        spin3.setDuration(3500);   // animation duration in mS
    	button3.startAnimation(spin3);
    	spin3.setRepeatCount(10);
    	// The same Animation object drives button3 and button30, so both turn in step, and any
    	// change to spin3 affects both.
    	button30.startAnimation(spin3);
       
    	RotateAnimation spin4 = new RotateAnimation(0f, -360f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
        spin4.setFillAfter(false);  // don't keep rotation after animation
        spin4.setDuration(7000);   // animation duration in mS
    	button4.startAnimation(spin4);
    	spin4.setRepeatCount(10);
    	
		// startActivity throws ActivityNotFoundException if no activity handles this action.
		startActivity(new Intent("android.intent.action.ChooseBro"));
		  	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.activity_pay, menu);
		return true;
	}
	
	@Override
	protected void onRestart() {

		super.onRestart();
		
		// Coming back to this screen opens the same action again, so it shows on every return and
		// not only on first creation.
		startActivity(new Intent("android.intent.action.ChooseBro"));
	}

}
