// Stand-in for the action-sheet library's ActionSheetDialog (cn.widget.actionsheet.dialog, also
// named under cn.common.widget.dialog, cn.ui.dialog.actionsheet, cn.view.dialog.actionsheet and
// cn.widget.dialog.actionsheet; not served by any registry): a dialog at the bottom of the screen
// listing the given rows (in the given colours) above a cancel button; a tap on a row or on cancel
// closes it and tells the listener.
package cn.widget.actionsheet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ActionSheetDialog {

    /** Rows named by names (coloured by colors where given); the row's tag is its name. */
    public static Dialog show(Context context, String[] names, int[] colors, final ActionSheetListener listener) {
        final Sheet sheet = new Sheet(context);
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TextView row = sheet.addRow(names[i], colors != null && i < colors.length ? colors[i] : Color.BLACK);
            row.setTag(names[i]);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dialog.dismiss();
                    rowTapped(listener, v, index);
                }
            });
        }
        sheet.addCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                listener.onCancelClick();
            }
        });
        sheet.dialog.show();
        return sheet.dialog;
    }

    /** Rows named by the items; the row's tag is its item. */
    public static Dialog show(Context context, List<ActionSheetItem> items, final ActionSheetListener listener) {
        final Sheet sheet = new Sheet(context);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = sheet.addRow(items.get(i).getName(), Color.BLACK);
            row.setTag(items.get(i));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dialog.dismiss();
                    rowTapped(listener, v, index);
                }
            });
        }
        sheet.addCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                listener.onCancelClick();
            }
        });
        sheet.dialog.show();
        return sheet.dialog;
    }

    public static Dialog showItems(Context context, List<ActionSheetItem> items, ActionSheetListener listener) {
        return show(context, items, listener);
    }

    /** The map choice: the first row is AMap, the second Baidu map. */
    public Dialog showOptions(Context context, String[] names, int[] colors, final ActionSheetOptionListener listener) {
        final Sheet sheet = new Sheet(context);
        for (int i = 0; i < names.length && i < 2; i++) {
            final int index = i;
            TextView row = sheet.addRow(names[i], colors != null && i < colors.length ? colors[i] : Color.BLACK);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheet.dialog.dismiss();
                    if (index == 0) {
                        listener.onAmapClick();
                    } else {
                        listener.onBaiduMapClick();
                    }
                }
            });
        }
        sheet.addCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });
        sheet.dialog.show();
        return sheet.dialog;
    }

    private static void rowTapped(ActionSheetListener listener, View row, int index) {
        listener.onItemClick(row);
        listener.onClick(row);
        if (index == 0) {
            listener.onFirstItemClick();
            listener.onSettingsClick(row);
        } else if (index == 1) {
            listener.onSecondItemClick();
        }
    }

    private static class Sheet {
        final Dialog dialog;
        final LinearLayout rows;
        final Context context;

        Sheet(Context context) {
            this.context = context;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.setBackgroundColor(0xffeeeeee);
            dialog.setContentView(rows);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        TextView addRow(String text, int color) {
            TextView row = new TextView(context);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER);
            row.setText(text);
            row.setTextColor(color);
            row.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = 1;
            rows.addView(row, lp);
            return row;
        }

        void addCancel(final View.OnClickListener onCancel) {
            TextView cancel = addRow("取消", 0xff1976d2);
            ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin =
                    (int) (8 * context.getResources().getDisplayMetrics().density);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onCancel.onClick(v);
                }
            });
            dialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(android.content.DialogInterface d) {
                    onCancel.onClick(null);
                }
            });
        }
    }
}
