package com.zalnetia.core.event.model;

/**
 * The title bar's right button of the home screen was tapped.
 */
public class RightButtonEvent {
    private String text;

    public RightButtonEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
