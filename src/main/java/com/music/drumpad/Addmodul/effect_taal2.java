/*
 * Runs a sixteen-pad drum screen with an optional backing song. onCreate loads an ad into
 * adMobView11 and creates one MediaPlayer per sample. It binds six pads to inner listeners that
 * replace and replay their player on each tap, and gives the other ten pads listener objects built
 * from this activity. A separate songPlayer, made when the activity object is built, is filled by
 * onActivityResult after the get_musics picker returns. Its prepared, error and completion
 * callbacks keep songReady and the play icon in step. The back arrow and system back share
 * onBackPressed, which stops and releases the pad players, opens taal_play and finishes; onDestroy
 * frees the song player and releases the pads again.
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
import pads.PadCellListenerF;
import pads.PadCellListenerG;
import pads.PadCellListenerH;
import pads.PadCellListenerI;
import pads.PadCellListenerJ;
import pads.PadCellListenerK;
import pads.PadCellListenerL;
import pads.PadCellListenerM;
import pads.PadCellListenerN;
import pads.PadCellListenerO;
import ads.AdLoader;
import ads.IntentNavigator;

/**
 * Drum screen with sixteen pads and a background song. Six pads play through the listeners below
 * and ten are handed to listeners in the pads package. The song is picked in get_musics and
 * toggled with the play button.
 */
public class effect_taal2 extends AppCompatActivity {
    /**
     * In this class it is used only by onBackPressed, to open taal_play.
     */
    public IntentNavigator navigator;
    /**
     * One player per sample, created in onCreate. The six played by the inner listeners are
     * replaced by a new instance on every tap.
     */
    public MediaPlayer acymbal1Player;
    public MediaPlayer acymbal2Player;
    public MediaPlayer aride1Player;
    public MediaPlayer aride2Player;
    public MediaPlayer atom1Player;
    public MediaPlayer atom2Player;
    public MediaPlayer atom3Player;
    public MediaPlayer ahhatPedalPlayer;
    public MediaPlayer apercussion2Player;
    public MediaPlayer apercussion1Player;
    public MediaPlayer ahhatOpenPlayer;
    public MediaPlayer ahhatClosePlayer;
    public MediaPlayer akick1Player;
    public MediaPlayer akick2Player;
    public MediaPlayer asnare1Player;
    public MediaPlayer asnare2Player;
    /**
     * Pad views found in onCreate. label1 to label6 use the inner listeners; label7 to label16 use
     * the pads package listeners.
     */
    public ImageView label1;
    public ImageView label10;
    public ImageView label11;
    public ImageView label12;
    public ImageView label13;
    public ImageView label14;
    public ImageView label15;
    public ImageView label16;
    public ImageView label2;
    public ImageView label3;
    public ImageView label4;
    public ImageView label5;
    public ImageView label6;
    public ImageView label7;
    public ImageView label8;
    public ImageView label9;
    /**
     * This is true only between onPrepared and the next completion, error, stop or new pick.
     * PlayPauseListener will not start the song without it.
     */
    public boolean songReady = false;
    /**
     * Created with the activity object, before onCreate, so it starts idle and can take a data
     * source once a song is picked. The same instance is reset and reused for every pick until
     * onDestroy releases it.
     */
    public MediaPlayer songPlayer = new MediaPlayer();
    /**
     * Shows ic_pause while the song plays and ic_play otherwise. Each path that ends or pauses
     * playback sets it back to ic_play.
     */
    public ImageView playButton;
    /**
     * Gain for both channels of each pad tap; 1.0f is the top of setVolume's 0.0 to 1.0 range.
     */
    public float volume = 1.0f;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_taal_effect3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The container adMobView11 must exist in act_taal_effect3. AdLoader receives the activity
        // and this layout, and load runs once per onCreate.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adMobView11);
        new AdLoader(this, relativeLayout).load();
        this.navigator = new IntentNavigator(this);
        ((ImageView) findViewById(R.id.back3)).setOnClickListener(new BackListener());
        findViewById(R.id.lbltitle1).setSelected(true);
        // create loads and prepares each sample and returns null on failure. onBackPressed and
        // onDestroy need every one of these fields to be non-null.
        this.acymbal1Player = MediaPlayer.create(this, R.raw.acymbal1);
        this.acymbal2Player = MediaPlayer.create(this, R.raw.acymbal2);
        this.aride1Player = MediaPlayer.create(this, R.raw.aride1);
        this.aride2Player = MediaPlayer.create(this, R.raw.aride2);
        this.atom1Player = MediaPlayer.create(this, R.raw.atom1);
        this.atom2Player = MediaPlayer.create(this, R.raw.atom2);
        this.atom3Player = MediaPlayer.create(this, R.raw.atom3);
        this.ahhatPedalPlayer = MediaPlayer.create(this, R.raw.ahhatpedal);
        this.apercussion2Player = MediaPlayer.create(this, R.raw.apercussion2);
        this.apercussion1Player = MediaPlayer.create(this, R.raw.apercussion1);
        this.ahhatOpenPlayer = MediaPlayer.create(this, R.raw.ahhatopen);
        this.ahhatClosePlayer = MediaPlayer.create(this, R.raw.ahhatclose);
        this.akick1Player = MediaPlayer.create(this, R.raw.akick1);
        this.akick2Player = MediaPlayer.create(this, R.raw.akick2);
        this.asnare1Player = MediaPlayer.create(this, R.raw.asnare1);
        this.asnare2Player = MediaPlayer.create(this, R.raw.asnare2);
        this.label1 = (ImageView) findViewById(R.id.lbl1);
        this.label2 = (ImageView) findViewById(R.id.lbl2);
        this.label3 = (ImageView) findViewById(R.id.lbl3);
        this.label4 = (ImageView) findViewById(R.id.lbl4);
        this.label5 = (ImageView) findViewById(R.id.lbl5);
        this.label6 = (ImageView) findViewById(R.id.lbl6);
        this.label7 = (ImageView) findViewById(R.id.lbl7);
        this.label8 = (ImageView) findViewById(R.id.lbl8);
        this.label9 = (ImageView) findViewById(R.id.lbl9);
        this.label10 = (ImageView) findViewById(R.id.lbl10);
        this.label11 = (ImageView) findViewById(R.id.lbl11);
        this.label12 = (ImageView) findViewById(R.id.lbl12);
        this.label13 = (ImageView) findViewById(R.id.lbl13);
        this.label14 = (ImageView) findViewById(R.id.lbl14);
        this.label15 = (ImageView) findViewById(R.id.lbl15);
        this.label16 = (ImageView) findViewById(R.id.lbl16);
        this.label1.setOnClickListener(new Acymbal1Listener());
        this.label2.setOnClickListener(new Acymbal2Listener());
        this.label3.setOnClickListener(new Aride1Listener());
        this.label4.setOnClickListener(new Aride2Listener());
        this.label5.setOnClickListener(new Atom1Listener());
        this.label6.setOnClickListener(new Atom2Listener());
        // These ten listeners receive the activity itself, which gives them access to its public
        // players, volume and song state.
        this.label7.setOnClickListener(new PadCellListenerJ(this));
        this.label8.setOnClickListener(new PadCellListenerK(this));
        this.label9.setOnClickListener(new PadCellListenerL(this));
        this.label10.setOnClickListener(new PadCellListenerM(this));
        this.label11.setOnClickListener(new PadCellListenerN(this));
        this.label12.setOnClickListener(new PadCellListenerO(this));
        this.label13.setOnClickListener(new PadCellListenerF(this));
        this.label14.setOnClickListener(new PadCellListenerG(this));
        this.label15.setOnClickListener(new PadCellListenerH(this));
        this.label16.setOnClickListener(new PadCellListenerI(this));
        // The three callback fields are set when the activity object is built, so they are already
        // non-null here. They must be attached before the first song is prepared in
        // onActivityResult.
        this.songPlayer.setOnPreparedListener(this.preparedListener);
        this.songPlayer.setOnErrorListener(this.errorListener);
        this.songPlayer.setOnCompletionListener(this.completionListener);
        ((LinearLayout) findViewById(R.id.load_song)).setOnClickListener(new LoadSongListener());
        this.playButton = (ImageView) findViewById(R.id.play_song);
        this.playButton.setOnClickListener(new PlayPauseListener());
    }


    // Prepares the song picked in get_musics for the background player.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in LoadSongListener. Any other
        // result leaves the current song untouched.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The picker returns the song as a string extra, which is passed straight to
            // setDataSource(String).
            String songUri = data.getStringExtra("song_uri");
            // songReady is cleared first, so a failed load below leaves play showing its prompt
            // instead of starting the previous song.
            this.songReady = false;
            // stop is only valid from the prepared, started, paused or completed states, hence the
            // isPlaying check. reset then returns the player to idle from any state, which
            // setDataSource requires.
            if (this.songPlayer.isPlaying()) {
                this.songPlayer.stop();
            }
            this.songPlayer.reset();
            try {
                this.songPlayer.setDataSource(songUri);
                // prepare blocks until the song is ready. A failure in setDataSource or prepare is
                // only printed; songReady stays false, and a tap on play then shows the toast.
                this.songPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The song player and the pad players are freed here; onBackPressed releases the pads first.
     * stop is called only while playing, and reset comes before release.
     */
    @Override
    public void onDestroy() {
        if (this.songPlayer.isPlaying()) {
            this.songPlayer.stop();
        }
        this.songPlayer.reset();
        this.songPlayer.release();
        // The pads are released without stop, unlike in onBackPressed; release frees a player in
        // any state.
        this.acymbal1Player.release();
        this.acymbal2Player.release();
        this.aride1Player.release();
        this.aride2Player.release();
        this.atom1Player.release();
        this.atom2Player.release();
        this.atom3Player.release();
        this.ahhatPedalPlayer.release();
        this.apercussion2Player.release();
        this.apercussion1Player.release();
        this.ahhatOpenPlayer.release();
        this.ahhatClosePlayer.release();
        this.akick1Player.release();
        this.akick2Player.release();
        this.asnare1Player.release();
        this.asnare2Player.release();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // All sixteen pad players are stopped before any is released. The song player is left for
        // onDestroy, which runs after finish.
        this.acymbal1Player.stop();
        this.acymbal2Player.stop();
        this.aride1Player.stop();
        this.aride2Player.stop();
        this.atom1Player.stop();
        this.atom2Player.stop();
        this.atom3Player.stop();
        this.ahhatPedalPlayer.stop();
        this.apercussion2Player.stop();
        this.apercussion1Player.stop();
        this.ahhatOpenPlayer.stop();
        this.ahhatClosePlayer.stop();
        this.akick1Player.stop();
        this.akick2Player.stop();
        this.asnare1Player.stop();
        this.asnare2Player.stop();
        this.acymbal1Player.release();
        this.acymbal2Player.release();
        this.aride1Player.release();
        this.aride2Player.release();
        this.atom1Player.release();
        this.atom2Player.release();
        this.atom3Player.release();
        this.ahhatPedalPlayer.release();
        this.apercussion2Player.release();
        this.apercussion1Player.release();
        this.ahhatOpenPlayer.release();
        this.ahhatClosePlayer.release();
        this.akick1Player.release();
        this.akick2Player.release();
        this.asnare1Player.release();
        this.asnare2Player.release();
        // taal_play is requested before finish, while this activity is still in front.
        this.navigator.navigate(new Intent(this, taal_play.class));
        finish();
    }


    /**
     * Bound to label1. Each tap stops and frees the current acymbal1 player, if there is one, and
     * starts a fresh one at the shared volume, so rapid taps restart the hit instead of
     * overlapping it.
     */
    public class Acymbal1Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The field is null only when create returned null, either in onCreate or on an
            // earlier tap.
            if (acymbal1Player != null) {
                acymbal1Player.stop();
                acymbal1Player.release();
            }
            acymbal1Player = MediaPlayer.create(effect_taal2.this, R.raw.acymbal1);
            acymbal1Player.setVolume(volume, volume);
            acymbal1Player.start();
        }
    }

    /**
     * Bound to label2. It runs the same replace and replay cycle for acymbal2.
     */
    public class Acymbal2Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (acymbal2Player != null) {
                acymbal2Player.stop();
                acymbal2Player.release();
            }
            acymbal2Player = MediaPlayer.create(effect_taal2.this, R.raw.acymbal2);
            acymbal2Player.setVolume(volume, volume);
            acymbal2Player.start();
        }
    }

    /**
     * Bound to label3. It runs the same cycle for aride1.
     */
    public class Aride1Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (aride1Player != null) {
                aride1Player.stop();
                aride1Player.release();
            }
            aride1Player = MediaPlayer.create(effect_taal2.this, R.raw.aride1);
            aride1Player.setVolume(volume, volume);
            aride1Player.start();
        }
    }

    /**
     * Bound to label4. It runs the same cycle for aride2.
     */
    public class Aride2Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (aride2Player != null) {
                aride2Player.stop();
                aride2Player.release();
            }
            aride2Player = MediaPlayer.create(effect_taal2.this, R.raw.aride2);
            aride2Player.setVolume(volume, volume);
            aride2Player.start();
        }
    }

    /**
     * Bound to label5. It runs the same cycle for atom1.
     */
    public class Atom1Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (atom1Player != null) {
                atom1Player.stop();
                atom1Player.release();
            }
            atom1Player = MediaPlayer.create(effect_taal2.this, R.raw.atom1);
            atom1Player.setVolume(volume, volume);
            atom1Player.start();
        }
    }

    /**
     * Bound to label6. It runs the same cycle for atom2.
     */
    public class Atom2Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (atom2Player != null) {
                atom2Player.stop();
                atom2Player.release();
            }
            atom2Player = MediaPlayer.create(effect_taal2.this, R.raw.atom2);
            atom2Player.setVolume(volume, volume);
            atom2Player.start();
        }
    }


    /**
     * Runs once the picked song is prepared. It is the only place where songReady becomes true.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            songReady = true;
        }
    };
    /**
     * When the song ends, clearing songReady makes the next tap on play ask for a new pick instead
     * of replaying the song.
     */
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            playButton.setImageResource(R.drawable.ic_play);
            songReady = false;
        }
    };


    /**
     * Returning false marks the error as unhandled, so MediaPlayer also calls the completion
     * listener, which repeats these two steps.
     */
    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            playButton.setImageResource(R.drawable.ic_play);
            songReady = false;
            return false;
        }
    };


    /**
     * Has three outcomes. If the song is playing, a tap pauses it and shows ic_play. If songReady
     * is set, a tap starts or resumes it and shows ic_pause. Otherwise a toast asks for a song.
     * Example: after a pick, the first tap plays, the second pauses at the current position, and
     * the third resumes from there.
     */
    public class PlayPauseListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (songPlayer.isPlaying()) {
                songPlayer.pause();
                playButton.setImageResource(R.drawable.ic_play);
            } else if (songReady) {
                songPlayer.start();
                playButton.setImageResource(R.drawable.ic_pause);
            } else {
                Toast.makeText(effect_taal2.this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class LoadSongListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A tap while the song plays only stops it, and play then asks for a song. A second tap
            // opens the picker.
            if (songPlayer.isPlaying()) {
                songPlayer.stop();
                songReady = false;
                playButton.setImageResource(R.drawable.ic_play);
                return;
            }
            // Request code 0 is the value onActivityResult checks. The picker must finish with
            // RESULT_OK and a song_uri extra for a song to load.
            startActivityForResult(new Intent(effect_taal2.this, get_musics.class), 0);
        }
    }

    /**
     * Gives the on-screen arrow the same path as system back.
     */
    public class BackListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            effect_taal2.this.onBackPressed();
        }
    }
}
