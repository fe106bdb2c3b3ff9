/*
 * Serves as a menu screen that inflates the evil layout and wires each button to a click action in
 * onCreate. Most buttons open another screen by firing an Intent whose action is a custom string.
 * Some show a short toast first, and a few only show a toast. The listeners share no state, and
 * all of the wiring happens once, in onCreate.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

/**
 * Every button reference is a local of onCreate. The listeners reach the activity through
 * EvilBro.this for toasts and through the implicit outer instance for startActivity.
 */
public class EvilBro extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evil);
        // Each lookup must find a Button in R.layout.evil. A missing id gives null, and the
        // matching setOnClickListener call then throws NullPointerException and ends onCreate. A
        // view of another type fails the cast with ClassCastException.
        Button sasuke = (Button) findViewById(R.id.button1);
        Button itachi = (Button) findViewById(R.id.button2);
        Button comingSoon = (Button) findViewById(R.id.button3);
        Button tobi = (Button) findViewById(R.id.button5);
        Button pain = (Button) findViewById(R.id.pain);
        Button more = (Button) findViewById(R.id.button6);
        Button date = (Button) findViewById(R.id.button7);
        Button theme=(Button)findViewById(R.id.theme);
        theme.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                // The action string is matched against the intent filters declared for activities.
                // If no activity declares it, startActivity throws ActivityNotFoundException,
                // which no listener here catches. Every startActivity below works the same way.
                startActivity(new Intent("android.intent.action.ThemeS"));
            }
            
        });
        sasuke.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The toast is queued before the activity start. A toast is not tied to this
                // window, so it stays visible while the new screen opens.
                Toast.makeText(EvilBro.this, "Sasuke Uchiha", Toast.LENGTH_SHORT).show();
                startActivity(new Intent("android.intent.action.SasukeS"));
            }
        });
        Button key = (Button) findViewById(R.id.key);
        // INVISIBLE still reserves the button's space in the layout, but the view takes no
        // touches, so this listener fires only after the button is made visible again.
        key.setVisibility(View.INVISIBLE);

        key.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.KeyS"));
            }
        });

        itachi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.ItachiS"));
            }
        });
        comingSoon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a toast and no navigation; the more and date buttons behave the same way.
                Toast.makeText(EvilBro.this, "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });
        tobi.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(EvilBro.this, "Obito", Toast.LENGTH_SHORT).show();
                startActivity(new Intent("android.intent.action.Tobi"));
            }
        });
        pain.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(EvilBro.this, "The World Will Know Pain", Toast.LENGTH_SHORT).show();
                startActivity(new Intent("android.intent.action.Pain"));
            }
        });
        more.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(EvilBro.this, " ", Toast.LENGTH_SHORT).show();
            }
        });
        date.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(EvilBro.this, "Next Update Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });
        Button b = (Button) findViewById(R.id.b);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Button dose = (Button) findViewById(R.id.dose);
        dose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.Saso"));
            }
        });
        Button zaku= (Button) findViewById(R.id.zaku);
        zaku.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.Dead"));
            }
        });
        Button ku= (Button) findViewById(R.id.ku);
        ku.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.Ku"));
            }
        });
        Button hid= (Button) findViewById(R.id.hid);
        hid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent("android.intent.action.Hid"));
            }
        });
       Button ran =(Button) findViewById(R.id.ran);
       ran.setOnClickListener(new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            startActivity(new Intent("android.intent.action.RandomS"));
           
        }
    });
       Button same =(Button) findViewById(R.id.sk);
       same.setOnClickListener(new OnClickListener() {
       
       @Override
       public void onClick(View v) {
           startActivity(new Intent("android.intent.action.Same"));
       }
   });
    }
    }
