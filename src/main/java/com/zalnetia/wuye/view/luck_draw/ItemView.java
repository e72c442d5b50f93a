/*
 * Interface with one method that passes a boolean focus flag to an implementing view.
 */
package com.zalnetia.wuye.view.luck_draw;

public interface ItemView {
    void setFocus(boolean lastFocus);
}
