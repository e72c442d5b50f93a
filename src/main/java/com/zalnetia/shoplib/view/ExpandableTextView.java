/*
 * A linear layout that shows a text block cut to a set number of lines and a button that expands
 * or collapses it with a height animation. setText marks the view for remeasuring. The next
 * onMeasure measures the full text, records its height and the collapsed height, and shows the
 * button only when the text runs over the line limit. A click on the text or the button flips the
 * collapsed flag and animates the layout's height between the two recorded heights. It needs child
 * views with ids expandable_text and expand_collapse, found once inflation ends, and setText must
 * not be called before that.
 */
package com.zalnetia.shoplib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ExpandableTextView extends AutoLinearLayout implements View.OnClickListener {

    private static final String TAG = ExpandableTextView.class.getSimpleName();

    /**
     * Defaults used when the XML attributes are absent: line limit, animation length in
     * milliseconds and starting text alpha.
     */
    private static final int DEFAULT_MAX_LINES = 8;
    private static final int DEFAULT_ANIM_DURATION = 300;
    private static final float DEFAULT_ANIM_ALPHA_START = 0.7f;

    protected TextView contentView;
    protected ImageButton expandButton;

    /** The drawable shown when collapsed. */
    private Drawable expandDrawable;
    /** The drawable shown when expanded. */
    private Drawable collapseDrawable;

    private int maxCollapsedLines;
    private int animDuration;
    private float animAlphaStart;

    /**
     * True from a click until its animation ends; onInterceptTouchEvent uses it to keep touches
     * from the children meanwhile.
     */
    private boolean animating;
    private boolean collapsed = true;
    /**
     * Set by setText and cleared by the next full measure, so the costly double measure runs once
     * per text change.
     */
    private boolean needsRemeasure;

    private OnExpandStateChangeListener listener;
    /**
     * When set, the new collapsed flag is stored under position on each click.
     */
    private SparseBooleanArray checkedStates;
    private int position;

    /**
     * textHeight is the full text height including padding; collapsedHeight is the measured height
     * of the whole layout while collapsed. Both are set only when the text exceeds
     * maxCollapsedLines.
     */
    private int textHeight;
    private int collapsedHeight;

    /** Temporary variable that saves {@link #contentView} height offset when in collapsed state. */
    private int contentOffset;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        readAttributes(attrs);
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    @Override protected void onFinishInflate() { initViews(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Nothing changed or hidden: plain measure
        if (!needsRemeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The flag is cleared before measuring, so a requestLayout during this measure does not
        // start it again.
        needsRemeasure = false;

        // Measure the full text without the button
        expandButton.setVisibility(View.GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        // The first pass uses unlimited lines so getLineCount reports the real number of lines.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text fits within the collapsed lines: no button needed
        if (contentView.getLineCount() <= maxCollapsedLines) return;
        textHeight = measureTextHeight(contentView);

        // An expanded view keeps unlimited lines, so only a collapsed one is clipped before the
        // second pass.
        if (collapsed) contentView.setMaxLines(maxCollapsedLines);
        expandButton.setVisibility(View.VISIBLE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Gets the margin between the TextView's bottom and the ViewGroup's bottom
        if (collapsed) {
            // Posted because getHeight and the child's height are only valid after layout, which
            // follows this measure.
            contentView.post(new Runnable() {
                @Override public void run() {
                    contentOffset = getHeight() - contentView.getHeight();
                }
            });
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Register a callback to be invoked when the expand/collapse state changes.
     *
     * @param listener Callback for the expand/collapse event.
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        // Setting params to WRAP_CONTENT undoes any fixed height left by an earlier animation, so
        // the next measure can size the view freely.
        needsRemeasure = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        contentView.setText(text);
        // An empty or null text hides the whole view.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getText() {
        return contentView == null ? "" : contentView.getText();
    }

    @Override public void onClick(View v) {
        // If the expand/collapse button is hidden, don't expand/collapse the TextView
        if (expandButton.getVisibility() != View.VISIBLE) return;

        collapsed = !collapsed;
        expandButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);

        if (checkedStates != null) {
            checkedStates.put(position, collapsed);
        }

        animating = true;
        ExpandAnimation expandAnimation;
        if (collapsed) {
            expandAnimation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            // The expanded height grows by the part of the text now hidden. For example, a height
            // of 200 with textHeight 500 and a content height of 160 gives 200 + 500 - 160 = 540.
            expandAnimation =
                    new ExpandAnimation(this, getHeight(), getHeight() + textHeight - contentView.getHeight());
        }
        expandAnimation.setFillAfter(true);
        expandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                // Apply the starting alpha to the text
                setViewAlpha(contentView, animAlphaStart);
            }

            @Override public void onAnimationEnd(Animation animation) {
                // The fill-after animation is cleared so the last height written to the layout
                // params stays in effect.
                clearAnimation();
                animating = false;

                // Notify listener
                if (listener != null) {
                    // The listener receives the expanded state, which is the opposite of the
                    // collapsed flag.
                    listener.onExpandStateChanged(contentView, !collapsed);
                }
            }

            @Override public void onAnimationRepeat(Animation animation) { }
        });

        clearAnimation();
        startAnimation(expandAnimation);
    }

    private static int measureTextHeight(TextView textView) {
        // getLineTop at the line count gives the bottom of the last line; compound padding is
        // added to get the TextView's full height. The layout is non-null here because the view
        // has just been measured.
        Layout layout = textView.getLayout();
        int textHeight = layout.getLineTop(textView.getLineCount());
        int paddingHeight = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + paddingHeight;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setViewAlpha(View view, float alpha) {
        if (supportsAlphaApi()) {
            view.setAlpha(alpha);
        } else {
            // Pre-honeycomb, use an alpha animation with duration of 0 to "alpha" the view
            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    private static boolean lollipopOrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    private static boolean supportsAlphaApi() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB);
    }


    class ExpandAnimation extends Animation {
        private final View targetView;
        private final int startHeight;
        private final int endHeight;

        public ExpandAnimation(View targetView, int startHeight, int endHeight) {
            this.targetView = targetView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Height moves linearly with time. From 200 to 540, at 0.5 it is 200 + 340 * 0.5 =
            // 370; with a contentOffset of 40 the text is capped at 330.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            contentView.setMaxHeight(newHeight - contentOffset);

            // Fade the text from the start alpha up to fully opaque
            if (Float.compare(animAlphaStart, 1.0f) != 0) {
                final float alphaValue = animAlphaStart + (1.0f - animAlphaStart) * interpolatedTime;
                setViewAlpha(contentView, alphaValue);
            }

            // Writing the height to the layout params and requesting layout is what resizes the
            // view on each frame.
            targetView.getLayoutParams().height = newHeight;
            targetView.requestLayout();
        }

        @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Returning true takes every touch away from the children while animating, so a new click
     * cannot start another animation mid-way.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating;
    }

    // From API 21 on, getDrawable takes the theme
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable loadDrawable(Context context, int id) {
        Resources res = context.getResources();
        return lollipopOrLater() ? res.getDrawable(id, context.getTheme()) : res.getDrawable(id);
    }

    private void initViews() {
        // Both children get this view as their click listener, so tapping the text or the button
        // toggles the state.
        contentView = (TextView) findViewById(R.id.expandable_text);
        contentView.setOnClickListener(this);

        expandButton = (ImageButton) findViewById(R.id.expand_collapse);
        expandButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
        expandButton.setOnClickListener(this);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines,
                DEFAULT_MAX_LINES);
        animDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
        animAlphaStart = typedArray.getFloat(R.styleable.ExpandableTextView_animAlphaStart, DEFAULT_ANIM_ALPHA_START);
        expandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

        // Drawables not given in XML fall back to the library's down and up icons.
        if (expandDrawable == null) {
            expandDrawable = loadDrawable(getContext(), R.mipmap.icon_shop_down);
        }
        if (collapseDrawable == null) {
            collapseDrawable = loadDrawable(getContext(), R.mipmap.icon_shop_up);
        }

        typedArray.recycle();

        // hidden until text is set
        setVisibility(GONE);
    }


    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished.
         *
         * @param textView - TextView being expanded/collapsed.
         * @param isExpanded - The current state.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
