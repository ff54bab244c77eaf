/*
 * Robolectric tests for the song picker get_musics and for loading and playing a picked song on
 * the pad screens. Songs are inserted into the fake media store; the picker lists the music and
 * returns the tapped song's file path under song_uri. Each pad screen opens the picker with
 * request code 0, prepares the returned path and toggles between play and pause. The tests also
 * check the play button's icon and toast, what happens when a song ends, fails or is reloaded
 * while playing, and that destroying a screen releases the song player.
 */
package com.music.drumpad.Addmodul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.music.drumpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    /**
     * Handed back as the picker's result; the screens are expected to use it as the player's data
     * source as it is.
     */
    static final String SONG = "/sdcard/Music/beat.mp3";

    @Before
    public void tellTheHostAboutTheMedia() {
        // Every source reports 100 ms and no preparation delay, so a song prepares at once and
        // ends within the one second the tests idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Writes one audio row into the application's media store; isMusic is 1 for songs the picker
     * should list and 0 for ones it should skip.
     */
    static void addToMediaStore(String title, String folder, int isMusic) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        row.put(MediaStore.Audio.Media.RELATIVE_PATH, folder);
        row.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
    }

    static String pathOf(String title) {
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media.TITLE + " = ?", new String[] {title}, null)) {
            // Assumes a row with this title exists; moveToFirst puts the cursor on it before the
            // path is read.
            row.moveToFirst();
            return row.getString(0);
        }
    }

    @Test
    public void pickerListsTheMusicAndReturnsTheTappedSongsPath() {
        addToMediaStore("Intro", Environment.DIRECTORY_MUSIC, 1);
        // This row is not music and must be left out, so two rows are expected, in insertion
        // order.
        addToMediaStore("Ring", Environment.DIRECTORY_RINGTONES, 0);
        addToMediaStore("Beat", Environment.DIRECTORY_MUSIC, 1);
        get_musics picker = Robolectric.buildActivity(get_musics.class).setup().get();
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.adMobView11)).getChildCount());
        ListView list = picker.findViewById(R.id.song_list_view);
        // Runs work posted to the main thread, so the list has its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("Intro", ((TextView) list.getChildAt(0)).getText().toString());
        View beat = list.getChildAt(1);
        assertEquals("Beat", ((TextView) beat).getText().toString());

        // Position and id are both 1, matching SongAdapter, whose ids are positions.
        list.performItemClick(beat, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The returned extra is the DATA path the media store gave Beat, not its title.
        assertEquals(pathOf("Beat"), shadowOf(picker).getResultIntent().getStringExtra("song_uri"));
        assertEquals("Spark_Song is Loaded,Please Press a Play Button", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerWithNoMusicListsNothingAndGoesBack() {
        get_musics picker = Robolectric.buildActivity(get_musics.class).setup().get();
        assertEquals(0, ((ListView) picker.findViewById(R.id.song_list_view)).getAdapter().getCount());
        picker.findViewById(R.id.back).performClick();
        assertTrue(picker.isFinishing());
    }

    static int icon(Activity screen) {
        // Reads which drawable resource the play button's image was created from, to tell ic_play
        // from ic_pause.
        return shadowOf(((ImageView) screen.findViewById(R.id.play_song)).getDrawable()).getCreatedFromResId();
    }

    static MediaPlayer songPlayer(Activity screen) throws Exception {
        return (MediaPlayer) screen.getClass().getField("songPlayer").get(screen);
    }

    /** Load opens the picker for request code 0; the picked song comes back and is prepared. */
    static MediaPlayer loadSong(Activity screen) throws Exception {
        // Expects startActivityForResult with request code 0, then feeds back RESULT_OK with SONG
        // and idles so the screen can handle the result before its songPlayer is inspected.
        screen.findViewById(R.id.load_song).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(get_musics.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(0, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("song_uri", SONG));
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer song = songPlayer(screen);
        assertEquals(DataSource.toDataSource(SONG), shadowOf(song).getDataSource());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(song).getState());
        return song;
    }

    static void assertAsksForASong(Activity screen) {
        // Clears earlier toasts so the latest one comes from this click.
        ShadowToast.reset();
        screen.findViewById(R.id.play_song).performClick();
        assertEquals("Please Select Spark_Song!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void effectTaal2LoadsPlaysPausesAndReleasesTheSong() throws Exception {
        ActivityController<effect_taal2> controller = Robolectric.buildActivity(effect_taal2.class).setup();
        effect_taal2 screen = controller.get();
        // Before any load, play only shows a toast.
        assertAsksForASong(screen);
        MediaPlayer song = loadSong(screen);

        screen.findViewById(R.id.play_song).performClick();
        assertTrue(song.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(screen));
        screen.findViewById(R.id.play_song).performClick();
        assertFalse(song.isPlaying());
        assertEquals(R.drawable.ic_play, icon(screen));

        // Play followed by load: load stops the playing song, resets the icon and opens no picker,
        // and play afterwards asks for a song again.
        screen.findViewById(R.id.play_song).performClick();
        screen.findViewById(R.id.load_song).performClick();
        assertFalse(song.isPlaying());
        assertEquals(R.drawable.ic_play, icon(screen));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertAsksForASong(screen);

        // Destroying the screen must release the song player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
    }

    @Test
    public void theOtherPadScreensPlayTheSongUntilItEndsOrFails() throws Exception {
        // effect_taal2 has its own test above; these four are also driven through a song's
        // completion and error.
        Class<?>[] screens = {effect_taal4.class, effect_taal5.class, effect_taal6.class, effect_taal7.class};
        for (Class<?> type : screens) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            Activity screen = controller.get();
            MediaPlayer song = loadSong(screen);
            screen.findViewById(R.id.play_song).performClick();
            assertTrue(type.getSimpleName(), song.isPlaying());
            assertEquals(R.drawable.ic_pause, icon(screen));
            screen.findViewById(R.id.play_song).performClick();
            assertFalse(song.isPlaying());
            assertEquals(R.drawable.ic_play, icon(screen));

            // The song plays to its end: the icon and the ready flag go back.
            screen.findViewById(R.id.play_song).performClick();
            // One second of idle time passes the end of the 100 ms song, so its completion runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(R.drawable.ic_play, icon(screen));
            assertAsksForASong(screen);

            // A failing song does the same.
            loadSong(screen);
            screen.findViewById(R.id.play_song).performClick();
            // Raises a player error during playback; the screen must reset just as it does on
            // completion.
            shadowOf(song).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            assertEquals(R.drawable.ic_play, icon(screen));
            assertAsksForASong(screen);

            // Load while it plays only stops it, and play then asks for a song again.
            loadSong(screen);
            screen.findViewById(R.id.play_song).performClick();
            screen.findViewById(R.id.load_song).performClick();
            assertFalse(song.isPlaying());
            assertAsksForASong(screen);

            controller.pause().stop().destroy();
            assertEquals(type.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(song).getState());
        }
    }
}
