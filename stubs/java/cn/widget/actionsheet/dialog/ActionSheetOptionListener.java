// Stand-in for the action-sheet library's ActionSheetOptionListener (cn.widget.actionsheet.dialog,
// not served by any registry): the map choice sheet's rows (first AMap, second Baidu map) and its
// cancel button.
package cn.widget.actionsheet.dialog;

public interface ActionSheetOptionListener {
    void onCancelClick();

    void onAmapClick();

    void onBaiduMapClick();
}
