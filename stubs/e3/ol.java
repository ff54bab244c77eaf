package e3;

import android.content.Context;

/** Stand-in for the ads SDK's remote ad manager builder, which is not rebuilt here. */
public class ol {
    public ol(ql clientApi, Context context, el adSize, String adUnitId, gx adapterCreator, int format) {
    }

    public Object d(Context context, boolean remote) {
        return new mm();
    }
}
