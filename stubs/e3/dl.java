package e3;

import android.content.Context;

/** Stand-in for the ads SDK's request parcel factory, which is not rebuilt here. */
public class dl {
    public static final dl a = new dl();

    public ao a(Context context, ao request) {
        return request;
    }
}
