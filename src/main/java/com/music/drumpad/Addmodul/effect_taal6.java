/*
 * A drum-pad screen plays one of sixteen bundled sounds per pad and lets a user load and play a
 * backing song alongside them. Each pad tap rebuilds that pad's MediaPlayer from its raw resource
 * so the sound restarts from the beginning. A separate long-lived songPlayer is fed a path
 * returned by the get_musics picker through onActivityResult, and the isPrepared flag, shared by
 * the song listeners, gates whether the play toggle may start it. onCreate must run first, because
 * it creates every pad player and view that the click, back and destroy handlers later use without
 * null checks.
 */
package com.music.drumpad.Addmodul;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.music.drumpad.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoader;
import ads.IntentNavigator;

/**
 * The activity is its own click listener for all sixteen pads, so onClick tells pads apart by view
 * id rather than by separate listener objects.
 */
public class effect_taal6 extends AppCompatActivity implements View.OnClickListener {

    /**
     * One player per pad, each created in onCreate and replaced on every tap of that pad;
     * soundPadN always plays raw resource kiN.
     */
    public MediaPlayer soundPad1, soundPad2, soundPad3,
             soundPad4,  soundPad5, soundPad6, soundPad7,
             soundPad8,soundPad9,soundPad10,soundPad11,
             soundPad12,soundPad13,soundPad14,soundPad15,
            soundPad16;

    /**
     * Pad views lbl1 to lbl16, kept only to attach this activity as their click listener.
     */
    public ImageView padView1, padView2, padView3,
            padView4, padView5, padView6,padView7,
            padView8, padView9,padView10,padView11,padView12,
            padView13,padView14,padView15,padView16;


    /**
     * Built in onCreate and used by onBackPressed to open taal_play.
     */
    public IntentNavigator navigator;
    /**
     * True only after SongPreparedListener fires; cleared on stop, completion, error and each new
     * load, so PlayToggleListener never calls start on a player without a ready source.
     */
    public boolean isPrepared = false;
    /**
     * Created with the activity and reused for every song: each load resets it instead of creating
     * a new player, so the listeners registered in onCreate stay attached.
     */
    public MediaPlayer songPlayer = new MediaPlayer();

    public ImageView playButton; 


    /**
     * Listener instances are created with the fields so onCreate can register them on songPlayer
     * before any song is loaded.
     */
    public MediaPlayer.OnCompletionListener completionListener = new SongCompletionListener();
    public MediaPlayer.OnPreparedListener preparedListener = new SongPreparedListener();
    /**
     * Applied to both left and right channels of every pad player; 1f is full scale, and nothing
     * shown changes it.
     */
    public float volume = 1f;

    public MediaPlayer.OnErrorListener errorListener = new SongErrorListener();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in LoadSongListener; other codes
        // are ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // The picker returns the song as a string extra, passed to setDataSource as a
                    // path or URI string.
                    String songUri = data.getStringExtra("song_uri");

                    // Cleared before loading so a tap on play during or after a failed load shows
                    // the toast instead of starting.
                    isPrepared = false;
                    if (songPlayer.isPlaying()) {
                        songPlayer.stop();
                    }

                    // reset returns the player to its idle state, which setDataSource requires
                    // even when a song was loaded before.
                    songPlayer.reset();
                    try {
                        songPlayer.setDataSource(songUri);
                        // Synchronous prepare; on any exception the trace is printed and
                        // isPrepared stays false, so the play button keeps refusing to start.
                        songPlayer.prepare();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // The song player is stopped, reset and released here because it outlives individual songs
        // and is owned only by this activity.
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();

        // Each pad player is released to free its native resources; the fields still hold the
        // released objects afterwards.
        soundPad1.release();soundPad2.release();soundPad3.release();soundPad4.release();
        soundPad5.release();soundPad6.release();soundPad7.release();soundPad8.release();
        soundPad9.release();soundPad10.release();soundPad11.release();soundPad12.release();
        soundPad13.release();soundPad14.release();soundPad15.release();soundPad16.release();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Pad sounds are stopped and released before leaving, so a sound still ringing does not
        // continue into the next screen.
        soundPad1.stop();soundPad2.stop();soundPad3.stop();soundPad4.stop();
        soundPad5.stop();soundPad6.stop();soundPad7.stop();soundPad8.stop();
        soundPad9.stop();soundPad10.stop();soundPad11.stop();soundPad12.stop();
        soundPad13.stop();soundPad14.stop();soundPad15.stop();soundPad16.stop();


        soundPad1.release();soundPad2.release();soundPad3.release();soundPad4.release();
        soundPad5.release();soundPad6.release();soundPad7.release();soundPad8.release();
        soundPad9.release();soundPad10.release();soundPad11.release();soundPad12.release();
        soundPad13.release();soundPad14.release();soundPad15.release();soundPad16.release();



        // Back always goes to taal_play through the navigator and then finishes this activity,
        // instead of using the default back behaviour.
        Intent i = new Intent(effect_taal6.this,taal_play.class);
        navigator.navigate(i);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl1:
                // The old player is stopped and released before a new one is created, so a pad has
                // at most one live player and rapid taps restart the sound. For example, a second
                // tap on lbl1 mid-sound cuts the first ki1 and starts ki1 again from zero.
                if (soundPad1 != null) {
                    soundPad1.stop();
                    soundPad1.release();
                }

                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once without calling prepare.
                soundPad1 = MediaPlayer.create(this, R.raw.ki1);
                // Volume is reapplied on each new player because a fresh player does not inherit
                // the old one's settings.
                soundPad1.setVolume(volume, volume);
                soundPad1.start();
                break;

            case R.id.lbl2:
                if (soundPad2 != null) {
                    soundPad2.stop();
                    soundPad2.release();
                }

                soundPad2 = MediaPlayer.create(this, R.raw.ki2);
                soundPad2.setVolume(volume, volume);
                soundPad2.start();
                break;

            case R.id.lbl3:
                if (soundPad3 != null) {
                    soundPad3.stop();
                    soundPad3.release();
                }

                soundPad3 = MediaPlayer.create(this, R.raw.ki3);
                soundPad3.setVolume(volume, volume);
                soundPad3.start();
                break;

            case R.id.lbl4:
                if (soundPad4 != null) {
                    soundPad4.stop();
                    soundPad4.release();
                }

                soundPad4 = MediaPlayer.create(this, R.raw.ki4);
                soundPad4.setVolume(volume, volume);
                soundPad4.start();
                break;
            case R.id.lbl5:
                if (soundPad5 != null) {
                    soundPad5.stop();
                    soundPad5.release();
                }

                soundPad5 = MediaPlayer.create(this, R.raw.ki5);
                soundPad5.setVolume(volume, volume);
                soundPad5.start();
                break;
            case R.id.lbl6:
                if (soundPad6 != null) {
                    soundPad6.stop();
                    soundPad6.release();
                }

                soundPad6 = MediaPlayer.create(this, R.raw.ki6);
                soundPad6.setVolume(volume, volume);
                soundPad6.start();
                break;
            case R.id.lbl7:
                if (soundPad7 != null) {
                    soundPad7.stop();
                    soundPad7.release();
                }

                soundPad7 = MediaPlayer.create(this, R.raw.ki7);
                soundPad7.setVolume(volume, volume);
                soundPad7.start();
                break;
            case R.id.lbl8:
                if (soundPad8 != null) {
                    soundPad8.stop();
                    soundPad8.release();
                }

                soundPad8 = MediaPlayer.create(this, R.raw.ki8);
                soundPad8.setVolume(volume, volume);
                soundPad8.start();
                break;
            case R.id.lbl9:
                if (soundPad9 != null) {
                    soundPad9.stop();
                    soundPad9.release();
                }

                soundPad9 = MediaPlayer.create(this, R.raw.ki9);
                soundPad9.setVolume(volume, volume);
                soundPad9.start();
                break;
            case R.id.lbl10:
                if (soundPad10 != null) {
                    soundPad10.stop();
                    soundPad10.release();
                }

                soundPad10 = MediaPlayer.create(this, R.raw.ki10);
                soundPad10.setVolume(volume, volume);
                soundPad10.start();
                break;
            case R.id.lbl11:
                if (soundPad11 != null) {
                    soundPad11.stop();
                    soundPad11.release();
                }

                soundPad11 = MediaPlayer.create(this, R.raw.ki11);
                soundPad11.setVolume(volume, volume);
                soundPad11.start();
                break;

            case R.id.lbl12:
                if (soundPad12 != null) {
                    soundPad12.stop();
                    soundPad12.release();
                }

                soundPad12 = MediaPlayer.create(this, R.raw.ki12);
                soundPad12.setVolume(volume, volume);
                soundPad12.start();
                break;

            case R.id.lbl13:
                if (soundPad13 != null) {
                    soundPad13.stop();
                    soundPad13.release();
                }

                soundPad13 = MediaPlayer.create(this, R.raw.ki13);
                soundPad13.setVolume(volume, volume);
                soundPad13.start();
                break;

            case R.id.lbl14:
                if (soundPad14 != null) {
                    soundPad14.stop();
                    soundPad14.release();
                }

                soundPad14 = MediaPlayer.create(this, R.raw.ki14);
                soundPad14.setVolume(volume, volume);
                soundPad14.start();
                break;

            case R.id.lbl15:
                if (soundPad15 != null) {
                    soundPad15.stop();
                    soundPad15.release();
                }

                soundPad15 = MediaPlayer.create(this, R.raw.ki15);
                soundPad15.setVolume(volume, volume);
                soundPad15.start();
                break;

            case R.id.lbl16:
                if (soundPad16 != null) {
                    soundPad16.stop();
                    soundPad16.release();
                }

                soundPad16 = MediaPlayer.create(this, R.raw.ki16);
                soundPad16.setVolume(volume, volume);
                soundPad16.start();
                break;



            // Ids other than the sixteen pads do nothing; the back and song buttons use their own
            // listeners.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_taal_effect6);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        navigator=new IntentNavigator(this);

        // The ad container is looked up as a RelativeLayout and handed with this activity to
        // AdLoader, whose load call is made once per creation.
        RelativeLayout adContainer=(RelativeLayout)findViewById(R.id.adMobView11);
        AdLoader adLoader=new AdLoader(this,adContainer);
        adLoader.load();

        // Puts the title view into the selected state.
        findViewById(R.id.lbltitle1).setSelected(true);

        // The on-screen back control reuses onBackPressed so both paths release the pads and
        // navigate the same way.
        findViewById(R.id.back4).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        padView1 = (ImageView) findViewById(R.id.lbl1);
        padView2 = (ImageView) findViewById(R.id.lbl2);
        padView3 = (ImageView) findViewById(R.id.lbl3);
        padView4 = (ImageView) findViewById(R.id.lbl4);
        padView5 = (ImageView) findViewById(R.id.lbl5);
        padView6 = (ImageView) findViewById(R.id.lbl6);
        padView7 = (ImageView) findViewById(R.id.lbl7);
        padView8 = (ImageView) findViewById(R.id.lbl8);
        padView9 = (ImageView) findViewById(R.id.lbl9);
        padView10 = (ImageView) findViewById(R.id.lbl10);
        padView11 = (ImageView) findViewById(R.id.lbl11);
        padView12 = (ImageView) findViewById(R.id.lbl12);
        padView13 = (ImageView) findViewById(R.id.lbl13);
        padView14 = (ImageView) findViewById(R.id.lbl14);
        padView15 = (ImageView) findViewById(R.id.lbl15);
        padView16 = (ImageView) findViewById(R.id.lbl16);

        padView1.setOnClickListener(this);
        padView2.setOnClickListener(this);
        padView3.setOnClickListener(this);
        padView4.setOnClickListener(this);
        padView5.setOnClickListener(this);
        padView6.setOnClickListener(this);
        padView7.setOnClickListener(this);
        padView8.setOnClickListener(this);
        padView9.setOnClickListener(this);
        padView10.setOnClickListener(this);
        padView11.setOnClickListener(this);
        padView12.setOnClickListener(this);
        padView13.setOnClickListener(this);
        padView14.setOnClickListener(this);
        padView15.setOnClickListener(this);
        padView16.setOnClickListener(this);


        // All sixteen pad players are created up front, so onClick's null checks always find a
        // player to stop and release.
        soundPad1 = MediaPlayer.create(this, R.raw.ki1);
        soundPad2 = MediaPlayer.create(this, R.raw.ki2);
        soundPad3 = MediaPlayer.create(this, R.raw.ki3);

        soundPad4 = MediaPlayer.create(this, R.raw.ki4);
        soundPad5 = MediaPlayer.create(this, R.raw.ki5);
        soundPad6 = MediaPlayer.create(this, R.raw.ki6);
        soundPad7 = MediaPlayer.create(this, R.raw.ki7);
        soundPad8 = MediaPlayer.create(this, R.raw.ki8);
        soundPad9 = MediaPlayer.create(this, R.raw.ki9);
        soundPad10 = MediaPlayer.create(this, R.raw.ki10);
        soundPad11= MediaPlayer.create(this, R.raw.ki11);
        soundPad12= MediaPlayer.create(this, R.raw.ki12);
        soundPad13= MediaPlayer.create(this, R.raw.ki13);
        soundPad14= MediaPlayer.create(this, R.raw.ki14);
        soundPad15= MediaPlayer.create(this, R.raw.ki15);
        soundPad16= MediaPlayer.create(this, R.raw.ki16);

        // Listeners are set once here; reset in onActivityResult keeps them, so they fire for
        // every song loaded later.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);

        // The load control doubles as a stop control, depending on whether the song is playing.
        LinearLayout loadButton = (LinearLayout)findViewById(R.id.load_song);
        loadButton.setOnClickListener(new LoadSongListener());

        playButton = (ImageView)findViewById(R.id.play_song);
        playButton.setOnClickListener(new PlayToggleListener());

    }


    // --- Listeners ---
    public class PlayToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Pausing keeps the player prepared, so isPrepared stays true and the next tap resumes
            // from the same position.
            if (songPlayer.isPlaying()) {
                songPlayer.pause();
                playButton.setImageResource(R.drawable.ic_play);
            }
            else {
                // Start only when a song has been prepared; otherwise, with no song loaded or
                // after completion or error, a toast asks for a song.
                if (isPrepared) {
                    songPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                }
                else{
                    Toast.makeText(effect_taal6.this, "Please Select Spark_Song!!",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * While a song plays, a tap stops it; otherwise the tap opens the song picker with request
     * code 0. A paused song counts as not playing, so a tap then opens the picker.
     */
    public class LoadSongListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
                // A stopped player must be prepared again before start, so the flag is cleared and
                // play will show the toast until a new song is loaded.
                isPrepared = false;
                playButton.setImageResource(R.drawable.ic_play);
            }
            else {
                startActivityForResult(new Intent(effect_taal6.this, get_musics.class), 0);
            }
        }
    }

    /**
     * The only place isPrepared becomes true.
     */
    public class SongPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            isPrepared = true;
        }
    }

    /**
     * At the end of a song the icon returns to play and the flag is cleared, so the song must be
     * loaded again before it can play.
     */
    public class SongCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playButton.setImageResource(R.drawable.ic_play);

            isPrepared = false;
        }
    }

    /**
     * Resets the icon and flag on a playback error.
     */
    public class SongErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            playButton.setImageResource(R.drawable.ic_play);

            isPrepared = false;
            // Returning false reports the error as unhandled, which under Android's MediaPlayer
            // rules also triggers the completion listener.
            return false;
        }
    }

}
