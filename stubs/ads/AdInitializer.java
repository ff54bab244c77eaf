package ads;

import android.app.Activity;

/**
 * Stand-in for the ads SDK's start for a screen, which is not rebuilt here: there is no ad service
 * to start, so it does nothing.
 */
public class AdInitializer {
    public static void initialize(Activity activity) {
    }
}
