/*
 * Builds a twelve-pad drum screen. onCreate finds the pad views, gives each one the same drawable
 * id as its tag, attaches a click listener to each, and then creates one MediaPlayer per sample.
 * Nine pads use the inner listeners. On every tap, each of those replaces its sample's player and
 * plays it at the shared volume. The other three pads get listener objects built from this
 * activity, and the public player fields are shared between those objects and the inner classes.
 * Leaving through back stops and releases every player, opens taal_play and finishes; onDestroy
 * then releases them once more.
 */
package com.music.drumpad.Addmodul;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.music.drumpad.R;

import androidx.appcompat.app.AppCompatActivity;
import pads.PadCellListenerC;
import pads.PadCellListenerD;
import pads.PadCellListenerE;
import ads.IntentNavigator;

/**
 * Drum screen with twelve pads. Nine pads play samples through the listeners below, and img10 to
 * img12 are handed to listeners in the pads package that receive this activity.
 */
public class effect_taal extends AppCompatActivity {
    /**
     * Built in onCreate. In this class it is used only by onBackPressed, to open taal_play.
     */
    public IntentNavigator navigator;
    /**
     * One player per sample, created in onCreate. Nine of these are replaced by a new instance on
     * each tap of their pad.
     */
    public MediaPlayer clapPlayer;
    public MediaPlayer crash01Player;
    public MediaPlayer crash02Player;
    public MediaPlayer floorTomPlayer;
    public MediaPlayer hiHatClosePlayer;
    public MediaPlayer hiHatOpenPlayer;
    public MediaPlayer kickPlayer;
    public MediaPlayer snarePlayer;
    public MediaPlayer rimPlayer;
    public MediaPlayer tom01Player;
    public MediaPlayer tom02Player;
    public MediaPlayer ride02Player;
    /**
     * Gain applied to both channels on every tap. setVolume takes values from 0.0 to 1.0, so 1.0f
     * is full level. No code in this class changes it, but the field is public.
     */
    public float volume = 1.0f;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those calls return null.
        setContentView(R.layout.act_taal_effect2);
        // The full-screen flag, passed as both value and mask, hides the status bar for this
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigator = new IntentNavigator(this);
        // The ids img1 to img12 must exist in act_taal_effect2. A missing id yields null, and the
        // setTag call on that view then throws.
        ImageView img1 = (ImageView) findViewById(R.id.img1);
        ImageView img2 = (ImageView) findViewById(R.id.img2);
        ImageView img3 = (ImageView) findViewById(R.id.img3);
        ImageView img4 = (ImageView) findViewById(R.id.img4);
        ImageView img5 = (ImageView) findViewById(R.id.img5);
        ImageView img6 = (ImageView) findViewById(R.id.img6);
        ImageView img7 = (ImageView) findViewById(R.id.img7);
        ImageView img8 = (ImageView) findViewById(R.id.img8);
        ImageView img9 = (ImageView) findViewById(R.id.img9);
        ImageView img10 = (ImageView) findViewById(R.id.img10);
        ImageView img11 = (ImageView) findViewById(R.id.img11);
        ImageView img12 = (ImageView) findViewById(R.id.img12);

        // Every pad gets the same drawable id as its tag; no code in this class reads the tag
        // back.
        img1.setTag(R.drawable.rimpal1);
        img2.setTag(R.drawable.rimpal1);
        img3.setTag(R.drawable.rimpal1);
        img4.setTag(R.drawable.rimpal1);
        img5.setTag(R.drawable.rimpal1);
        img6.setTag(R.drawable.rimpal1);
        img7.setTag(R.drawable.rimpal1);
        img8.setTag(R.drawable.rimpal1);
        img9.setTag(R.drawable.rimpal1);
        img10.setTag(R.drawable.rimpal1);
        img11.setTag(R.drawable.rimpal1);
        img12.setTag(R.drawable.rimpal1);

        // Listeners are attached before the players exist. Taps are only delivered after onCreate
        // returns, so the players are in place by the first click.
        img1.setOnClickListener(new Tom01Listener());
        img2.setOnClickListener(new Tom02Listener());
        img3.setOnClickListener(new Crash01Listener());
        img4.setOnClickListener(new Ride02Listener());
        img5.setOnClickListener(new SnareListener());
        img6.setOnClickListener(new FloorTomListener());
        img7.setOnClickListener(new ClapListener());
        img8.setOnClickListener(new HiHatCloseListener());
        img9.setOnClickListener(new KickListener());
        // These three listeners receive the activity itself, which gives them access to its public
        // players and volume.
        img10.setOnClickListener(new PadCellListenerC(this));
        img11.setOnClickListener(new PadCellListenerD(this));
        img12.setOnClickListener(new PadCellListenerE(this));

        // create both loads and prepares each sample, so each player can start without a separate
        // prepare call. The order of these calls does not matter.
        this.tom01Player = MediaPlayer.create(this, R.raw.tom01);
        this.tom02Player = MediaPlayer.create(this, R.raw.tom02);
        this.crash01Player = MediaPlayer.create(this, R.raw.crash01);
        this.ride02Player =  MediaPlayer.create(this, R.raw.ride02);
        this.snarePlayer =  MediaPlayer.create(this, R.raw.snare);
        this.floorTomPlayer =   MediaPlayer.create(this, R.raw.floor_tom);
        this.clapPlayer         =   MediaPlayer.create(this, R.raw.clap);
        this.hiHatClosePlayer      =   MediaPlayer.create(this, R.raw.hi_hato);
        this.kickPlayer         =   MediaPlayer.create(this, R.raw.kick);
        this.rimPlayer          =   MediaPlayer.create(this, R.raw.rim);
        this.crash02Player =   MediaPlayer.create(this, R.raw.crash02);
        this.hiHatOpenPlayer =  MediaPlayer.create(this, R.raw.hi_hatc);

    }

    @Override
    public void onBackPressed() {
        // Every player is stopped before any is released, and only then is the next screen opened
        // and this one finished. Each stop call needs a non-null field, so create must have
        // succeeded for that sample.
        this.tom01Player.stop();
        this.tom02Player.stop();
        this.crash01Player.stop();
        this.ride02Player.stop();
        this.snarePlayer.stop();
        this.floorTomPlayer.stop();
        this.clapPlayer.stop();
        this.hiHatClosePlayer.stop();
        this.kickPlayer.stop();
        this.rimPlayer.stop();
        this.crash02Player.stop();
        this.hiHatOpenPlayer.stop();
        // After release the fields still hold the released objects, which is why onDestroy can
        // call release on them again.
        this.tom01Player.release();
        this.tom02Player.release();
        this.crash01Player.release();
        this.ride02Player.release();
        this.snarePlayer.release();
        this.floorTomPlayer.release();
        this.clapPlayer.release();
        this.hiHatClosePlayer.release();
        this.kickPlayer.release();
        this.rimPlayer.release();
        this.crash02Player.release();
        this.hiHatOpenPlayer.release();
        // The navigation request is made before finish, while this activity is still the one in
        // front.
        navigator.navigate(new Intent(this, taal_play.class));
        finish();
    }


    /**
     * Releases the pads for a screen that is left without onBackPressed. After onBackPressed they
     * are released a second time here, which does nothing.
     */
    @Override
    public void onDestroy() {
        this.tom01Player.release();
        this.tom02Player.release();
        this.crash01Player.release();
        this.ride02Player.release();
        this.snarePlayer.release();
        this.floorTomPlayer.release();
        this.clapPlayer.release();
        this.hiHatClosePlayer.release();
        this.kickPlayer.release();
        this.rimPlayer.release();
        this.crash02Player.release();
        this.hiHatOpenPlayer.release();
        super.onDestroy();
    }


    // Each tap recreates the player so the sample restarts from the beginning.
    public class Tom01Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The field is null only if create returned null. Otherwise the previous player is
            // stopped and freed, so a quick double tap cuts off the first hit instead of stacking
            // two copies.
            if (tom01Player != null) {
                tom01Player.stop();
                tom01Player.release();
            }
            // create prepares the new player, so start can follow without a prepare call.
            tom01Player = MediaPlayer.create(effect_taal.this, R.raw.tom01);
            // With volume at 1.0f this is setVolume(1.0f, 1.0f): full gain on the left and right
            // channels.
            tom01Player.setVolume(volume, volume);
            tom01Player.start();
        }
    }


    /**
     * Bound to img2. It runs the same stop, release, create and start cycle as Tom01Listener, for
     * the tom02 sample.
     */
    public class Tom02Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (tom02Player != null) {
                tom02Player.stop();
                tom02Player.release();
            }
            tom02Player = MediaPlayer.create(effect_taal.this, R.raw.tom02);
            tom02Player.setVolume(volume, volume);
            tom02Player.start();
        }
    }


    /**
     * Bound to img3. Each tap swaps crash01Player for a fresh crash01 player.
     */
    public class Crash01Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (crash01Player != null) {
                crash01Player.stop();
                crash01Player.release();
            }
            crash01Player = MediaPlayer.create(effect_taal.this, R.raw.crash01);
            crash01Player.setVolume(volume, volume);
            crash01Player.start();
        }
    }

    /**
     * Bound to img4. Each tap swaps ride02Player for a fresh ride02 player.
     */
    public class Ride02Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ride02Player != null) {
                ride02Player.stop();
                ride02Player.release();
            }
            ride02Player = MediaPlayer.create(effect_taal.this, R.raw.ride02);
            ride02Player.setVolume(volume, volume);
            ride02Player.start();
        }
    }

    /**
     * Bound to img5. Each tap swaps snarePlayer for a fresh snare player.
     */
    public class SnareListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (snarePlayer != null) {
                snarePlayer.stop();
                snarePlayer.release();
            }
            snarePlayer = MediaPlayer.create(effect_taal.this, R.raw.snare);
            snarePlayer.setVolume(volume, volume);
            snarePlayer.start();
        }
    }

    /**
     * Bound to img6. Each tap swaps floorTomPlayer for a fresh floor_tom player.
     */
    public class FloorTomListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (floorTomPlayer != null) {
                floorTomPlayer.stop();
                floorTomPlayer.release();
            }
            floorTomPlayer = MediaPlayer.create(effect_taal.this, R.raw.floor_tom);
            floorTomPlayer.setVolume(volume, volume);
            floorTomPlayer.start();
        }
    }

    /**
     * Bound to img7. Each tap swaps clapPlayer for a fresh clap player.
     */
    public class ClapListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (clapPlayer != null) {
                clapPlayer.stop();
                clapPlayer.release();
            }
            clapPlayer = MediaPlayer.create(effect_taal.this, R.raw.clap);
            clapPlayer.setVolume(volume, volume);
            clapPlayer.start();
        }
    }

    /**
     * Bound to img8. Each tap plays the hi_hato sample into hiHatClosePlayer.
     */
    public class HiHatCloseListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (hiHatClosePlayer != null) {
                hiHatClosePlayer.stop();
                hiHatClosePlayer.release();
            }
            hiHatClosePlayer = MediaPlayer.create(effect_taal.this, R.raw.hi_hato);
            hiHatClosePlayer.setVolume(volume, volume);
            hiHatClosePlayer.start();
        }
    }

    /**
     * Bound to img9. Each tap swaps kickPlayer for a fresh kick player.
     */
    public class KickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (kickPlayer != null) {
                kickPlayer.stop();
                kickPlayer.release();
            }
            kickPlayer = MediaPlayer.create(effect_taal.this, R.raw.kick);
            kickPlayer.setVolume(volume, volume);
            kickPlayer.start();
        }
    }
}
