/*
 * Starts the app process. It sets an empty StrictMode VM policy, runs the ads SDK start-up
 * sequence once under a lock, then creates AppOpenManager. The manager is not stored in a field.
 * Its constructor registers it with this Application and with the process lifecycle, and those
 * registrations carry it from here on.
 */
package com.music.drumpad.Ads;

import android.app.Application;
import android.os.RemoteException;
import android.os.StrictMode;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.m0_2;

import e3.bp;
import e3.co;
import e3.gp;
import e3.gx;
import e3.h40;
import e3.tc0;
import e3.tl;
import e3.yd0;

import j2.c_2;

import java.util.Objects;

import m2.n_2;

import q.a_2;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // A VmPolicy built with no detect calls replaces any earlier policy and flags nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The completion listener has an empty body, so finishing initialization triggers nothing
        // here.
        c_2 completeListener = new c_2() {
            @Override
            public void a(j2.b_2 initializationStatus) {
            }
        };
        m0_2 initialization = m0_2.a();
        // Inside the lock, d is set before the start-up work. A second call while that work runs
        // only queues its listener, and once e is set, c() is called instead.
        synchronized (initialization.b) {
            if (initialization.d) {
                m0_2.a().a.add(completeListener);
            } else if (initialization.e) {
                initialization.c();
            } else {
                initialization.d = true;
                m0_2.a().a.add(completeListener);
                try {
                    if (tc0.g == null) {
                        tc0.g = new tc0(6, null);
                    }
                    tc0.g.k(this, null);
                    initialization.d(this);
                    initialization.c.W0(new co(initialization));
                    initialization.c.f3(new gx());
                    initialization.c.b();
                    initialization.c.A0(null, ObjectWrapper.wrap(null));
                    Objects.requireNonNull(initialization.f);
                    Objects.requireNonNull(initialization.f);
                    gp.a(this);
                    bp<Boolean> initFlag = gp.i3;
                    if (!tl.d.c.a(initFlag).booleanValue() && !initialization.b().endsWith("0")) {
                        a_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        initialization.g = new yd0(initialization);
                        h40.b.post(new n_2(initialization, completeListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and onCreate carries on, so AppOpenManager is
                    // still created.
                    a_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        new AppOpenManager(this);
    }
}
