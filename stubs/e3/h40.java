package e3;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's main-thread handler holder, which is not rebuilt here. */
public class h40 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
