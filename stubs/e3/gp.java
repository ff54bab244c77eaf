package e3;

import android.content.Context;

/** Stand-in for the ads SDK's flag registry, which is not rebuilt here. */
public class gp {
    /** Whether the SDK's own initialization is on: off, as there is no SDK behind this. */
    public static final bp<Boolean> i3 = new bp<>(false);

    public static void a(Context context) {
    }
}
