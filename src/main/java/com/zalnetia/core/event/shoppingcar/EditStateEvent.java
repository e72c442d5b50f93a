package com.zalnetia.core.event.shoppingcar;

/**
 * The cart screen's edit button was tapped; text is what it shows next.
 */
public class EditStateEvent {
    private final String text;

    public EditStateEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
