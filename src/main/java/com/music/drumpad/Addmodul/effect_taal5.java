/*
 * An Android screen with sixteen tappable pads that each play a short bundled clip, plus one
 * backing track that the user picks on another screen and can play, pause or unload. Taps on the
 * pads all reach onClick, which picks the pad by view id, replaces that pad's MediaPlayer with a
 * fresh one and starts it, so a repeated tap restarts the clip from the beginning. The backing
 * track uses a single long-lived songPlayer whose readiness is kept in songPrepared: the prepared
 * listener sets it, and loading, unloading, completion and errors clear it. Leaving through back
 * releases the pad players, opens taal_play and finishes; onDestroy releases the song player and
 * the pad players.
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
 * The activity is itself the click listener for the sixteen pads; the song controls use the inner
 * listener classes below.
 */
public class effect_taal5 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Pad views looked up in onCreate from ids lbl1 to lbl16; they are kept only to attach the
     * shared click listener.
     */
    public ImageView lbl1Image;
    public ImageView lbl2Image;
    public ImageView lbl3Image;
    public ImageView lbl4Image;
    public ImageView lbl5Image;
    public ImageView lbl6Image;
    public ImageView lbl7Image;
    public ImageView lbl8Image;
    public ImageView lbl9Image;
    public ImageView lbl10Image;
    public ImageView lbl11Image;
    public ImageView lbl12Image;
    public ImageView lbl13Image;
    public ImageView lbl14Image;
    public ImageView lbl15Image;
    public ImageView lbl16Image;
    /**
     * Created in onCreate; onBackPressed uses it to open taal_play.
     */
    public IntentNavigator navigator;

    /**
     * One player per pad, where hhNPlayer always plays R.raw.hhN. Each is created in onCreate and
     * replaced with a new instance on every tap of its pad.
     */
    public MediaPlayer hh1Player;
    public MediaPlayer hh10Player;
    public MediaPlayer hh11Player;
    public MediaPlayer hh12Player;
    public MediaPlayer hh13Player;
    public MediaPlayer hh14Player;
    public MediaPlayer hh15Player;
    public MediaPlayer hh16Player;
    public MediaPlayer hh2Player;
    public MediaPlayer hh3Player;
    public MediaPlayer hh4Player;
    public MediaPlayer hh5Player;
    public MediaPlayer hh6Player;
    public MediaPlayer hh7Player;
    public MediaPlayer hh8Player;
    public MediaPlayer hh9Player;
    /**
     * Its icon reflects song state: ic_pause while the song plays, ic_play otherwise.
     */
    public ImageView playButton;
    /**
     * Created with the activity and reused for every song through reset and setDataSource; it is
     * released only in onDestroy.
     */
    public MediaPlayer songPlayer = new MediaPlayer();
    /**
     * PlayPauseClickListener starts the song only while this is true, so a player that is idle,
     * stopped, reloading or failed never has start called from the play button.
     */
    public boolean songPrepared = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 0)
        {
            if(resultCode == RESULT_OK)
            {
                // The picker returns the song as a string extra under "song_uri", which is passed
                // directly to setDataSource as a path or URI string.
                String selectedSong = data.getStringExtra("song_uri");

                // Cleared before the reload so a tap on play during the switch cannot start a
                // player that is being reset; only SongPreparedListener sets it back to true.
                this.songPrepared = false;
                if (this.songPlayer.isPlaying())
                {
                    this.songPlayer.stop();
                }
                // reset returns the player to the idle state, the only state in which
                // setDataSource is allowed, whether it was playing, paused, stopped or finished.
                this.songPlayer.reset();
                // If setting the source or preparing throws, the trace is printed and songPrepared
                // stays false, so the play button shows the toast instead of starting playback.
                try
                {
                    this.songPlayer.setDataSource(selectedSong);
                    this.songPlayer.prepare();
                }
                catch (Exception localException)
                {
                    localException.printStackTrace();
                }
            }
        }
    }

    /**
     * These listeners are created with the activity and attached to songPlayer in onCreate.
     */
    public MediaPlayer.OnCompletionListener songCompletionListener = new SongCompletionListener();
    public MediaPlayer.OnPreparedListener songPreparedListener = new SongPreparedListener();
    /**
     * Applied to both left and right channels of a pad player on every tap; 1.0 is full volume and
     * no shown code changes it.
     */
    public float volume = 1.0F;
    public MediaPlayer.OnErrorListener songErrorListener = new SongErrorListener();

    @Override
    public void onDestroy()
    {
        if (this.songPlayer.isPlaying())
        {
            this.songPlayer.stop();
        }
        this.songPlayer.reset();
        this.songPlayer.release();
        hh1Player.release();
        hh2Player.release();
        hh3Player.release();
        hh4Player.release();
        hh5Player.release();
        hh6Player.release();
        hh7Player.release();
        hh8Player.release();
        hh9Player.release();
        hh10Player.release();
        hh11Player.release();
        hh12Player.release();
        hh13Player.release();
        hh14Player.release();
        hh15Player.release();
        hh16Player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        hh1Player.stop();
        hh2Player.stop();
        hh3Player.stop();
        hh4Player.stop();
        hh5Player.stop();
        hh6Player.stop();
        hh7Player.stop();
        hh8Player.stop();
        hh9Player.stop();
        hh10Player.stop();
        hh11Player.stop();
        hh12Player.stop();
        hh13Player.stop();
        hh14Player.stop();
        hh15Player.stop();
        hh16Player.stop();

        hh1Player.release();
        hh2Player.release();
        hh3Player.release();
        hh4Player.release();
        hh5Player.release();
        hh6Player.release();
        hh7Player.release();
        hh8Player.release();
        hh9Player.release();
        hh10Player.release();
        hh11Player.release();
        hh12Player.release();
        hh13Player.release();
        hh14Player.release();
        hh15Player.release();
        hh16Player.release();

        
        // This does not call super.onBackPressed(). The screen opens taal_play through its
        // navigator and then closes itself with finish().
        navigator.navigate(new Intent(this, taal_play.class));
        finish();
    }

    @Override
    public void onClick(View v) {

        MediaPlayer mp = null;

        switch (v.getId()) {

            case R.id.lbl1:
                // The old player is stopped and released before the field is overwritten, so each
                // pad holds at most one player at a time.
                if (hh1Player != null) {
                    hh1Player.stop();
                    hh1Player.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow without a prepare call.
                hh1Player = MediaPlayer.create(effect_taal5.this, R.raw.hh1);
                hh1Player.setVolume(volume, volume);
                mp = hh1Player;
                break;
            case R.id.lbl2:
                if (hh2Player != null) {
                    hh2Player.stop();
                    hh2Player.release();
                }
                hh2Player = MediaPlayer.create(effect_taal5.this, R.raw.hh2);
                hh2Player.setVolume(volume, volume);
                mp = hh2Player;
                break;
            case R.id.lbl3:
                if (hh3Player != null) {
                    hh3Player.stop();
                    hh3Player.release();
                }
                hh3Player = MediaPlayer.create(effect_taal5.this, R.raw.hh3);
                hh3Player.setVolume(volume, volume);
                mp = hh3Player;
                break;
            case R.id.lbl4:
                if (hh4Player != null) {
                    hh4Player.stop();
                    hh4Player.release();
                }
                hh4Player = MediaPlayer.create(effect_taal5.this, R.raw.hh4);
                hh4Player.setVolume(volume, volume);
                mp = hh4Player;
                break;
            case R.id.lbl5:
                if (hh5Player != null) {
                    hh5Player.stop();
                    hh5Player.release();
                }
                hh5Player = MediaPlayer.create(effect_taal5.this, R.raw.hh5);
                hh5Player.setVolume(volume, volume);
                mp = hh5Player;
                break;
            case R.id.lbl6:
                if (hh6Player != null) {
                    hh6Player.stop();
                    hh6Player.release();
                }
                hh6Player = MediaPlayer.create(effect_taal5.this, R.raw.hh6);
                hh6Player.setVolume(volume, volume);
                mp = hh6Player;
                break;
            case R.id.lbl7:
                if (hh7Player != null) {
                    hh7Player.stop();
                    hh7Player.release();
                }
                hh7Player = MediaPlayer.create(effect_taal5.this, R.raw.hh7);
                hh7Player.setVolume(volume, volume);
                mp = hh7Player;
                break;
            case R.id.lbl8:
                if (hh8Player != null) {
                    hh8Player.stop();
                    hh8Player.release();
                }
                hh8Player = MediaPlayer.create(effect_taal5.this, R.raw.hh8);
                hh8Player.setVolume(volume, volume);
                mp = hh8Player;
                break;
            case R.id.lbl9:
                if (hh9Player != null) {
                    hh9Player.stop();
                    hh9Player.release();
                }
                hh9Player = MediaPlayer.create(effect_taal5.this, R.raw.hh9);
                hh9Player.setVolume(volume, volume);
                mp = hh9Player;
                break;
            case R.id.lbl10:
                if (hh10Player != null) {
                    hh10Player.stop();
                    hh10Player.release();
                }
                hh10Player = MediaPlayer.create(effect_taal5.this, R.raw.hh10);
                hh10Player.setVolume(volume, volume);
                mp = hh10Player;
                break;
            case R.id.lbl11:
                if (hh11Player != null) {
                    hh11Player.stop();
                    hh11Player.release();
                }
                hh11Player = MediaPlayer.create(effect_taal5.this, R.raw.hh11);
                hh11Player.setVolume(volume, volume);
                mp = hh11Player;
                break;
            case R.id.lbl12:
                if (hh12Player != null) {
                    hh12Player.stop();
                    hh12Player.release();
                }
                hh12Player = MediaPlayer.create(effect_taal5.this, R.raw.hh12);
                hh12Player.setVolume(volume, volume);
                mp = hh12Player;
                break;
            case R.id.lbl13:
                if (hh13Player != null) {
                    hh13Player.stop();
                    hh13Player.release();
                }
                hh13Player = MediaPlayer.create(effect_taal5.this, R.raw.hh13);
                hh13Player.setVolume(volume, volume);
                mp = hh13Player;
                break;
            case R.id.lbl14:
                if (hh14Player != null) {
                    hh14Player.stop();
                    hh14Player.release();
                }
                hh14Player = MediaPlayer.create(effect_taal5.this, R.raw.hh14);
                hh14Player.setVolume(volume, volume);
                mp = hh14Player;
                break;
            case R.id.lbl15:
                if (hh15Player != null) {
                    hh15Player.stop();
                    hh15Player.release();
                }
                hh15Player = MediaPlayer.create(effect_taal5.this, R.raw.hh15);
                hh15Player.setVolume(volume, volume);
                mp = hh15Player;
                break;
            case R.id.lbl16:
                if (hh16Player != null) {
                    hh16Player.stop();
                    hh16Player.release();
                }
                hh16Player = MediaPlayer.create(effect_taal5.this, R.raw.hh16);
                hh16Player.setVolume(volume, volume);
                mp = hh16Player;
                break;

            // Any other view id returns here, so mp is always assigned a pad player before start
            // is reached.
            default:
                return;
        }

        mp.start();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_taal_effect5);
        // The full-screen flag, passed as both value and mask, hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        navigator = new IntentNavigator(this);

        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView11);
        // The ad loader is given the adMobView11 container to fill.
        AdLoader adLoader = new AdLoader(this, adContainer);
        adLoader.load();

        findViewById(R.id.lbltitle1).setSelected(true);
        // Sends the on-screen back button through onBackPressed so it gets the same player cleanup
        // and navigation as the hardware back key.
        findViewById(R.id.back4).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { effect_taal5.this.onBackPressed(); }
        });

        this.lbl1Image = (ImageView) findViewById(R.id.lbl1);
        this.lbl2Image = (ImageView) findViewById(R.id.lbl2);
        this.lbl3Image = (ImageView) findViewById(R.id.lbl3);
        this.lbl4Image = (ImageView) findViewById(R.id.lbl4);
        this.lbl5Image = (ImageView) findViewById(R.id.lbl5);
        this.lbl6Image = (ImageView) findViewById(R.id.lbl6);
        this.lbl7Image = (ImageView) findViewById(R.id.lbl7);
        this.lbl8Image = (ImageView) findViewById(R.id.lbl8);
        this.lbl9Image = (ImageView) findViewById(R.id.lbl9);
        this.lbl10Image = (ImageView) findViewById(R.id.lbl10);
        this.lbl11Image = (ImageView) findViewById(R.id.lbl11);
        this.lbl12Image = (ImageView) findViewById(R.id.lbl12);
        this.lbl13Image = (ImageView) findViewById(R.id.lbl13);
        this.lbl14Image = (ImageView) findViewById(R.id.lbl14);
        this.lbl15Image = (ImageView) findViewById(R.id.lbl15);
        this.lbl16Image = (ImageView) findViewById(R.id.lbl16);

        // All sixteen pads share this activity as their listener; onClick tells them apart by view
        // id.
        lbl1Image.setOnClickListener(this);
        lbl2Image.setOnClickListener(this);
        lbl3Image.setOnClickListener(this);
        lbl4Image.setOnClickListener(this);
        lbl5Image.setOnClickListener(this);
        lbl6Image.setOnClickListener(this);
        lbl7Image.setOnClickListener(this);
        lbl8Image.setOnClickListener(this);
        lbl9Image.setOnClickListener(this);
        lbl10Image.setOnClickListener(this);
        lbl11Image.setOnClickListener(this);
        lbl12Image.setOnClickListener(this);
        lbl13Image.setOnClickListener(this);
        lbl14Image.setOnClickListener(this);
        lbl15Image.setOnClickListener(this);
        lbl16Image.setOnClickListener(this);


        // Each pad gets its first player here, before any tap, so onBackPressed and onDestroy have
        // a player to stop or release even for pads that were never touched.
        hh1Player = MediaPlayer.create(effect_taal5.this, R.raw.hh1);
        hh2Player = MediaPlayer.create(effect_taal5.this, R.raw.hh2);
        hh3Player = MediaPlayer.create(effect_taal5.this, R.raw.hh3);
        hh4Player = MediaPlayer.create(effect_taal5.this, R.raw.hh4);
        hh5Player = MediaPlayer.create(effect_taal5.this, R.raw.hh5);
        hh6Player = MediaPlayer.create(effect_taal5.this, R.raw.hh6);
        hh7Player = MediaPlayer.create(effect_taal5.this, R.raw.hh7);
        hh8Player = MediaPlayer.create(effect_taal5.this, R.raw.hh8);
        hh9Player = MediaPlayer.create(effect_taal5.this, R.raw.hh9);
        hh10Player = MediaPlayer.create(effect_taal5.this, R.raw.hh10);
        hh11Player = MediaPlayer.create(effect_taal5.this, R.raw.hh11);
        hh12Player = MediaPlayer.create(effect_taal5.this, R.raw.hh12);
        hh13Player = MediaPlayer.create(effect_taal5.this, R.raw.hh13);
        hh14Player = MediaPlayer.create(effect_taal5.this, R.raw.hh14);
        hh15Player = MediaPlayer.create(effect_taal5.this, R.raw.hh15);
        hh16Player = MediaPlayer.create(effect_taal5.this, R.raw.hh16);

        // The listeners are attached once here; their callbacks keep songPrepared and the play
        // icon in step with the player.
        this.songPlayer.setOnPreparedListener(this.songPreparedListener);
        this.songPlayer.setOnErrorListener(this.songErrorListener);
        this.songPlayer.setOnCompletionListener(this.songCompletionListener);

        ((LinearLayout) findViewById(R.id.load_song)).setOnClickListener(new LoadSongClickListener());
        // The play/pause control; PlayPauseClickListener switches its icon.
        this.playButton = (ImageView) findViewById(R.id.play_song);
        this.playButton.setOnClickListener(new PlayPauseClickListener());
    }

    /**
     * Acts as an unload button while a song is playing and as a picker launcher otherwise,
     * including while a song is paused.
     */
    public class LoadSongClickListener implements View.OnClickListener
    {
        public void onClick(View v)
        {
            if (effect_taal5.this.songPlayer.isPlaying())
            {
                // After stop the player cannot restart without being prepared again, so
                // songPrepared is cleared and the icon goes back to play.
                effect_taal5.this.songPlayer.stop();
                effect_taal5.this.songPrepared = false;
                effect_taal5.this.playButton.setImageResource(R.drawable.ic_play);
            }
            else
            {
                // Request code 0 is the value onActivityResult checks before it loads the returned
                // song.
                Intent intent = new Intent(effect_taal5.this, get_musics.class);
                effect_taal5.this.startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Handles three cases: pause if playing, start if prepared, or show a toast asking for a song
     * when nothing is ready.
     */
    public class PlayPauseClickListener implements View.OnClickListener
    {
        public void onClick(View v)
        {
            if (effect_taal5.this.songPlayer.isPlaying())
            {
                // A paused player stays prepared, so songPrepared is left true and the next tap
                // resumes from the same position.
                effect_taal5.this.songPlayer.pause();
                effect_taal5.this.playButton.setImageResource(R.drawable.ic_play);
            }
            else if (effect_taal5.this.songPrepared)
            {
                effect_taal5.this.songPlayer.start();
                effect_taal5.this.playButton.setImageResource(R.drawable.ic_pause);
            }
            else
            {
                Toast.makeText(effect_taal5.this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * When the track ends, the icon returns to play and songPrepared is cleared, so the play
     * button cannot start the finished track again; a new song has to be picked first.
     */
    public class SongCompletionListener implements MediaPlayer.OnCompletionListener
    {
        public void onCompletion(MediaPlayer player)
        {
            effect_taal5.this.playButton.setImageResource(R.drawable.ic_play);
            effect_taal5.this.songPrepared = false;
        }
    }

    public class SongErrorListener implements MediaPlayer.OnErrorListener
    {
        /**
         * Resets the icon and marks the song unprepared. Returning false reports the error as not
         * handled, so MediaPlayer then also calls the completion listener.
         */
        public boolean onError(MediaPlayer player, int what, int extra)
        {
            effect_taal5.this.playButton.setImageResource(R.drawable.ic_play);
            effect_taal5.this.songPrepared = false;
            return false;
        }
    }

    public class SongPreparedListener implements MediaPlayer.OnPreparedListener
    {
        /**
         * Called once the song loaded in onActivityResult is ready; this is the only place that
         * sets songPrepared to true.
         */
        public void onPrepared(MediaPlayer player)
        {
            effect_taal5.this.songPrepared = true;
        }
    }
}
