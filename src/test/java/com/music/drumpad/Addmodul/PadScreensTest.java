/*
 * Robolectric tests for the six pad screens: taal_play opens each one, every pad tap swaps in a
 * fresh player for its sample, and leaving a screen by the back key or a back button releases
 * every player and reopens the kit selection. The helpers read players by reflection, so each
 * screen must keep each pad player in a public field with the name the test passes. Each test
 * builds its screen with setup(), taps the pads, then leaves, and the shared assertions run in
 * that order.
 */
package com.music.drumpad.Addmodul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.music.drumpad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PadScreensTest {
    /**
     * Listed in the order of the kit images iv_2 to iv_7 that open them; the kit test indexes this
     * array and the release test walks it.
     */
    static final Class<?>[] SCREENS = {effect_taal.class, effect_taal2.class, effect_taal4.class,
            effect_taal5.class, effect_taal6.class, effect_taal7.class};

    @Before
    public void tellTheHostAboutTheSamples() {
        // Every media source reports a 100 ms length and no preparation delay, so
        // MediaPlayer.create succeeds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static MediaPlayer player(Activity screen, String field) throws Exception {
        // getField finds only public fields and throws NoSuchFieldException if a screen renames or
        // hides a player, which fails the test.
        return (MediaPlayer) screen.getClass().getField(field).get(screen);
    }

    /** Taps each pad and checks that its player, in the given field, plays the given sample. */
    static void assertPadsPlay(Activity screen, String padPrefix, String[] fields, String[] samples) throws Exception {
        // Pad ids run from padPrefix1 upwards, in step with fields and samples: for effect_taal, i
        // = 9 gives img10, rimPlayer and rim. After each tap the earlier player must be released
        // (END), and the new one must be a different object that plays the raw sample from
        // position 0.
        for (int i = 0; i < fields.length; i++) {
            int pad = screen.getResources().getIdentifier(padPrefix + (i + 1), "id", screen.getPackageName());
            int sample = screen.getResources().getIdentifier(samples[i], "raw", screen.getPackageName());
            MediaPlayer before = player(screen, fields[i]);
            screen.findViewById(pad).performClick();
            MediaPlayer now = player(screen, fields[i]);
            assertNotSame(fields[i], before, now);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            // The resource URI built from the package name and the raw id is the data source that
            // MediaPlayer.create is expected to have used.
            assertEquals(samples[i], DataSource.toDataSource("android.resource://" + screen.getPackageName() + "/" + sample),
                    shadowOf(now).getDataSource());
            assertTrue(samples[i], now.isPlaying());
            assertEquals(0, now.getCurrentPosition());
        }
    }

    /** Leaves the screen and checks that every pad player is released and the kit selection opens. */
    static void assertBackReleasesAndOpensKits(Activity screen, String[] fields) throws Exception {
        for (String field : fields) {
            // These are the players left in the fields after the last taps, which the screen must
            // release when it is left.
            assertEquals(field, ShadowMediaPlayer.State.END, shadowOf(player(screen, field)).getState());
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(taal_play.class.getName(), next.getComponent().getClassName());
        // Leaving must both start taal_play and finish the pad screen.
        assertTrue(screen.isFinishing());
    }

    static void pressBackKey(Activity screen) {
        // A down event and an up event together make one complete back press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static String[] numbered(String format) {
        // Builds sixteen names numbered 1 to 16: pad%dPlayer gives pad1Player to pad16Player.
        String[] names = new String[16];
        for (int i = 0; i < 16; i++) {
            names[i] = String.format(format, i + 1);
        }
        return names;
    }

    @Test
    public void kitSelectionOpensTheSixPadScreensAndGoesBack() {
        taal_play kits = Robolectric.buildActivity(taal_play.class).setup().get();
        int[] images = {R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7};
        for (int i = 0; i < images.length; i++) {
            // Each kit image must start the screen at the same index of SCREENS.
            kits.findViewById(images[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(kits).getNextStartedActivity().getComponent().getClassName());
        }
        kits.findViewById(R.id.back).performClick();
        assertTrue(kits.isFinishing());
    }

    @Test
    public void effectTaalPadsPlayTheirSamplesAndBackReleasesThem() throws Exception {
        effect_taal screen = Robolectric.buildActivity(effect_taal.class).setup().get();
        String[] fields = {"tom01Player", "tom02Player", "crash01Player", "ride02Player", "snarePlayer",
                "floorTomPlayer", "clapPlayer", "hiHatClosePlayer", "kickPlayer", "rimPlayer",
                "crash02Player", "hiHatOpenPlayer"};
        assertPadsPlay(screen, "img", fields, new String[] {"tom01", "tom02", "crash01", "ride02", "snare",
                "floor_tom", "clap", "hi_hato", "kick", "rim", "crash02", "hi_hatc"});
        pressBackKey(screen);
        assertBackReleasesAndOpensKits(screen, fields);
    }

    @Test
    public void effectTaal2PadsPlayTheirSamplesAndBack3ReleasesThem() throws Exception {
        effect_taal2 screen = Robolectric.buildActivity(effect_taal2.class).setup().get();
        // After setup, the ad container holds exactly one child view.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adMobView11)).getChildCount());
        String[] samples = {"acymbal1", "acymbal2", "aride1", "aride2", "atom1", "atom2", "atom3", "ahhatPedal",
                "apercussion2", "apercussion1", "ahhatOpen", "ahhatClose", "akick1", "akick2", "asnare1", "asnare2"};
        String[] fields = new String[16];
        // Field names keep the sample's camel case, while raw resource names are lower case:
        // ahhatPedal gives ahhatPedalPlayer and ahhatpedal.
        for (int i = 0; i < 16; i++) {
            fields[i] = samples[i] + "Player";
            samples[i] = samples[i].toLowerCase();
        }
        assertPadsPlay(screen, "lbl", fields, samples);
        screen.findViewById(R.id.back3).performClick();
        assertBackReleasesAndOpensKits(screen, fields);
    }

    @Test
    public void aPadScreenLeftWithoutBackStillReleasesEveryPlayer() throws Exception {
        for (Class<?> type : SCREENS) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            // Runs the lifecycle down to destroy with no back press or tap, so the release must
            // happen in the lifecycle callbacks.
            controller.pause().stop().destroy();
            for (Field field : type.getFields()) {
                // Only public fields typed exactly MediaPlayer are checked, inherited ones
                // included.
                if (field.getType() == MediaPlayer.class) {
                    assertEquals(type.getSimpleName() + "." + field.getName(), ShadowMediaPlayer.State.END,
                            shadowOf((MediaPlayer) field.get(controller.get())).getState());
                }
            }
        }
    }

    /**
     * Shared body for the four sixteen-pad screens, which differ only in their field and sample
     * name formats and in leaving by the back key or by the back4 button.
     */
    void assertSixteenPadScreen(Class<? extends Activity> type, String fieldFormat, String sampleFormat,
                                boolean backKey) throws Exception {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adMobView11)).getChildCount());
        String[] fields = numbered(fieldFormat);
        assertPadsPlay(screen, "lbl", fields, numbered(sampleFormat));
        if (backKey) {
            pressBackKey(screen);
        } else {
            screen.findViewById(R.id.back4).performClick();
        }
        assertBackReleasesAndOpensKits(screen, fields);
    }

    @Test
    public void effectTaal4PadsPlayTheirSamplesAndBackReleasesThem() throws Exception {
        assertSixteenPadScreen(effect_taal4.class, "pad%dPlayer", "ato%d", true);
    }

    @Test
    public void effectTaal5PadsPlayTheirSamplesAndBack4ReleasesThem() throws Exception {
        assertSixteenPadScreen(effect_taal5.class, "hh%dPlayer", "hh%d", false);
    }

    @Test
    public void effectTaal6PadsPlayTheirSamplesAndBack4ReleasesThem() throws Exception {
        assertSixteenPadScreen(effect_taal6.class, "soundPad%d", "ki%d", false);
    }

    @Test
    public void effectTaal7PadsPlayTheirSamplesAndBack4ReleasesThem() throws Exception {
        assertSixteenPadScreen(effect_taal7.class, "pad%dPlayer", "pm%d", false);
    }
}
