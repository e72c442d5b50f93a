// Stand-in for SuspensionIndexBar's SuspensionDecoration (com.mcxtzhang.indexlib, not served by any
// registry): draws a group title above the first row of each group (rows grouped by their
// suspension tag) and keeps the title of the group at the top pinned there.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textPadding;
    private List<? extends ISuspensionInterface> datas;
    private int titleHeight;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (16 * density);
        bgPaint.setColor(0xffefefef);
        textPaint.setColor(0xff333333);
        textPaint.setTextSize(16 * density);
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        bgPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        textPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        textPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas;
        return this;
    }

    private ISuspensionInterface row(int adapterPosition) {
        int index = adapterPosition - headerViewCount;
        return datas == null || index < 0 || index >= datas.size() ? null : datas.get(index);
    }

    /** Whether a title goes above the row: the first row of a group that shows one. */
    private boolean startsGroup(int adapterPosition) {
        ISuspensionInterface row = row(adapterPosition);
        if (row == null || !row.isShowSuspension() || row.getSuspensionTag() == null) {
            return false;
        }
        ISuspensionInterface previous = row(adapterPosition - 1);
        return previous == null || !row.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (startsGroup(position)) {
                drawTitle(c, parent, child.getTop() - titleHeight, row(position).getSuspensionTag());
            }
        }
    }

    /**
     * The pinned title here stays fixed at the top, whereas the library's decoration slides it up
     * as the next group's title reaches it.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        ISuspensionInterface row = row(((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition());
        if (row != null && row.isShowSuspension() && row.getSuspensionTag() != null) {
            drawTitle(c, parent, parent.getPaddingTop(), row.getSuspensionTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + titleHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(tag, parent.getPaddingLeft() + textPadding, baseline, textPaint);
    }
}
