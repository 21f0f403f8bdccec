// Part of the app's own modified EaseIMKit copy (the served kit lacks it): EventBus note that the friend lists changed (1: a request was answered, 2: a request was sent).
package com.hyphenate.easeui.domain;

public class EaseUserEventBus {
    private final int type;

    public EaseUserEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
