// Stand-in for the action-sheet library's ActionSheetItem (cn.widget.actionsheet.dialog, not served
// by any registry): one row of an action sheet, its id and shown name.
package cn.widget.actionsheet.dialog;

public class ActionSheetItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
