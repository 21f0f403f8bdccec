/*
 * Bridges chat events onto the shared LiveDataBus. setMessageChange posts each EaseEvent on the
 * channel named by its event field, and observers reach that same bus through getMessageChange.
 */
package com.draviza.EMClient.section.chat.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.draviza.EMClient.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;

public class MessageViewModel extends AndroidViewModel {
    private LiveDataBus messageObservable;

    public MessageViewModel(Application application) {
        super(application);
        messageObservable = LiveDataBus.get();
    }

    public void setMessageChange(EaseEvent event) {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread; several quick posts before delivery may be merged into only the last
        // one.
        messageObservable.with(event.event).postValue(event);
    }
    public LiveDataBus getMessageChange() {
        return messageObservable;
    }
}
