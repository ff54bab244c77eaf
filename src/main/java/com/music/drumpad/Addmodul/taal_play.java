/*
 * Acts as a menu of taal pad screens: onCreate initializes the ad library, then ties each of the
 * image views iv_2 to iv_7 to opening one effect_taal screen through an IntentNavigator. iv_2
 * opens effect_taal, iv_3 opens effect_taal2, and iv_4 to iv_7 open effect_taal4 to effect_taal7.
 * effect_taal7 returns here by starting this activity afresh from its back handler.
 */
package com.music.drumpad.Addmodul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.music.drumpad.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdInitializer;
import ads.IntentNavigator;

public class taal_play extends AppCompatActivity {

    public IntentNavigator navigator;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_taal_two);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad library is initialized on this screen, while the pad screen and the song list
        // only create AdLoader banners.
        AdInitializer.initialize(this);
        // Every pad screen opened from this menu is started through this navigator.
        navigator = new IntentNavigator(this);

        ((ImageView)findViewById(R.id.iv_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal.class);
                navigator.navigate(intent);
            }
        });

        // onBackPressed is not overridden here, so the arrow takes the framework's default back
        // path.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taal_play.this.onBackPressed();
            }
        });
        ((ImageView)findViewById(R.id.iv_3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal2.class);
                navigator.navigate(intent);
            }
        });
        ((ImageView)findViewById(R.id.iv_4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal4.class);
                navigator.navigate(intent);
            }
        });
        ((ImageView)findViewById(R.id.iv_5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal5.class);
                navigator.navigate(intent);
            }
        });
        ((ImageView)findViewById(R.id.iv_6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal6.class);
                navigator.navigate(intent);
            }
        });
        ((ImageView)findViewById(R.id.iv_7)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(taal_play.this,effect_taal7.class);
                navigator.navigate(intent);
            }
        });
    }
}
