/*
 * Holds one app-open ad and offers it each time the whole app returns to the foreground. The
 * constructor registers this object for two kinds of event. Per-activity callbacks keep
 * currentActivity pointing at the activity that last started or resumed. Process lifecycle events
 * reach onStart. If isShowingAd is clear and a fresh ad is held, onStart passes the ad a content
 * callback and the current activity. Otherwise it calls loadAd, whose callback stores the new ad
 * and its load time for the next foreground.
 */
package com.music.drumpad.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import e2.k_2;

import e3.ao;
import e3.dl;
import e3.el;
import e3.gx;
import e3.hg;
import e3.jl;
import e3.mm;
import e3.ol;
import e3.ql;
import e3.sl;
import e3.zn;

import g2.a_2;

import java.util.Date;
import java.util.Objects;

import adhelper.AdUnits;
import adhelper.AppOpenContentCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final ApplicationClass application;

    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when appOpenAd arrived; zero until the first load succeeds.
     */
    public long loadTime = 0;
    public AppOpenManager(ApplicationClass application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // A fresh ad is kept rather than replaced, so repeated foregrounds do not fetch again.
        if (isAdAvailable()) return;
        loadCallback = new a_2.a_3() {
            @Override
            public void b(Object loadedAd) {
                a_2 ad = (a_2) loadedAd;
                // Stores the ad and stamps the load time that isAdAvailable measures its age from.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                Log.e("TAG", "onAdLoaded: ");
            }

            @Override
            public void a(k_2 loadAdError) {
                // On failure appOpenAd stays as it was, so the next onStart calls loadAd again.
                Log.e("TAG", "onAdFailedToLoad: "+loadAdError);
            }
        };
        zn requestBuilder = new zn();
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        ao request = new ao(requestBuilder);
        ApplicationClass context = application;
        String adUnitId = AdUnits.APP_OPEN;
        a_2.a_3 callback = loadCallback;
        // Preconditions.checkNotNull throws NullPointerException with these messages when either
        // value is null.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        gx adapterCreator = new gx();
        dl requestFactory = dl.a;
        try {
            el adSize = el.d();
            ql clientApi = sl.f.b;
            Objects.requireNonNull(clientApi);
            mm adManager = (mm) new ol(clientApi, context, adSize, adUnitId, adapterCreator, 1).d(context, false);
            jl orientation = new jl(1);
            // If no manager comes back, nothing is requested and neither callback method runs.
            if (adManager != null) {
                adManager.I3(orientation);
                adManager.K2(new hg(callback, adUnitId));
                adManager.c0(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged; no retry happens until the next onStart.
            q.a_2.l("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // a loaded ad is only used within four hours of loading
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: an ad loaded three hours ago is 10800000 ms old, under the limit, so it is
        // used. One loaded five hours ago is 18000000 ms old, so this branch is skipped and a new
        // load starts.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        }
        else
        {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever one currentActivity held.
        currentActivity = null;
    }

    public static boolean isShowingAd = false;
}
