/*
 * Start screen of the app. onCreate goes fullscreen, initializes ads and builds an
 * IntentNavigator. On API 23 or newer it asks for nine permissions when at least one is missing.
 * It then wires four buttons: start goes to App_First through the navigator, rate opens the store
 * listing, privacy opens Privacy_Web, and share sends text and the logo to WhatsApp. Finally it
 * empties the static selectedItems list.
 */
package com.music.drumpad.Splash.Activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.music.drumpad.Activity.App_First;
import com.music.drumpad.Privacy_Web;
import com.music.drumpad.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import ads.AdInitializer;
import ads.IntentNavigator;

public class Act_two extends AppCompatActivity {

    public IntentNavigator navigator;
    /**
     * Static, so it outlives each Act_two instance and is shared with any code reading it; every
     * onCreate empties it.
     */
    public static ArrayList<String> selectedItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_two);

        // Set after setContentView; FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // AdInitializer.initialize runs before any button listener exists, so ad setup always
        // precedes navigation from this screen.
        AdInitializer.initialize(this);
        navigator = new IntentNavigator(this);

        // One missing permission is enough to request all nine together; below API 23 nothing is
        // requested here because permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) ||
                        (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))) {

            String[] perms = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.INTERNET,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.VIBRATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            // Rejects any null or empty name with IllegalArgumentException before asking; the
            // Manifest constants listed here are all non-empty, so it passes.
            for (int i = 0; i < perms.length; i++) {
                if (TextUtils.isEmpty(perms[i])) {
                    throw new IllegalArgumentException("Permission request for permissions "
                            + Arrays.toString(perms) + " must not contain null or empty values");
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Results come back to the activity with request code 10.
                requestPermissions(perms, 10);
            } else {
                ActivityCompat.requestPermissions(this, perms, 10);
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to App_First goes through the navigator instead of calling
                // startActivity directly.
                navigator.navigate(new Intent(Act_two.this, App_First.class));

            }
        });
        findViewById(R.id.rate_us_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens the store app at this package's listing; if no app
                    // handles it, ActivityNotFoundException is caught and a toast shown.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Act_two.this, "Can't find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.privacy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Privacy_Web directly, not through the navigator.
                startActivity(new Intent(Act_two.this, Privacy_Web.class));
            }
        });
        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                logo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // Each press inserts another copy of the logo into the shared image store. Its
                // content URI is sent as the stream; if the store refuses it, the text goes alone.
                String image = MediaStore.Images.Media.insertImage(getContentResolver(), logo, "Title", null);
                Uri uri = image == null ? null : Uri.parse(image);


                // The type is set twice; the later image/jpg call replaces text/plain, so the
                // intent goes out as image/jpg with the text as an extra.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Limits the intent to WhatsApp; if it is not installed, startActivity throws
                // ActivityNotFoundException and the toast below reports it.
                shareIntent.setPackage("com.whatsapp");
                String shareText = "Use This Multiple Music Editor Application\n";
                shareText += "https://play.google.com/store/apps/details?id=com.music.drumpad\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/jpg");
                // Lets the receiving app read the content URI put in EXTRA_STREAM.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(shareIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Act_two.this, "App not installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs on every creation of this screen, so selections left from earlier visits are
        // dropped.
        selectedItems.clear();
    }
}
