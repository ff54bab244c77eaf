package adhelper;

import com.music.drumpad.Ads.AppOpenManager;

/**
 * Follows the app-open ad that AppOpenManager shows: while it shows, nothing else is shown; once
 * it is dismissed, it is dropped and the next one is loaded.
 */
public class AppOpenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    public void onAdFailedToShowFullScreenContent() {
        AppOpenManager.isShowingAd = false;
    }
}
