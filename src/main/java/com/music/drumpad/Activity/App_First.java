/*
 * Full-screen home activity whose one button starts the kit selection through an IntentNavigator
 * bound to this activity.
 */
package com.music.drumpad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.music.drumpad.Addmodul.taal_play;
import com.music.drumpad.R;

import ads.IntentNavigator;

/**
 * Home screen, opened by the start screen. Its one button opens the kit selection.
 */
public class App_First extends AppCompatActivity {

    public IntentNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_first);
        // Set after setContentView, this flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the listener is attached, so any click finds a navigator.
        navigator = new IntentNavigator(this);

        findViewById(R.id.kits_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App_First.this is needed here because plain this is the listener.
                navigator.navigate(new Intent(App_First.this, taal_play.class));
            }
        });
    }
}
