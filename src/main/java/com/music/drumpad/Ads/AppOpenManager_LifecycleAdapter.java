package com.music.drumpad.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import g.r_2;

import java.util.Map;

import w0.e_2;

/**
 * Passes lifecycle events to AppOpenManager. Only ON_START is handled. The any-event pass and
 * other events are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(e_2 owner, Lifecycle.Event event, boolean onAny, r_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // the logger records which methods were already called, so onStart runs only once
                Integer calledMask = (Integer) ((Map) logger.e).get("onStart");
                int mask;
                if (calledMask != null) {
                    mask = calledMask;
                } else {
                    mask = 0;
                }
                // Bit 1 marks onStart as called for this logger. Once set, later ON_START calls
                // with the same logger return early.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.e).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
