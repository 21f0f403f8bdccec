package com.draviza.mall.base.activity;

import com.draviza.baselibrary.multi.StateEvent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u0003\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\u00002\u0006\u0010\u0002\u001a\u00028\0H\n\u00a8\u0006\u0004", d2 = {"Lf/g/b/c/b;",
        "T", "it", "Li/k2;", "com/draviza/baselibrary/multi/MultiStateContainer$b", "<anonymous>"}, k = 3, mv = {1, 5,
        1})
public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handle((StateEvent) obj);
        return Unit.INSTANCE;
    }

    // Nothing extra is done when the state is shown.
    public final void handle(@NotNull StateEvent stateEvent) {
    }
}
