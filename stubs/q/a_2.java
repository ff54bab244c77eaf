package q;

import android.util.Log;

/** Stand-in for the ads SDK's logger, which is not rebuilt here: it writes to the Android log. */
public class a_2 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
