/*
 * Bridges annotation-driven lifecycle callbacks to a BannerLifecycleObserver: once registered on a
 * lifecycle, each ON_START, ON_STOP or ON_DESTROY event is logged and forwarded along with the
 * owner stored at construction.
 */
package com.draviza.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    private final BannerLifecycleObserver observer;
    private final LifecycleOwner owner;

    /**
     * The owner is only kept so forwarded calls can pass it on; this constructor does not register
     * the adapter, so the caller must add it to that owner's lifecycle.
     */
    public BannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger.log("onDestroy");
        this.observer.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.log("onStart");
        this.observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Logger.log("onStop");
        this.observer.onStop(owner);
    }
}
