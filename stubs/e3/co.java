package e3;

import com.google.android.gms.internal.ads.m0_2;

/** Stand-in for the ads SDK's initialization listener, which is not rebuilt here. */
public class co {
    public co(m0_2 initialization) {
    }
}
