/*
 * Checks under Robolectric that the app starts as its manifest says: the application object is an
 * ApplicationClass, the package's launch intent names Act_two, and that activity, once built
 * through its lifecycle, shows its four buttons with the expected labels in a fixed order.
 */
package com.music.drumpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.music.drumpad.Ads.ApplicationClass;
import com.music.drumpad.Splash.Activity.Act_two;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start in its host: the application from the manifest, then its launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsAndTheLauncherShowsItsFourButtons() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.music.drumpad");
        assertEquals(Act_two.class.getName(), launch.getComponent().getClassName());
        // Builds whatever class the launch intent names, so the test follows the manifest; setup()
        // runs create, start and resume, without which isShown() would fail.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.start_btn, R.id.rate_us_btn, R.id.privacy_btn, R.id.share_btn}) {
            Button button = screen.findViewById(id);
            assertTrue(button.isShown());
            // Each label becomes "[label] ", so the last trailing space is removed by trim()
            // before comparing.
            shown.append('[').append(button.getText()).append("] ");
        }
        System.out.println(screen.getClass().getSimpleName() + " shows: " + shown.toString().trim());
        // The expected order matches the order of the id array.
        assertEquals("[Start] [Rate us] [Privacy] [Share]", shown.toString().trim());
    }
}
