/*
 * A sixteen-pad drum screen: each pad image plays its own raw sample through its own MediaPlayer,
 * and a separate song player plays a user-picked track underneath. onCreate wires the pads, builds
 * the pad players, attaches the song player's prepared, error and completion listeners, and sets
 * up the load and play buttons. A song flows from LoadSongClickListener to the get_musics screen
 * (request code 0) and back into onActivityResult, which resets and prepares the song player.
 * SongPreparedListener then sets songPrepared, and PlaySongClickListener checks that flag before
 * starting. Completion, error or a stop through the load button clear the flag, and onBackPressed
 * and onDestroy release the players.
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

import androidx.appcompat.app.AppCompatActivity;

import com.music.drumpad.R;

import ads.AdLoader;
import ads.IntentNavigator;

public class effect_taal4 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * One image per pad, found by ids lbl1 to lbl16 in onCreate; all sixteen send taps to this
     * activity's onClick.
     */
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
     * Pad N plays R.raw.atoN. onCreate sets each field, and onClick replaces the player object on
     * every tap, so never keep a reference to one of these beyond a single call.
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
     * True only between SongPreparedListener firing and the song finishing, failing or stopping;
     * PlaySongClickListener starts playback only while it is true.
     */
    public boolean songPrepared;
    /**
     * The icon shows the song state: ic_pause while the song plays, and ic_play after a pause,
     * stop, completion or error.
     */
    public ImageView playButton;
    public MediaPlayer.OnCompletionListener completionListener;
    /**
     * Created once in the constructor and reused for every picked song through reset(); only
     * onDestroy releases it.
     */
    public MediaPlayer songPlayer;
    public MediaPlayer.OnPreparedListener preparedListener;
    /**
     * Applied as both the left and right volume of each pad player that onClick recreates; 1.0f is
     * full volume.
     */
    public float volume;
    /**
     * Created in onCreate and used only by onBackPressed to open taal_play.
     */
    public IntentNavigator navigator;
    public MediaPlayer.OnErrorListener errorListener;

    /**
     * Field setup runs before onCreate, so the song player exists with no data source and
     * songPrepared is false until a song is picked; the listener objects are attached to the
     * player later, in onCreate.
     */
    public effect_taal4() {
        this.songPrepared = false;
        this.songPlayer = new MediaPlayer();
        this.completionListener = new SongCompletionListener();
        this.preparedListener = new SongPreparedListener();
        this.volume = 1.0f;
        this.errorListener = new SongErrorListener();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Song picked in get_musics: load it into the background player
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The extra is a string handed straight to setDataSource(String), which accepts a file
            // path or a URI string.
            final String songUri = intent.getStringExtra("song_uri");
            // Cleared before reloading, so a play tap during the reload shows the toast instead of
            // starting the old or half-loaded track.
            this.songPrepared = false;
            if (this.songPlayer.isPlaying()) {
                this.songPlayer.stop();
            }
            // reset() returns the player to its idle state, the only state in which setDataSource
            // may be called; without it a second pick would fail.
            this.songPlayer.reset();
            // prepare() blocks until the track is ready. If the path is bad or unreadable, the
            // exception is only printed, songPrepared stays false, and the play button keeps
            // asking for a song.
            try {
                this.songPlayer.setDataSource(songUri);
                this.songPlayer.prepare();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The song player is stopped, reset and released before any pad player, and
        // super.onDestroy runs last.
        if (this.songPlayer.isPlaying()) {
            this.songPlayer.stop();
        }
        this.songPlayer.reset();
        this.songPlayer.release();
        this.pad1Player.release();
        this.pad2Player.release();
        this.pad3Player.release();
        this.pad4Player.release();
        this.pad5Player.release();
        this.pad6Player.release();
        this.pad7Player.release();
        this.pad8Player.release();
        this.pad9Player.release();
        this.pad10Player.release();
        this.pad11Player.release();
        this.pad12Player.release();
        this.pad13Player.release();
        this.pad14Player.release();
        this.pad15Player.release();
        this.pad16Player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Every pad player is stopped and released here; onDestroy releases them again, for a screen
        // left another way.
        this.pad1Player.stop();
        this.pad2Player.stop();
        this.pad3Player.stop();
        this.pad4Player.stop();
        this.pad5Player.stop();
        this.pad6Player.stop();
        this.pad7Player.stop();
        this.pad8Player.stop();
        this.pad9Player.stop();
        this.pad10Player.stop();
        this.pad11Player.stop();
        this.pad12Player.stop();
        this.pad13Player.stop();
        this.pad14Player.stop();
        this.pad15Player.stop();
        this.pad16Player.stop();
        this.pad1Player.release();
        this.pad2Player.release();
        this.pad3Player.release();
        this.pad4Player.release();
        this.pad5Player.release();
        this.pad6Player.release();
        this.pad7Player.release();
        this.pad8Player.release();
        this.pad9Player.release();
        this.pad10Player.release();
        this.pad11Player.release();
        this.pad12Player.release();
        this.pad13Player.release();
        this.pad14Player.release();
        this.pad15Player.release();
        this.pad16Player.release();
        // The app moves to taal_play through the navigator, and finish() removes this screen
        // instead of leaving it on the back stack.
        this.navigator.navigate(new Intent(this, taal_play.class));
        this.finish();
    }

    // Each tap recreates the pad's player so the sample restarts from the beginning
    @Override
    public void onClick(final View view) {
        MediaPlayer player;
        // Every pad case does the same thing: it stops and releases the old player, creates a
        // fresh one from the matching raw sample, and sets the volume. The chosen player is then
        // started after the switch. For example, tapping lbl3 releases pad3Player, builds a new
        // one from R.raw.ato3 at volume 1.0f, and starts it. A quick second tap cuts off the first
        // hit rather than layering over it.
        switch (view.getId()) {
            case R.id.lbl1: {
                // MediaPlayer.create returns null when it cannot create a player, so the field may
                // be null; in that case there is nothing to stop or release.
                if (this.pad1Player != null) {
                    this.pad1Player.stop();
                    this.pad1Player.release();
                }
                (this.pad1Player = MediaPlayer.create(this, R.raw.ato1)).setVolume(this.volume, this.volume);
                player = this.pad1Player;
                break;
            }
            case R.id.lbl2: {
                if (this.pad2Player != null) {
                    this.pad2Player.stop();
                    this.pad2Player.release();
                }
                (this.pad2Player = MediaPlayer.create(this, R.raw.ato2)).setVolume(this.volume, this.volume);
                player = this.pad2Player;
                break;
            }
            case R.id.lbl3: {
                if (this.pad3Player != null) {
                    this.pad3Player.stop();
                    this.pad3Player.release();
                }
                (this.pad3Player = MediaPlayer.create(this, R.raw.ato3)).setVolume(this.volume, this.volume);
                player = this.pad3Player;
                break;
            }
            case R.id.lbl4: {
                if (this.pad4Player != null) {
                    this.pad4Player.stop();
                    this.pad4Player.release();
                }
                (this.pad4Player = MediaPlayer.create(this, R.raw.ato4)).setVolume(this.volume, this.volume);
                player = this.pad4Player;
                break;
            }
            case R.id.lbl5: {
                if (this.pad5Player != null) {
                    this.pad5Player.stop();
                    this.pad5Player.release();
                }
                (this.pad5Player = MediaPlayer.create(this, R.raw.ato5)).setVolume(this.volume, this.volume);
                player = this.pad5Player;
                break;
            }
            case R.id.lbl6: {
                if (this.pad6Player != null) {
                    this.pad6Player.stop();
                    this.pad6Player.release();
                }
                (this.pad6Player = MediaPlayer.create(this, R.raw.ato6)).setVolume(this.volume, this.volume);
                player = this.pad6Player;
                break;
            }
            case R.id.lbl7: {
                if (this.pad7Player != null) {
                    this.pad7Player.stop();
                    this.pad7Player.release();
                }
                (this.pad7Player = MediaPlayer.create(this, R.raw.ato7)).setVolume(this.volume, this.volume);
                player = this.pad7Player;
                break;
            }
            case R.id.lbl8: {
                if (this.pad8Player != null) {
                    this.pad8Player.stop();
                    this.pad8Player.release();
                }
                (this.pad8Player = MediaPlayer.create(this, R.raw.ato8)).setVolume(this.volume, this.volume);
                player = this.pad8Player;
                break;
            }
            case R.id.lbl9: {
                if (this.pad9Player != null) {
                    this.pad9Player.stop();
                    this.pad9Player.release();
                }
                (this.pad9Player = MediaPlayer.create(this, R.raw.ato9)).setVolume(this.volume, this.volume);
                player = this.pad9Player;
                break;
            }
            case R.id.lbl10: {
                if (this.pad10Player != null) {
                    this.pad10Player.stop();
                    this.pad10Player.release();
                }
                (this.pad10Player = MediaPlayer.create(this, R.raw.ato10)).setVolume(this.volume, this.volume);
                player = this.pad10Player;
                break;
            }
            case R.id.lbl11: {
                if (this.pad11Player != null) {
                    this.pad11Player.stop();
                    this.pad11Player.release();
                }
                (this.pad11Player = MediaPlayer.create(this, R.raw.ato11)).setVolume(this.volume, this.volume);
                player = this.pad11Player;
                break;
            }
            case R.id.lbl12: {
                if (this.pad12Player != null) {
                    this.pad12Player.stop();
                    this.pad12Player.release();
                }
                (this.pad12Player = MediaPlayer.create(this, R.raw.ato12)).setVolume(this.volume, this.volume);
                player = this.pad12Player;
                break;
            }
            case R.id.lbl13: {
                if (this.pad13Player != null) {
                    this.pad13Player.stop();
                    this.pad13Player.release();
                }
                (this.pad13Player = MediaPlayer.create(this, R.raw.ato13)).setVolume(this.volume, this.volume);
                player = this.pad13Player;
                break;
            }
            case R.id.lbl14: {
                if (this.pad14Player != null) {
                    this.pad14Player.stop();
                    this.pad14Player.release();
                }
                (this.pad14Player = MediaPlayer.create(this, R.raw.ato14)).setVolume(this.volume, this.volume);
                player = this.pad14Player;
                break;
            }
            case R.id.lbl15: {
                if (this.pad15Player != null) {
                    this.pad15Player.stop();
                    this.pad15Player.release();
                }
                (this.pad15Player = MediaPlayer.create(this, R.raw.ato15)).setVolume(this.volume, this.volume);
                player = this.pad15Player;
                break;
            }
            case R.id.lbl16: {
                if (this.pad16Player != null) {
                    this.pad16Player.stop();
                    this.pad16Player.release();
                }
                (this.pad16Player = MediaPlayer.create(this, R.raw.ato16)).setVolume(this.volume, this.volume);
                player = this.pad16Player;
                break;
            }
            // Views without a pad id never reach player.start().
            default:
                return;
        }
        player.start();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing one, and the cast and listener calls would then fail.
        this.setContentView(R.layout.act_taal_effect4);
        // The full-screen flag, passed as both value and mask, hides the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(R.id.adMobView11);
        // The ad is loaded into the adMobView11 container from this layout.
        new AdLoader(this, relativeLayout).load();
        this.navigator = new IntentNavigator(this);
        // Putting a view in the selected state is what starts marquee scrolling on a TextView set
        // to ellipsize as a marquee.
        this.findViewById(R.id.lbltitle1).setSelected(true);
        ((ImageView)this.findViewById(R.id.back4)).setOnClickListener(new BackClickListener());
        this.pad1View = (ImageView)this.findViewById(R.id.lbl1);
        this.pad2View = (ImageView)this.findViewById(R.id.lbl2);
        this.pad3View = (ImageView)this.findViewById(R.id.lbl3);
        this.pad4View = (ImageView)this.findViewById(R.id.lbl4);
        this.pad5View = (ImageView)this.findViewById(R.id.lbl5);
        this.pad6View = (ImageView)this.findViewById(R.id.lbl6);
        this.pad7View = (ImageView)this.findViewById(R.id.lbl7);
        this.pad8View = (ImageView)this.findViewById(R.id.lbl8);
        this.pad9View = (ImageView)this.findViewById(R.id.lbl9);
        this.pad10View = (ImageView)this.findViewById(R.id.lbl10);
        this.pad11View = (ImageView)this.findViewById(R.id.lbl11);
        this.pad12View = (ImageView)this.findViewById(R.id.lbl12);
        this.pad13View = (ImageView)this.findViewById(R.id.lbl13);
        this.pad14View = (ImageView)this.findViewById(R.id.lbl14);
        this.pad15View = (ImageView)this.findViewById(R.id.lbl15);
        this.pad16View = (ImageView)this.findViewById(R.id.lbl16);
        this.pad1View.setOnClickListener(this);
        this.pad2View.setOnClickListener(this);
        this.pad3View.setOnClickListener(this);
        this.pad4View.setOnClickListener(this);
        this.pad5View.setOnClickListener(this);
        this.pad6View.setOnClickListener(this);
        this.pad7View.setOnClickListener(this);
        this.pad8View.setOnClickListener(this);
        this.pad9View.setOnClickListener(this);
        this.pad10View.setOnClickListener(this);
        this.pad11View.setOnClickListener(this);
        this.pad12View.setOnClickListener(this);
        this.pad13View.setOnClickListener(this);
        this.pad14View.setOnClickListener(this);
        this.pad15View.setOnClickListener(this);
        this.pad16View.setOnClickListener(this);
        // The players are created up front so that onBackPressed and onDestroy have a player to
        // stop and release, even for pads that were never tapped.
        this.pad1Player = MediaPlayer.create(this, R.raw.ato1);
        this.pad2Player = MediaPlayer.create(this, R.raw.ato2);
        this.pad3Player = MediaPlayer.create(this, R.raw.ato3);
        this.pad4Player = MediaPlayer.create(this, R.raw.ato4);
        this.pad5Player = MediaPlayer.create(this, R.raw.ato5);
        this.pad6Player = MediaPlayer.create(this, R.raw.ato6);
        this.pad7Player = MediaPlayer.create(this, R.raw.ato7);
        this.pad8Player = MediaPlayer.create(this, R.raw.ato8);
        this.pad9Player = MediaPlayer.create(this, R.raw.ato9);
        this.pad10Player = MediaPlayer.create(this, R.raw.ato10);
        this.pad11Player = MediaPlayer.create(this, R.raw.ato11);
        this.pad12Player = MediaPlayer.create(this, R.raw.ato12);
        this.pad13Player = MediaPlayer.create(this, R.raw.ato13);
        this.pad14Player = MediaPlayer.create(this, R.raw.ato14);
        this.pad15Player = MediaPlayer.create(this, R.raw.ato15);
        this.pad16Player = MediaPlayer.create(this, R.raw.ato16);
        // The listeners are attached here, before any song can be picked, so the first prepare
        // already reports to SongPreparedListener.
        this.songPlayer.setOnPreparedListener(this.preparedListener);
        this.songPlayer.setOnErrorListener(this.errorListener);
        this.songPlayer.setOnCompletionListener(this.completionListener);
        ((LinearLayout)this.findViewById(R.id.load_song)).setOnClickListener(new LoadSongClickListener());
        (this.playButton = (ImageView)this.findViewById(R.id.play_song)).setOnClickListener(new PlaySongClickListener());
    }

    /**
     * Sends the on-screen back arrow through onBackPressed, so both ways out release the pads and
     * go to taal_play.
     */
    public class BackClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view) {
            effect_taal4.this.onBackPressed();
        }
    }

    /**
     * This button doubles as a stop button. While a song plays, it stops the song, clears
     * songPrepared and resets the icon, because a stopped player must be prepared again before it
     * can start. Otherwise it opens get_musics with request code 0, which onActivityResult
     * matches.
     */
    public class LoadSongClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view) {
            if (effect_taal4.this.songPlayer.isPlaying()) {
                effect_taal4.this.songPlayer.stop();
                effect_taal4.this.songPrepared = false;
                effect_taal4.this.playButton.setImageResource(R.drawable.ic_play);
                return;
            }
            effect_taal4.this.startActivityForResult(new Intent(effect_taal4.this, get_musics.class), 0);
        }
    }

    /**
     * Handles three cases in order. If the song is playing, it pauses, and songPrepared stays true
     * so the next tap resumes from the same position. If the song is prepared but idle, it starts
     * and the icon switches to pause. If no song is ready, a toast asks the user to pick one.
     */
    public class PlaySongClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View view) {
            if (effect_taal4.this.songPlayer.isPlaying()) {
                effect_taal4.this.songPlayer.pause();
                effect_taal4.this.playButton.setImageResource(R.drawable.ic_play);
                return;
            }
            if (effect_taal4.this.songPrepared) {
                effect_taal4.this.songPlayer.start();
                effect_taal4.this.playButton.setImageResource(R.drawable.ic_pause);
                return;
            }
            Toast.makeText(effect_taal4.this, "Please Select Spark_Song!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When the track ends, the icon resets and songPrepared is cleared, so a replay needs the song
     * to be picked again through the load button.
     */
    public class SongCompletionListener implements MediaPlayer.OnCompletionListener
    {
        @Override
        public void onCompletion(final MediaPlayer mediaPlayer) {
            effect_taal4.this.playButton.setImageResource(R.drawable.ic_play);
            effect_taal4.this.songPrepared = false;
        }
    }

    /**
     * The return value of false tells MediaPlayer the error was not handled here, so the
     * completion listener is called next and repeats the same reset.
     */
    public class SongErrorListener implements MediaPlayer.OnErrorListener
    {
        @Override
        public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
            effect_taal4.this.playButton.setImageResource(R.drawable.ic_play);
            effect_taal4.this.songPrepared = false;
            return false;
        }
    }

    /**
     * This listener only sets the flag; starting playback is left to the play button.
     */
    public class SongPreparedListener implements MediaPlayer.OnPreparedListener
    {
        @Override
        public void onPrepared(final MediaPlayer mediaPlayer) {
            effect_taal4.this.songPrepared = true;
        }
    }
}
