package g2;

import android.app.Activity;

import adhelper.AppOpenContentCallback;
import e2.k_2;

/**
 * Stand-in for the ads SDK's app-open ad, which is not rebuilt here. Showing it only tells the
 * content callback; close() plays the user's close of the shown ad.
 */
public class a_2 {
    public AppOpenContentCallback contentCallback;

    public void a(AppOpenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    /** Shows the ad on the activity; with no activity to show it on, it fails to show. */
    public void b(Activity activity) {
        if (activity == null) {
            contentCallback.onAdFailedToShowFullScreenContent();
        } else {
            contentCallback.onAdShowedFullScreenContent();
        }
    }

    public void close() {
        contentCallback.onAdDismissedFullScreenContent();
    }

    /** The load callback: b gets the loaded ad, a the error. */
    public abstract static class a_3 {
        public abstract void b(Object loadedAd);

        public abstract void a(k_2 loadAdError);
    }
}
