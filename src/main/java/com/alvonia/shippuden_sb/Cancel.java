/*
 * Shows the cancel layout and attaches click listeners to its yes and no buttons. The yes handler
 * builds an Intent with no action or target and does nothing more with it, and the no handler has
 * an empty body.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Cancel extends Activity{

	MediaPlayer mediaPlayer;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cancel);
		Button s = (Button) findViewById(R.id.yes);
		final Button ss = (Button) findViewById(R.id.no);
		
		
		s.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent();
			}
		});
		
		ss.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				
			}
		});
	}
	
}
