package com.draviza.mall.entity.eventbus;

/**
 * EventBus payload of the friend-circle screens: type 1 = a dynamic changed, reload the list.
 */
public class DynamicEventBus {
    private final int type;

    public DynamicEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
