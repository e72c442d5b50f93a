// Stand-in for the action-sheet library's ActionSheetListener (cn.widget.actionsheet.dialog, also
// named under cn.common.widget.dialog, cn.ui.dialog.actionsheet, cn.view.dialog.actionsheet and
// cn.widget.dialog.actionsheet; not served by any registry). A tapped row reaches onItemClick and
// onClick (the row's view carries the row's name or ActionSheetItem as its tag), the first and
// second rows also their own hooks; the cancel button reaches onCancel and onCancelClick. Callers
// implement the hooks they use.
package cn.widget.actionsheet.dialog;

import android.view.View;

public interface ActionSheetListener {

    default void onItemClick(View view) {
    }

    default void onClick(View view) {
    }

    default void onFirstItemClick() {
    }

    default void onSecondItemClick() {
    }

    default void onSettingsClick(View view) {
    }

    default void onCancel() {
    }

    default void onCancelClick() {
    }
}
