/*
 * Shows a WebView that loads one web page per season button, with four rotating hint texts beneath
 * it. The window title and progress bar follow page loading through a WebChromeClient. A
 * WebViewClient keeps clicked links inside the same WebView. The prev and next buttons cycle the
 * hint text through a fixed ring of four strings.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

public class ThemeS extends Activity {
	TextView slideText;
	private TextSwitcher mSwitcher;
	WebView webView;
	
	private int mCounter = 0;
	/**
	 * Order of the hint ring for next: seasonHint, loadTimeHint, wifiHint, purchaseHint, then back
	 * to seasonHint; prev walks it the other way.
	 */
	String seasonHint= "Slide Left & Right At The Top To View More Season";
	String loadTimeHint= "The Time It Take To Load May Depend On Your Phone Cpu & Or Data Speed ";
	String wifiHint= "Please Use Wi-Fi Unless Your On A Unlimited Data Plan ";
	String purchaseHint= "You Can Purchase Key In The Play Store For 1.25$ ";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which Android enforces by
		// throwing, so this line has to stay above it.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.theme);

		
		webView = (WebView) findViewById(R.id.webView1);


		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setDomStorageEnabled(true);

		webView.getSettings().setUseWideViewPort(true);
		// JavaScript, DOM storage, file access, wide viewport, zoom and plugins are all turned on
		// before any page is loaded.
		webView.getSettings().setUserAgentString("Mozilla/5.0");

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);

		WebSettings webSettings = webView.getSettings();
		webSettings.setPluginState(WebSettings.PluginState.ON);
		
		
		// Runs on each progress update with progress from 0 to 100, resetting the title first and
		// then swapping it at exactly 30, 60 and 100.
		webView.setWebChromeClient(new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int progress)
		{
		 // Step through themed titles while the page loads
		 setTitle("Loading Chakra");
		// The window progress bar runs from 0 to 10000, so progress times 100 fills it. Only the
		// last setProgress in a call is shown; at 45 the bar ends at 4500 and the title stays
		// "Loading Chakra".
		setProgress(progress * 100);
		
		 setProgress(progress * 30);
		   if(progress == 30)
		 setTitle("Ninja Art");
		   
		 setProgress(progress * 60);
		   if(progress == 60)
		 setTitle("Sage Mode");
		   
		 setProgress(progress * 100);
		   if(progress == 100)
		 setTitle("Now Performing The Justu ");
		   
		}
		});
		
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside this WebView
				// instead of handing the link to another app.
				view.loadUrl(url);
				return true;
			}
			
			
		});

		
		slideText = (TextView) findViewById(R.id.text);
		slideText.setText(seasonHint);
		Button prev = (Button) findViewById(R.id.prev);
		Button next = (Button) findViewById(R.id.next);
		Button seasonButton1 = (Button) findViewById(R.id.s1);
		Button seasonButton2 = (Button) findViewById(R.id.s2);
		Button seasonButton3 = (Button) findViewById(R.id.s3);
		Button seasonButton4 = (Button) findViewById(R.id.s4);
		Button seasonButton5 = (Button) findViewById(R.id.s5);
		Button seasonButton6 = (Button) findViewById(R.id.s6);
		
		



		// Each season button replaces the current page with that season's page in the same
		// WebView.
		seasonButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				webView.loadUrl("http://soundboard.example/k.html");

			}
		});
		//second
				seasonButton2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {

						webView.loadUrl("http://soundboard.example/nstwo.html");

					}
				});
				//third
				seasonButton3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {

						webView.loadUrl("http://soundboard.example/nsthree.html");

					}
				});
				//forth
				seasonButton4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {

						webView.loadUrl("http://soundboard.example/nsfour.html");

					}
				});
				//fifth
				seasonButton5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {

						webView.loadUrl("http://soundboard.example/nsfive.html");

					}
				});
				//six
				seasonButton6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {

						webView.loadUrl("http://soundboard.example/nssix.html");

					}
				});
		
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				
				// Checks which of the four hint strings is shown and moves one step forward in the
				// ring, so purchaseHint wraps around to seasonHint.
				if (slideText.getText() == seasonHint){
					slideText.setText(loadTimeHint);
				} else if (slideText.getText() == loadTimeHint) {
					slideText.setText(wifiHint);
				} else if (slideText.getText() == wifiHint) {
					slideText.setText(purchaseHint);
				} else if (slideText.getText() == purchaseHint) {
					slideText.setText(seasonHint);
				}
			}
		});

		prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				// Reverse of next: one step back, with seasonHint wrapping around to purchaseHint.
				if (slideText.getText() == seasonHint){
					slideText.setText(purchaseHint);
				} else if (slideText.getText() == loadTimeHint) {
					slideText.setText(seasonHint);
				} else if (slideText.getText() == wifiHint) {
					slideText.setText(loadTimeHint);
				} else if (slideText.getText() == purchaseHint) {
					slideText.setText(wifiHint);
				}
			}
		});

	}

}
