package e3;

import g2.a_2;

/** Stand-in for the ads SDK's app-open load listener, which is not rebuilt here. */
public class hg {
    public final a_2.a_3 callback;

    public hg(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void b(a_2 loadedAd) {
        callback.b(loadedAd);
    }
}
