package com.draviza.mall.bean.event;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"Lcom/draviza/mall/bean/event/Event;", "", "Lo/a/a/c;", "getInstance", "()Lo/a/a/c;", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class Event {
    @NotNull
    public static final Event INSTANCE;

    private Event() {
    }

    @NotNull
    public final EventBus getInstance() {
        EventBus instance = EventBus.getDefault();
        Intrinsics.checkNotNullExpressionValue(instance, "getDefault()");
        return instance;
    }
    static {

        INSTANCE = new Event();
    }
}
