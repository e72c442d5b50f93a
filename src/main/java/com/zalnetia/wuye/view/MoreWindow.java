/*
 * Full-screen popup that shows a blurred screenshot of the host activity behind three action
 * buttons, each opening another activity. Callers construct it with an Activity, call init() to
 * read the screen size and set the width, then call showMoreWindow() to inflate the layout, build
 * the first page and display it; destroy() releases the captured bitmaps. Buttons fly up from the
 * bottom on show. dismiss() first drops them off screen and lets PopupWindow really close only 500
 * ms later, using realDismiss to tell the two calls apart. FIRSTPAGE picks which item list the
 * close animation and the right-swipe gesture act on.
 */
package com.zalnetia.wuye.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.PublishActionActivity;
import com.zalnetia.wuye.activity.action.TopicNewActivity;
import com.zalnetia.wuye.util.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreWindow extends PopupWindow implements View.OnClickListener {

    // 上下左右的最小滑动 值
    private static final int FLING_MIN_DISTANCE = 50;
    // 最小滑动速度 大于该值才进入快速滑动
    private static final int FLING_MIN_VELOCITY = 0;
    private String TAG = MoreWindow.class.getSimpleName();
    //状态栏高度
    private int statusBarHeight;

    //layout view
    private RelativeLayout layout;

    // 上下文
    Activity mContext;

    RelativeLayout itemRootView;// 每个项目的布局
    private RelativeLayout window_back_rl;// 返回布局

    private TextView titleText;// 标题
    private ImageView close;
    private ImageView back;

    // 背景图片
    private Bitmap mBitmap = null;
    // 模糊图片
    private Bitmap overlay = null;

    /**
     * Screen size in pixels, set by init(); while both are zero, every translation moves items by
     * zero and the width-based margins collapse to zero, so init() must run before
     * showMoreWindow().
     */
    private int mWidth;
    private int mHeight;

    /**
     * Handler() binds to the Looper of the constructing thread, and its posted runnables touch
     * views, so the window must be constructed on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * While false, dismiss() only plays the exit animation and schedules itself again; the
     * scheduled call sets it true so the repeat reaches PopupWindow.dismiss().
     */
    boolean realDismiss = false;// 是否是真实的dismiss

    /**
     * Items of the non-first page: showPageOne slides any it holds off to the right and removes
     * them, and dismiss() animates them when FIRSTPAGE is false.
     */
    private List<View> adapterView = new ArrayList<View>();
    /**
     * The first-page buttons in left, centre, right order as showPageOne appends them; dismiss()
     * uses this order to stagger their exit.
     */
    private List<View> adapterView_pageone = new ArrayList<View>();
    /**
     * Index 0 gets the left slot and index 1 the centre; every other index is placed at the right.
     */
    private final int COLUMN_NO = 3;

    /**
     * Selects the list dismiss() animates; a right fling rebuilds page one only while this is
     * false.
     */
    private boolean FIRSTPAGE = true;

    /**
     * Only stores the activity; no view exists until showMoreWindow().
     */
    public MoreWindow(Activity context) {
        this.mContext = context;
    }

    public void init() {
        Rect rect = new Rect();
        Window window = mContext.getWindow();
        View view = window.getDecorView();
        // The visible frame's top edge is the height covered above the app content, kept in
        // statusBarHeight.
        view.getWindowVisibleDisplayFrame(rect);
        statusBarHeight = rect.top;

        final DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

        // Width is fixed to the screen width in pixels, and height fills the parent.
        this.setWidth(mWidth);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }


    public void destroy() {
        // Both bitmaps are recycled and nulled, so a later blur() captures again instead of
        // returning a recycled overlay.
        if (overlay != null) {
            overlay.recycle();
            overlay = null;
            System.gc();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        // The captured bitmap is a private copy, so recycling it leaves the decor view's cache intact.
    }

    @Override
    public void dismiss() {
        if (realDismiss) {
            super.dismiss();
        } else {
            // Turns the close icon from 0° to −180° over 500 ms, the same span as the delayed real
            // dismiss below.
            ObjectAnimator animator = ObjectAnimator.ofFloat(close, "rotation", 0f, -180f).setDuration(500);
            animator.start();

            if (FIRSTPAGE) {
                for (int i = 0; i < adapterView_pageone.size(); i++) {
                    final View item = adapterView_pageone.get(i);
                    // Swapping in this window's empty onClick replaces the launch listener, so a
                    // tap while items drop cannot start an activity.
                    item.setOnClickListener(MoreWindow.this);
                    // Delay (size − i − 1) × 100 ms reverses the order: with three items, index 2
                    // leaves at 0 ms, index 1 at 100 ms, index 0 at 200 ms.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            item.setVisibility(View.VISIBLE);
                            // Moves the item down by one full screen height over 1000 ms, with
                            // KickBackAnimator as the evaluator and 300 as its duration parameter.
                            ValueAnimator va = ObjectAnimator.ofFloat(item, "translationY", 0, mHeight);
                            va.setDuration(1000);
                            KickBackAnimator mKickBackAnimator = new KickBackAnimator();
                            //拉力参数
                            mKickBackAnimator.setDuration(300f);
                            va.setEvaluator(mKickBackAnimator);
                            va.start();
                            va.addListener(new ValueAnimator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Hides the item once its drop ends.
                                    item.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }, (adapterView_pageone.size() - i - 1) * 100);
                }
            } else {

                for (int i = 0; i < adapterView.size(); i++) {
                    final View item = adapterView.get(i);
                    item.setOnClickListener(MoreWindow.this);
                    // Same exit as page one, but lasting 500 ms, with steps of 50 ms
                    // (FLING_MIN_DISTANCE): the last item starts at 0 ms and each earlier one 50
                    // ms later.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            item.setVisibility(View.VISIBLE);
                            ValueAnimator va = ObjectAnimator.ofFloat(item, "translationY", 0, mHeight);
                            va.setDuration(500);
                            KickBackAnimator mKickBackAnimator = new KickBackAnimator();
                            //拉力参数
                            mKickBackAnimator.setDuration(300f);
                            va.setEvaluator(mKickBackAnimator);
                            va.start();
                            va.addListener(new ValueAnimator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    item.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }, (adapterView.size() - i - 1) * FLING_MIN_DISTANCE);
                }
            }

            // After 500 ms the flag is set and dismiss() is re-entered, and that call takes the
            // super.dismiss() branch.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    realDismiss = true;
                    MoreWindow.this.dismiss();
                }
            }, 500);

        }
    }

    // 动画效果
    protected LayoutAnimationController getAnimationController() {
        // Each child fades in from transparent and rises from five times its own height below its
        // place, both over 300 ms.
        int duration = 300;
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        set.addAnimation(animation);


        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 5.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(duration);
        set.addAnimation(animation);
        // A delay of 0.5 starts each child half a duration (150 ms) after the one before it, in
        // child order.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    public void showMoreWindow(View parent) {

        // Reset so that dismissing after this show animates again instead of closing at once.
        realDismiss = false;

        // A fresh layout is inflated on every show, replacing every view held in fields.
        layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.center_more_window, null);
        layout.setOnTouchListener(new GestureTouchListener());

        this.setContentView(layout);
        // Cleared before showPageOne appends its three new buttons, so dismiss() never animates
        // buttons from an earlier show.
        adapterView_pageone.clear();

        itemRootView = (RelativeLayout) layout.findViewById(R.id.item_root_layout);

        window_back_rl = (RelativeLayout) layout.findViewById(R.id.window_back_rl);

        titleText = (TextView) layout.findViewById(R.id.title);
        titleText.setVisibility(View.INVISIBLE);

        //关闭按钮
        close = (ImageView) layout.findViewById(R.id.center_music_window_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        //返回按钮
        back = (ImageView) layout.findViewById(R.id.center_music_window_back);
        // Back rebuilds page one in the same window rather than closing it.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    showPageOne();
                }
            }
        });

        showPageOne();

        // 关闭按钮的旋转动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(close, "rotation", 0f, 180f).setDuration(500);
        // Rotates the close icon from 0° to 180° over 500 ms as the window opens.
        animator.start();

        //设置背景图片
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), blur()));
        // The background set just above comes from blur(), which returns its cached overlay on
        // later shows until destroy() clears it; focus lets the window take key input.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Called once the scale-and-fade click animation has finished and the view is restored.
     */
    public interface ClickAnimation {
        void onClick(View view);
    }

    /**
     * Grows the view to twice its size while fading it out, then runs the callback.
     */
    private void animateClickView(final View view, final ClickAnimation clickAnimation) {
        ViewPropertyAnimator.animate(view)
                .scaleX(2)
                .scaleY(2)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                        // Scale and alpha go back to 1 before the callback, so the button looks
                        // normal again if the window stays open, for example when a fast click is
                        // rejected.
                        ViewHelper.setScaleX(view, 1.f);
                        ViewHelper.setScaleY(view, 1.f);
                        ViewHelper.setAlpha(view, 1.f);
                        if (clickAnimation != null)
                            clickAnimation.onClick(view);
                        super.onAnimationEnd(animator);
                    }

                });
    }

    public void showPageOne() {
        FIRSTPAGE = true;

        // Page one has no back bar and no title.
        window_back_rl.setVisibility(View.GONE);
        titleText.setVisibility(View.INVISIBLE);

        // Any items in adapterView slide right by one screen width over 500 ms.
        for (int i = 0; i < adapterView.size(); i++) {
            final View item = adapterView.get(i);
            item.setOnClickListener(MoreWindow.this);

            item.setVisibility(View.VISIBLE);
            ValueAnimator va = ObjectAnimator.ofFloat(item, "translationX", 0, mWidth);
            va.setDuration(500);
            KickBackAnimator mKickBackAnimator = new KickBackAnimator();
            //拉力参数
            mKickBackAnimator.setDuration(300f);
            va.setEvaluator(mKickBackAnimator);
            va.start();
            va.addListener(new ValueAnimator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each slid-out item leaves both the layout and the list only when its own
                    // animation ends.
                    itemRootView.removeView(item);
                    adapterView.remove(item);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        // 第一页的 item列表项
        for (int i = 0; i < COLUMN_NO; i++) {
            final View item = LayoutInflater.from(mContext).inflate(R.layout.moreview_gv_item, null);

            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Every button sits above the ll_bottom view, and its bottom margin is 27 + 76 + 71 =
            // 174 px.
            rl.addRule(RelativeLayout.ABOVE, R.id.ll_bottom);

            SimpleDraweeView img_item = (SimpleDraweeView) item.findViewById(R.id.item_image);
            TextView tv_item = (TextView) item.findViewById(R.id.item_tv);
            if (i == 0) {
                img_item.setImageResource(R.mipmap.icon_topic);
                tv_item.setText("话题说说");

                // Margins scale with screen width: at 1080 px the left button gets a 72 px left
                // margin and a 216 px top margin.
                rl.setMargins(mWidth / 15, mWidth / 5, 0, 27 + 76 + 71);
                item.setLayoutParams(rl);

            } else if (i == 1) {
                rl.setMargins(0, mWidth / 5, 0, 27 + 76 + 71);
                rl.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                item.setLayoutParams(rl);

                img_item.setImageResource(R.mipmap.icon_topic_help);
                tv_item.setText("社区求助");
            } else {
                rl.setMargins(0, mWidth / 5, mWidth / 15, 27 + 76 + 71);
                rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                item.setLayoutParams(rl);

                img_item.setImageResource(R.mipmap.icon_topic_activity);
                tv_item.setText("发起活动");
            }
            // Text size is in sp, so it follows the user's font scale.
            tv_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_item.setTextColor(ContextUtils.getColor(AppContext.context, R.color.title_bar_title_text_color));

            // Starts invisible so the button does not show at its resting place before its delayed
            // fly-in.
            item.setVisibility(View.INVISIBLE);
            // Delay i × 50 × 2 ms starts the buttons at 0, 100 and 200 ms, left to right.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    item.setVisibility(View.VISIBLE);
                    // Rises from one screen height below to its place over 1000 ms, with 150 as
                    // the KickBackAnimator duration parameter.
                    ValueAnimator va = ObjectAnimator.ofFloat(item, "translationY", mHeight, 0);
                    va.setDuration(1000);
                    KickBackAnimator mKickBackAnimator = new KickBackAnimator();
                    //拉力参数
                    mKickBackAnimator.setDuration(150f);
                    va.setEvaluator(mKickBackAnimator);
                    va.start();
                }
            }, i * FLING_MIN_DISTANCE * 2);
            itemRootView.addView(item);
            // A final copy of the loop index, because the anonymous listener can only capture a
            // final value.
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    animateClickView(v, new ClickAnimation() {
                        @Override
                        public void onClick(View view) {
                            // Nothing opens when FastClickUtil.isFastClick() returns true.
                            if (!FastClickUtil.isFastClick()) {

                                // Index 0 opens TopicNewActivity with 1, index 1 opens it with 2,
                                // and any other index opens PublishActionActivity.
                                if (index == 0) {
                                    TopicNewActivity.start2(mContext, 1);
                                } else if (index == 1) {
                                    TopicNewActivity.start2(mContext, 2);
                                } else {
                                    PublishActionActivity.start(mContext);
                                }
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        }
                    });
                }
            });
            adapterView_pageone.add(item);
        }

    }

    @Override
    public void onClick(View v) {
        // 关闭动画期间的子项点击不做处理
    }

    /**
     * 模糊背景图片
     *
     * @return overlay 返回背景
     */
    private Bitmap blur() {
        // Returns the first capture on every later call until destroy() nulls it.
        if (null != overlay) {
            return overlay;
        }
        long startMs = System.currentTimeMillis();

        View view = mContext.getWindow().getDecorView();
        // Builds the decor view's drawing cache so the current screen can be read as a bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        mBitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);

        float scaleFactor = 8; // 动态模糊因子
        float radius = 10;
        // Shrinking by 8 before blurring cuts the work: a 1080×1920 capture becomes a 135×240
        // overlay.
        overlay = Bitmap.createBitmap((int) (mBitmap.getWidth() / scaleFactor),
                (int) (mBitmap.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlay);
        // The canvas is scaled by 1/8, so drawing the full-size capture at 0,0 fills the small
        // bitmap exactly.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        // Blurs the small bitmap with radius 10; the returned bitmap becomes the cached overlay.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);

        Log.i(TAG, "blur time is:" + (System.currentTimeMillis() - startMs));
        return overlay;
    }

    /**
     * 向右滑动|左滑动 手势检测
     */
    class GestureTouchListener implements GestureDetector.OnGestureListener,
            View.OnTouchListener {
        GestureDetector gestureDetector;

        public GestureTouchListener() {
            // The listener passes itself as the callback, so this one object both receives the
            // touches and handles the gestures.
            gestureDetector = new GestureDetector(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down keeps the detector receiving the rest of the gesture, which
            // onFling needs.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        // 滑动
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // 向左
            if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE
                    && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // 向左滑动不做处理
            } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE
                    && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // A rightward drag of more than 50 px with any horizontal speed above zero goes
                // back to page one; leftward flings do nothing.
                if (!FIRSTPAGE) {
                    showPageOne();
                }

            }
            // Returning false leaves the fling unconsumed by this detector.
            return false;
        }

    }
}
