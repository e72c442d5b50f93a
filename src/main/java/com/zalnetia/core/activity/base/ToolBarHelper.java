package com.zalnetia.core.activity.base;

/**
 * How a screen's title bar is laid: over the content (overly) and/or see-through at first (transparent).
 */
public class ToolBarHelper {
    public boolean overly;
    public boolean transparent;
}
