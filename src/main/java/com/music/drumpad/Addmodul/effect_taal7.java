/*
 * Runs a sixteen-pad drum screen that plays short raw clips over an optional backing song the user
 * picks from the device. Each pad tap in onClick throws away that pad's MediaPlayer and builds a
 * fresh one, so a retap restarts the clip from the start. The backing song lives in one long-lived
 * songPlayer. LoadClickListener either stops it or opens get_musics for request 0,
 * onActivityResult loads the returned path, and the prepared, completion and error listeners set
 * the songReady flag that PlayClickListener checks. Going back releases the pad players and opens
 * taal_play, while onDestroy frees the song player and the pads.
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

public class effect_taal7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * True only between a successful load of the backing song and its completion, an error, a stop
     * or the next reload. PlayClickListener refuses to start the song while this is false.
     */
    public boolean songReady = false;
    /**
     * Created once with the activity and reused for every song: onActivityResult resets it before
     * each new data source, and only onDestroy releases it.
     */
    public MediaPlayer songPlayer = new MediaPlayer();

    /**
     * Registered on songPlayer in onCreate. When the song plays to its end it restores the play
     * icon and clears songReady, so a later play tap shows the toast until another song is loaded.
     */
    public MediaPlayer.OnCompletionListener completionListener
            = new CompletionListener();

    public class CompletionListener
            implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer player) {
            playButton.setImageResource(R.drawable.ic_play);
            songReady = false;
        }
    }

    /**
     * Registered on songPlayer in onCreate. It is the only place that sets songReady to true, so a
     * song counts as playable only once the player reports it is prepared.
     */
    public MediaPlayer.OnPreparedListener preparedListener
            = new PreparedListener();

    public class PreparedListener
            implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer player) {
            songReady = true;
        }
    }

    /**
     * The play/pause toggle. PlayClickListener switches its icon between ic_play and ic_pause. The
     * completion and error listeners, and a stop from LoadClickListener, put it back to ic_play.
     */
    public ImageView playButton;

    /**
     * Left and right gain given to every freshly created pad player; 1.0f is full scale in the 0.0
     * to 1.0 range that MediaPlayer.setVolume takes.
     */
    public float volume = 1.0f;
    public ImageView pad1View;
    public ImageView pad2View;
    public ImageView pad3View;
    public ImageView pad4View;
    public ImageView pad5View;
    public ImageView pad6View;
    public ImageView pad7View;
    public ImageView pad8View;
    public ImageView pad9View;
    public ImageView pad10View;
    public ImageView pad11View;
    public ImageView pad12View;
    public ImageView pad13View;
    public ImageView pad14View;
    public ImageView pad15View;
    public ImageView pad16View;
    /**
     * One player per pad. Each is first built in onCreate from the R.raw clip with the same number
     * and is replaced on every tap of its pad, so a pad never overlaps two copies of its own clip.
     */
    public MediaPlayer pad1Player;
    public MediaPlayer pad2Player;
    public MediaPlayer pad3Player;
    public MediaPlayer pad4Player;
    public MediaPlayer pad5Player;
    public MediaPlayer pad6Player;
    public MediaPlayer pad7Player;
    public MediaPlayer pad8Player;
    public MediaPlayer pad9Player;
    public MediaPlayer pad10Player;
    public MediaPlayer pad11Player;
    public MediaPlayer pad12Player;
    public MediaPlayer pad13Player;
    public MediaPlayer pad14Player;
    public MediaPlayer pad15Player;
    public MediaPlayer pad16Player;
    /**
     * Built in onCreate and used by onBackPressed to open taal_play.
     */
    public IntentNavigator navigator;

    /**
     * Returns false, which under MediaPlayer's contract makes the player also call the completion
     * listener, so the icon and songReady are reset on both paths.
     */
    public class ErrorListener
            implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer player,
                               int what, int extra) {
            playButton.setImageResource(R.drawable.ic_play);
            songReady = false;
            return false;
        }
    }

    public MediaPlayer.OnErrorListener errorListener
            = new ErrorListener();

    /**
     * Handles the song picked in get_musics, which LoadClickListener starts with request code 0
     * and which returns the file path in the song_uri extra. Any other request code, or any result
     * other than RESULT_OK (such as backing out of the list), leaves the current song as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    String songUri = data.getStringExtra("song_uri");

                    // Cleared first so that, if the new path fails to load, the previous song's
                    // ready state does not carry over and PlayClickListener shows the toast
                    // instead of starting a player with no source.
                    songReady = false;
                    if (songPlayer.isPlaying()) {
                        songPlayer.stop();
                    }
                    // reset returns the player to the idle state that setDataSource requires.
                    // Without it, loading a second song into an already prepared player would
                    // fail.
                    songPlayer.reset();
                    // prepare blocks until the file is ready. Any failure, such as an unreadable
                    // path, is only printed, which leaves songReady false so the song cannot be
                    // played.
                    try {
                        songPlayer.setDataSource(songUri);
                        songPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Stops the song if it is playing, then resets and releases it, and releases all sixteen pad
     * players before handing over to the framework teardown.
     */
    @Override
    public void onDestroy() {
        if (songPlayer.isPlaying()) {
            songPlayer.stop();
        }
        songPlayer.reset();
        songPlayer.release();
        pad1Player.release();
        pad2Player.release();
        pad3Player.release();
        pad4Player.release();
        pad5Player.release();
        pad6Player.release();
        pad7Player.release();
        pad8Player.release();
        pad9Player.release();
        pad10Player.release();
        pad11Player.release();
        pad12Player.release();
        pad13Player.release();
        pad14Player.release();
        pad15Player.release();
        pad16Player.release();
        super.onDestroy();
    }

    /**
     * Replaces the default back behaviour: it stops and releases every pad player, opens taal_play
     * through the navigator and finishes this screen. The song player is left for onDestroy to
     * free.
     */
    @Override
    public void onBackPressed() {
        pad1Player.stop();
        pad2Player.stop();
        pad3Player.stop();
        pad4Player.stop();
        pad5Player.stop();
        pad6Player.stop();
        pad7Player.stop();
        pad8Player.stop();
        pad9Player.stop();
        pad10Player.stop();
        pad11Player.stop();
        pad12Player.stop();
        pad13Player.stop();
        pad14Player.stop();
        pad15Player.stop();
        pad16Player.stop();
        pad1Player.release();
        pad2Player.release();
        pad3Player.release();
        pad4Player.release();
        pad5Player.release();
        pad6Player.release();
        pad7Player.release();
        pad8Player.release();
        pad9Player.release();
        pad10Player.release();
        pad11Player.release();
        pad12Player.release();
        pad13Player.release();
        pad14Player.release();
        pad15Player.release();
        pad16Player.release();

        Intent intent = new Intent(this,taal_play.class);
        navigator.navigate(intent);
        finish();
    }

    /**
     * Shared listener for the sixteen pad views. For the tapped pad it stops and releases the old
     * player, creates a new one from the R.raw clip with the same number, applies volume and
     * starts it. For example, tapping lbl3 twice quickly cuts off the first pm3 sound and plays
     * pm3 again from the start. Views with other ids match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl1:
                // The null check skips a player that MediaPlayer.create could not build. The
                // released instance is dropped at once and replaced just below.
                if (pad1Player != null) {
                    pad1Player.stop();
                    pad1Player.release();
                }
                pad1Player = MediaPlayer.create(this, R.raw.pm1);
                pad1Player.setVolume(volume, volume);
                pad1Player.start();
                break;
            case R.id.lbl10:
                if (pad10Player != null) {
                    pad10Player.stop();
                    pad10Player.release();
                }
                pad10Player = MediaPlayer.create(this, R.raw.pm10);
                pad10Player.setVolume(volume, volume);
                pad10Player.start();
                break;
            case R.id.lbl11:
                if (pad11Player != null) {
                    pad11Player.stop();
                    pad11Player.release();
                }
                pad11Player = MediaPlayer.create(this, R.raw.pm11);
                pad11Player.setVolume(volume, volume);
                pad11Player.start();
                break;
            case R.id.lbl12:
                if (pad12Player != null) {
                    pad12Player.stop();
                    pad12Player.release();
                }
                pad12Player = MediaPlayer.create(this, R.raw.pm12);
                pad12Player.setVolume(volume, volume);
                pad12Player.start();
                break;

            case R.id.lbl13:
                if (pad13Player != null) {
                    pad13Player.stop();
                    pad13Player.release();
                }
                pad13Player = MediaPlayer.create(this, R.raw.pm13);
                pad13Player.setVolume(volume, volume);
                pad13Player.start();
                break;

            case R.id.lbl14:
                if (pad14Player != null) {
                    pad14Player.stop();
                    pad14Player.release();
                }
                pad14Player = MediaPlayer.create(this, R.raw.pm14);
                pad14Player.setVolume(volume, volume);
                pad14Player.start();
                break;
            case R.id.lbl15:
                if (pad15Player != null) {
                    pad15Player.stop();
                    pad15Player.release();
                }
                pad15Player = MediaPlayer.create(this, R.raw.pm15);
                pad15Player.setVolume(volume, volume);
                pad15Player.start();
                break;
            case R.id.lbl16:
                if (pad16Player != null) {
                    pad16Player.stop();
                    pad16Player.release();
                }
                pad16Player = MediaPlayer.create(this, R.raw.pm16);
                pad16Player.setVolume(volume, volume);
                pad16Player.start();
                break;
            case R.id.lbl2:
                if (pad2Player != null) {
                    pad2Player.stop();
                    pad2Player.release();
                }
                pad2Player = MediaPlayer.create(this, R.raw.pm2);
                pad2Player.setVolume(volume, volume);
                pad2Player.start();
                break;
            case R.id.lbl3:
                if (pad3Player != null) {
                    pad3Player.stop();
                    pad3Player.release();
                }
                pad3Player = MediaPlayer.create(this, R.raw.pm3);
                pad3Player.setVolume(volume, volume);
                pad3Player.start();
                break;
            case R.id.lbl4:
                if (pad4Player != null) {
                    pad4Player.stop();
                    pad4Player.release();
                }
                pad4Player = MediaPlayer.create(this, R.raw.pm4);
                pad4Player.setVolume(volume, volume);
                pad4Player.start();
                break;
            case R.id.lbl5:
                if (pad5Player != null) {
                    pad5Player.stop();
                    pad5Player.release();
                }
                pad5Player = MediaPlayer.create(this, R.raw.pm5);
                pad5Player.setVolume(volume, volume);
                pad5Player.start();
                break;
            case R.id.lbl6:
                if (pad6Player != null) {
                    pad6Player.stop();
                    pad6Player.release();
                }
                pad6Player = MediaPlayer.create(this, R.raw.pm6);
                pad6Player.setVolume(volume, volume);
                pad6Player.start();
                break;
            case R.id.lbl7:
                if (pad7Player != null) {
                    pad7Player.stop();
                    pad7Player.release();
                }
                pad7Player = MediaPlayer.create(this, R.raw.pm7);
                pad7Player.setVolume(volume, volume);
                pad7Player.start();
                break;
            case R.id.lbl8:
                if (pad8Player != null) {
                    pad8Player.stop();
                    pad8Player.release();
                }
                pad8Player = MediaPlayer.create(this, R.raw.pm8);
                pad8Player.setVolume(volume, volume);
                pad8Player.start();
                break;
            case R.id.lbl9:
                if (pad9Player != null) {
                    pad9Player.stop();
                    pad9Player.release();
                }
                pad9Player = MediaPlayer.create(this, R.raw.pm9);
                pad9Player.setVolume(volume, volume);
                pad9Player.start();
                break;
        }
    }

    /**
     * Wires the screen in this order: layout, fullscreen, navigator, banner ad, back arrow, pad
     * listeners, pad players, song-player listeners, and finally the load and play controls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_taal_effect7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigator = new IntentNavigator(this);

        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView11);
        AdLoader adLoader = new AdLoader(this,adContainer);
        adLoader.load();
        findViewById(R.id.lbltitle1).setSelected(true);

        // The on-screen back arrow goes through onBackPressed, so it releases the pads and returns
        // to taal_play exactly like the system back key.
        findViewById(R.id.back4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effect_taal7.this.onBackPressed();
            }
        });
        pad1View = (ImageView) findViewById(R.id.lbl1);
        pad2View = (ImageView) findViewById(R.id.lbl2);
        pad3View = (ImageView) findViewById(R.id.lbl3);
        pad4View = (ImageView) findViewById(R.id.lbl4);
        pad5View = (ImageView) findViewById(R.id.lbl5);
        pad6View = (ImageView) findViewById(R.id.lbl6);
        pad7View = (ImageView) findViewById(R.id.lbl7);
        pad8View = (ImageView) findViewById(R.id.lbl8);
        pad9View = (ImageView) findViewById(R.id.lbl9);
        pad10View = (ImageView) findViewById(R.id.lbl10);
        pad11View = (ImageView) findViewById(R.id.lbl11);
        pad12View = (ImageView) findViewById(R.id.lbl12);
        pad13View = (ImageView) findViewById(R.id.lbl13);
        pad14View = (ImageView) findViewById(R.id.lbl14);
        pad15View = (ImageView) findViewById(R.id.lbl15);
        pad16View = (ImageView) findViewById(R.id.lbl16);


        pad1View.setOnClickListener(this);
        pad2View.setOnClickListener(this);
        pad3View.setOnClickListener(this);
        pad4View.setOnClickListener(this);
        pad5View.setOnClickListener(this);
        pad6View.setOnClickListener(this);
        pad7View.setOnClickListener(this);
        pad8View.setOnClickListener(this);
        pad9View.setOnClickListener(this);
        pad10View.setOnClickListener(this);
        pad11View.setOnClickListener(this);
        pad12View.setOnClickListener(this);
        pad13View.setOnClickListener(this);
        pad14View.setOnClickListener(this);
        pad15View.setOnClickListener(this);
        pad16View.setOnClickListener(this);

        // Every pad player is created up front so that onBackPressed and onDestroy have an
        // instance to stop and release, even for pads that were never tapped.
        pad1Player = MediaPlayer.create(this, R.raw.pm1);
        pad2Player = MediaPlayer.create(this, R.raw.pm2);
        pad3Player = MediaPlayer.create(this, R.raw.pm3);
        pad4Player = MediaPlayer.create(this, R.raw.pm4);
        pad5Player = MediaPlayer.create(this, R.raw.pm5);
        pad6Player = MediaPlayer.create(this, R.raw.pm6);
        pad7Player = MediaPlayer.create(this, R.raw.pm7);
        pad8Player = MediaPlayer.create(this, R.raw.pm8);
        pad9Player = MediaPlayer.create(this, R.raw.pm9);
        pad10Player = MediaPlayer.create(this, R.raw.pm10);
        pad11Player = MediaPlayer.create(this, R.raw.pm11);
        pad12Player = MediaPlayer.create(this, R.raw.pm12);
        pad13Player = MediaPlayer.create(this, R.raw.pm13);
        pad14Player = MediaPlayer.create(this, R.raw.pm14);
        pad15Player = MediaPlayer.create(this, R.raw.pm15);
        pad16Player = MediaPlayer.create(this, R.raw.pm16);

        // Attached before any song is loaded, so the very first load already reports back through
        // these listeners.
        songPlayer.setOnPreparedListener(preparedListener);
        songPlayer.setOnErrorListener(errorListener);
        songPlayer.setOnCompletionListener(completionListener);


        LinearLayout loadLayout = (LinearLayout)
                findViewById(R.id.load_song);
        loadLayout.setOnClickListener(new LoadClickListener());

        playButton = (ImageView)
                findViewById(R.id.play_song);
        playButton.setOnClickListener(new PlayClickListener());
    }

    /**
     * The load control doubles as a stop. While the song plays, it stops it and clears songReady,
     * because a stopped MediaPlayer must be prepared again before it can start. Otherwise it opens
     * get_musics with request code 0, whose result arrives in onActivityResult.
     */
    public class LoadClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
                songReady = false;
                playButton.setImageResource(R.drawable.ic_play);
            } else {
                Intent intent = new Intent(effect_taal7.this, get_musics.class);
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Toggles playback. A playing song is paused and keeps songReady, so the next tap resumes it,
     * while a stopped, finished or never-loaded song has songReady false and only gets a toast.
     * For example: load, play, pause, then play resumes from where it paused; but once the song
     * ends, the same tap shows the toast until a new song is picked.
     */
    public class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (songPlayer.isPlaying()) {
                songPlayer.pause();
                playButton.setImageResource(R.drawable.ic_play);
            } else {
                if (songReady) {
                    songPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause);
                } else {
                    Toast.makeText(effect_taal7.this,
                            "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
