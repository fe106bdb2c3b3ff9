/*
 * Shows the cancel layout and attaches click listeners to its yes and no buttons. Both handlers
 * have empty bodies.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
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
		Button yes = (Button) findViewById(R.id.yes);
		final Button no = (Button) findViewById(R.id.no);
		
		
		yes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		
		no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				
			}
		});
	}
	
}
