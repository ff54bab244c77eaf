package e3;

import android.content.Context;

/** Stand-in for the ads SDK's webview start-up, which is not rebuilt here. */
public class tc0 {
    public static tc0 g;

    public tc0(int version, Object settings) {
    }

    public void k(Context context, Object extras) {
    }
}
