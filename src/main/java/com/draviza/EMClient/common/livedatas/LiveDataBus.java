/*
 * Keeps one BusLiveData per key in a process-wide map and creates it on the first request, so
 * every caller of with(key) shares that channel. Each setValue raises the channel's counter.
 * observe wraps the observer so that it only receives values whose counter is above the one seen
 * when it subscribed.
 */
package com.draviza.EMClient.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Named event channels between screens. An observer gets only values posted after it subscribed,
 * so an old "select_group" does not close a picker opened later.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Channels are never removed, so a key keeps its BusLiveData and its counter for the life of
     * the process.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Returns the same channel as with(key, Object.class).
     */
    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Synchronized so that two first calls for one key get the same instance. The type only drives
     * the cast, so one key fetched with two types still shares one channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: two values were set before this call, so start is 2. The replay of the
            // current value is skipped and the next setValue (version 3) is delivered. postValue
            // also ends in setValue, so posted values count too.
            final int start = version;
            super.observe(owner, value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
