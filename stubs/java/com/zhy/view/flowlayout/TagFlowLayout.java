// Stand-in for hongyang's FlowLayout TagFlowLayout (com.zhy.view.flowlayout, not served by any
// registry): a FlowLayout of the TagAdapter's views in which a tap selects a tag (checking it) and
// a second tap unselects it. One tag is selected at a time: selecting another unchecks the old one.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelected = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelected = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The tag sits in a frame that takes the taps, so a CheckBox tag does not toggle itself.
            FrameLayout frame = new FrameLayout(getContext());
            tagView.setClickable(false);
            tagView.setFocusable(false);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            MarginLayoutParams frameLp = tagLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            frame.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            addView(frame, frameLp);
        }
    }

    private void onTagClick(int position) {
        if (position == mSelected) {
            setChecked(position, false);
            mSelected = -1;
            mTagAdapter.unSelected(position, tagView(position));
            return;
        }
        if (mSelected >= 0) {
            setChecked(mSelected, false);
        }
        mSelected = position;
        setChecked(position, true);
        mTagAdapter.onSelected(position, tagView(position));
    }

    private View tagView(int position) {
        return ((ViewGroup) getChildAt(position)).getChildAt(0);
    }

    private void setChecked(int position, boolean checked) {
        View tag = tagView(position);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(checked);
        }
        tag.setSelected(checked);
    }
}
