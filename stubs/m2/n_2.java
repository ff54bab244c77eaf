package m2;

import com.google.android.gms.internal.ads.m0_2;

import j2.c_2;

/** Stand-in for the ads SDK's task that reports the end of initialization to a listener. */
public class n_2 implements Runnable {
    public final m0_2 initialization;
    public final c_2 listener;

    public n_2(m0_2 initialization, c_2 listener) {
        this.initialization = initialization;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(initialization.g);
    }
}
