package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import e3.co;
import e3.gx;
import j2.c_2;

/**
 * Stand-in for the ads SDK's initialization state, which is not rebuilt here. It holds what
 * ApplicationClass.onCreate reads and sets; no ad service is started.
 */
public class m0_2 {
    private static final m0_2 instance = new m0_2();

    /** Listeners waiting for initialization to complete. */
    public final List<c_2> a = new ArrayList<>();
    /** The lock for the flags below. */
    public final Object b = new Object();
    /** The settings manager that start-up configures. */
    public final SettingManager c = new SettingManager();
    /** Set once initialization has started. */
    public boolean d;
    /** Set once initialization has completed. */
    public boolean e;
    /** The request configuration. */
    public final Object f = new Object();
    /** The status handed to the listeners. */
    public j2.b_2 g;

    public static m0_2 a() {
        return instance;
    }

    /** The SDK version; no real SDK is behind this stand-in. */
    public String b() {
        return "stand-in";
    }

    public j2.b_2 c() {
        return g;
    }

    public void d(Context context) {
    }

    /** The settings manager's remote calls: nothing to configure without an ad service. */
    public static class SettingManager {
        public void W0(co listener) throws RemoteException {
        }

        public void f3(gx adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void A0(String appId, IObjectWrapper context) throws RemoteException {
        }
    }
}
