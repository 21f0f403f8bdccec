package com.draviza.mall.listener;

/**
 * Name input dialog (topic name, nickname). The dialog calls onSelected; callers override
 * whichever of onSelected, onThemeSelected or onConfirm they name, each passing the text down to the next.
 */
public interface ThemeSelectListener {
    default void onSelected(String theme) {
        onThemeSelected(theme);
    }

    default void onThemeSelected(String theme) {
        onConfirm(theme);
    }

    default void onConfirm(String theme) {
    }

    void onCancel();
}
