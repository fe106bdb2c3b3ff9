/*
 * Shows remote soundboard pages in a WebView and lets six season buttons load other pages into
 * that same view. While a page loads, its progress drives the window's title-bar progress bar and
 * title text. Prev and next buttons cycle a hint label through three fixed messages.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

public class MainActivity extends Activity{
	
	private TextSwitcher mSwitcher;
	private int mCounter=0;
	TextView slideText;
	WebView webView;
	/**
	 * The three hints that prev and next cycle through; the handlers compare the label's text
	 * against these same String objects.
	 */
	String seasonHint = "Slide Left & Right At The Top To View More Season";
	String wifiHint = "Please Use Wi-Fi Unless Your On A Unlimited Data Plan";
	String purchaseHint = "You Can Purchase Key In The Play Store For 1.25$ ";
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // requestFeature must come before setContentView, or Android throws; it enables the
	    // title-bar progress that onProgressChanged updates.
	    getWindow().requestFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.theme);

        {
        	webView = (WebView) findViewById(R.id.webView1);
       	 
        	// Enables file access, JavaScript, DOM storage, wide viewport, zoom and plugins for
        	// the soundboard pages.
        	webView.getSettings().setAllowFileAccess(true);
        	webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        	webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setUseWideViewPort(true);

    	    	webView.getSettings().setUserAgentString("Mozilla/5.0");
        	webView.getSettings().setJavaScriptEnabled(true);
        	webView.getSettings().setSupportZoom(true);  
        	webView.getSettings().setBuiltInZoomControls(true);
        	WebSettings webSettings = webView.getSettings();
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webView.setWebChromeClient(new WebChromeClient()
        	{
        		// Only the last setProgress call counts: progress*100 maps the 0 to 100 page
        		// progress onto the window's 0 to 10000 range, so 45 becomes 4500. The title is
        		// set to "Loading Chakra" on each callback and changes only at exactly 30, 60 and
        		// 100.
        		public void onProgressChanged(WebView view, int progress)
        		{
        			setTitle("Loading Chakra");
        			setProgress(progress * 100);
        			setProgress(progress * 30);
        		    if (progress == 30)
        		    {
        		    setTitle("Ninja Art");
        		    }
        			setProgress(progress * 60);
        		    if (progress == 60) 
        		    {
        		    setTitle("Sage Mode");
        		    }
        			setProgress(progress * 100);
        			
        		    if(progress == 100) 
        		    {
        		    setTitle("Now Performing The Justu ");
        		    }
        				      

        			
        		}
        	});
        	webView.setWebViewClient(new WebViewClient()
        	{
        		// Loads every clicked link in this same WebView and returns true, so links do not
        		// open another app.
        		public boolean shouldOverrideUrlLoading(WebView view, String url)
        		{
        			view.loadUrl(url);
        			return true;
        		}
        		   // Load errors are ignored and show no message.
        		   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        		   }
        	});
        	// Initial page shown before any season button is pressed.
        	webView.loadUrl("http://soundboard.example/");
        };
       
    	 slideText = (TextView) findViewById(R.id.text);
	        slideText.setText(seasonHint);
	        final Button prev = (Button) findViewById(R.id.prev); 
	        final Button next = (Button) findViewById(R.id.next); 
	        Button season1 = (Button) findViewById(R.id.s1); 
	        Button season2 = (Button) findViewById(R.id.s2); 
	        Button season3 = (Button) findViewById(R.id.s3); 
	        Button season4= (Button) findViewById(R.id.s4); 
	        Button season5 = (Button) findViewById(R.id.s5);
	        Button season6 = (Button) findViewById(R.id.s6); 
	        // Each season button replaces the current page with its own page URL.
	        season1.setOnClickListener(new OnClickListener() {
	        	
                public void onClick(View v) {
                	
                	webView.loadUrl("http://soundboard.example/k.html");

                	
                    }
                    
                });
				season2.setOnClickListener(new OnClickListener() {
					
	                public void onClick(View v) {
	                	webView.loadUrl("http://soundboard.example/nstwo.html");

	                	
	                    }
	                    
	                });
				season3.setOnClickListener(new OnClickListener() {
					
	                public void onClick(View v) {
	                	webView.loadUrl("http://soundboard.example/nsthree.html");

	                	
	                    }
	                    
	                });
				season4.setOnClickListener(new OnClickListener() {
					
	                public void onClick(View v) {
	                	webView.loadUrl("http://soundboard.example/nsfour.html");

	                	
	                    }
	                    
	                });
				season5.setOnClickListener(new OnClickListener() {
					
	                public void onClick(View v) {
	                	webView.loadUrl("http://soundboard.example/nsfive.html");

	                	
	                    }
	                    
	                });
				season6.setOnClickListener(new OnClickListener() {
					
	                public void onClick(View v) {
	                	webView.loadUrl("http://soundboard.example/nssix.html");
                
	                	
	                    }
	                    
	                });
	        // Moves forward through season, Wi-Fi, purchase and back to season. Example: a label
	        // showing wifiHint changes to purchaseHint. If the text is none of the three, nothing
	        // changes.
	        next.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

					if(slideText.getText() == seasonHint){
					slideText.setText(wifiHint);
                	}else if(slideText.getText() == wifiHint){
                	slideText.setText(purchaseHint);
                	}else if(slideText.getText() == purchaseHint){
                	slideText.setText(seasonHint);
                    	}
                    }
                });
	        
	        // Moves through the same cycle in reverse: season goes to purchase, purchase goes to
	        // Wi-Fi, and Wi-Fi goes to season.
	        prev.setOnClickListener(new OnClickListener() {
	        	
                public void onClick(View v) {

					if(slideText.getText() == seasonHint){
					slideText.setText(purchaseHint);
                	}else if(slideText.getText() == wifiHint){
                	slideText.setText(seasonHint);
                	}else if(slideText.getText() == purchaseHint){
                	slideText.setText(wifiHint);
                    	}
                }
                
            });
	        

   }
    
    
    

     
}
