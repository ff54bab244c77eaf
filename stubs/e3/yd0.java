package e3;

import com.google.android.gms.internal.ads.m0_2;

/** Stand-in for the ads SDK's initialization status, which is not rebuilt here. */
public class yd0 implements j2.b_2 {
    public yd0(m0_2 initialization) {
    }
}
