package com.zalnetia.core.event.shoppingcar;

/**
 * The cart screen's edit button shows this text ("编辑" or "完成").
 */
public class EditButtonEvent {
    private final String text;

    public EditButtonEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
