package com.zalnetia.core.activity.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.view.common.TitleBar;

/**
 * The base of core's screens: registered with the app's {@link EventBus} while it exists (its
 * onEvent... methods receive the posted events), and a title bar above the screen's content, with
 * a back button, the title and a right button.
 */
public abstract class EventBusSupportActivity extends AppCompatActivity {
    protected TitleBar toolbar;
    protected ToolBarHelper mToolBarHelper = new ToolBarHelper();
    private FrameLayout mainScreen;
    private View titleBarLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    /** The colour resource of the content's background. */
    protected int setContentBackgroundColor() {
        return android.R.color.white;
    }

    /** Whether core binds the screen's views with ButterKnife (base screens that bind them themselves say no). */
    public boolean useButterknifeInCore() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        // 0: a screen without a layout of its own (an empty content under the title bar).
        if (layoutResID == 0) {
            setContentView(new FrameLayout(this));
            return;
        }
        setContentView(LayoutInflater.from(this).inflate(layoutResID, new FrameLayout(this), false));
        if (useButterknifeInCore()) ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        toolbar = new TitleBar(this);
        toolbar.getTitleCtv().setText(getTitle());
        titleBarLine = new View(this);
        titleBarLine.setBackgroundColor(0xFFE5E5E5);
        mainScreen = new FrameLayout(this);
        mainScreen.setBackgroundColor(ContextCompat.getColor(this, setContentBackgroundColor()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.addView(mainScreen, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mainScreen.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (needToolBarOverLay()) mToolBarHelper.overly = true;
        if (mToolBarHelper.overly) {
            content.addView(toolbar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            root.addView(titleBarLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        if (needHideToolBar()) hideTitleBar();
    }

    /** Whether the screen's views are (still) bound; the app's base screens keep the flag. */
    public boolean isBinded() {
        return !isFinishing();
    }

    /** Screens whose title bar lies over the content (e.g. over a picture at the top) return true. */
    protected boolean needToolBarOverLay() {
        return false;
    }

    /** Screens shown without the title bar (the splash, the login) return true. */
    protected boolean needHideToolBar() {
        return false;
    }

    /** Adds a view over the screen's content (e.g. a bar at its bottom). */
    public void addChildInMainScreen(View child, FrameLayout.LayoutParams params) {
        if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
        mainScreen.addView(child, params);
    }

    public TitleBar getTitleBar() {
        return toolbar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbar != null) toolbar.getTitleCtv().setText(title);
    }

    /** A title that reacts to a tap (e.g. the community's name that opens the community choice). */
    public void setTitle(String title, View.OnClickListener listener) {
        setTitle(title);
        if (toolbar != null) toolbar.getTitleCtv().setOnClickListener(listener);
    }

    public void setTitleBarBackgroundColor(int colorRes) {
        if (toolbar != null) toolbar.setBackground(new ColorDrawable(ContextCompat.getColor(this, colorRes)));
    }

    public void hideTitleBar() {
        if (toolbar != null) toolbar.setVisibility(View.GONE);
        hideTitleBarLine();
    }

    public void showTitleBar() {
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBarLine() {
        if (titleBarLine != null) titleBarLine.setVisibility(View.GONE);
    }

    public void showTitleBarLine() {
        if (titleBarLine != null) titleBarLine.setVisibility(View.VISIBLE);
    }

    /** Shows (or hides) the back button, which finishes the screen. */
    public void setBack(boolean show) {
        setBack(show, true, null);
    }

    /** Shows the back button with the given icon. */
    public void setBack(int iconRes) {
        setBack(true, true, null);
        setLeftButton(iconRes, null);
    }

    /** Shows the back button with the given icon; a tap calls the listener instead of going back. */
    public void setBack(int iconRes, View.OnClickListener listener) {
        setBack(true, true, null);
        setLeftButton(iconRes, listener);
    }

    /** Shows the back button; a tap calls the listener, then finishes when finishOnClick. */
    public void setBack(boolean show, final boolean finishOnClick, final View.OnClickListener listener) {
        if (toolbar == null) return;
        TextView left = toolbar.getLeftCtv();
        left.setVisibility(show ? View.VISIBLE : View.GONE);
        if (left.getText().length() == 0 && left.getCompoundDrawables()[0] == null) left.setText("返回");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                if (finishOnClick) finish();
            }
        });
    }

    /** The left button as an icon (-1: none); the listener, when given, replaces going back. */
    public void setLeftButton(int iconRes, View.OnClickListener listener) {
        if (toolbar == null) return;
        TextView left = toolbar.getLeftCtv();
        left.setText(iconRes > 0 ? "" : left.getText());
        left.setCompoundDrawablesWithIntrinsicBounds(iconRes > 0 ? iconRes : 0, 0, 0, 0);
        left.setVisibility(View.VISIBLE);
        if (listener != null) left.setOnClickListener(listener);
    }

    /** The left button as a text ("" and no listener: hidden). */
    public void setLeftButton(String text, View.OnClickListener listener) {
        if (toolbar == null) return;
        TextView left = toolbar.getLeftCtv();
        left.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        left.setText(text);
        left.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        left.setOnClickListener(listener);
    }

    /** An icon at the title's left (-1: none). */
    public void setTitleLeftImage(int iconRes) {
        if (toolbar != null) toolbar.getTitleCtv().setCompoundDrawablesWithIntrinsicBounds(iconRes > 0 ? iconRes : 0, 0, 0, 0);
    }

    /** The right button as an icon (-1: hidden). */
    public void setRightButton(int iconRes, View.OnClickListener listener) {
        if (toolbar == null) return;
        TextView right = toolbar.getRightCtv();
        right.setText("");
        right.setCompoundDrawablesWithIntrinsicBounds(iconRes > 0 ? iconRes : 0, 0, 0, 0);
        right.setVisibility(iconRes > 0 ? View.VISIBLE : View.GONE);
        right.setOnClickListener(listener);
    }

    /** The right button as a text ("": hidden). */
    public void setRightButton(String text, View.OnClickListener listener) {
        if (toolbar == null) return;
        TextView right = toolbar.getRightCtv();
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        right.setText(text);
        right.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /** A view in place of the right button (null: none). */
    public void setTitleRightView(View view) {
        if (toolbar == null) return;
        for (int i = toolbar.getChildCount() - 1; i >= 3; i--) toolbar.removeViewAt(i);
        if (view != null) {
            toolbar.getRightCtv().setVisibility(View.GONE);
            toolbar.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL));
        }
    }

    /**
     * Turns the title into a search box and returns it: a tap on the box calls inputListener, the
     * right button "搜索" or the keyboard's search key calls searchListener, and emptying the box
     * calls clearListener.
     */
    public EditText useSearchStyle(final View.OnClickListener inputListener, final View.OnClickListener searchListener,
                                   final View.OnClickListener clearListener) {
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setHint("搜索");
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnClickListener(inputListener);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (searchListener != null) searchListener.onClick(v);
                return true;
            }
        });
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (s.length() == 0 && clearListener != null) clearListener.onClick(input);
            }
        });
        if (toolbar != null) {
            toolbar.getTitleCtv().setVisibility(View.GONE);
            int margin = (int) (56 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            toolbar.addView(input, lp);
        }
        setRightButton("搜索", searchListener);
        return input;
    }

    public void showTitle() {
        if (toolbar != null) toolbar.getTitleCtv().setVisibility(View.VISIBLE);
    }

    /** Back to the plain title bar: the title alone, no left or right button. */
    public void useDefaultTitle() {
        setLeftButton("", null);
        setRightButton("", null);
        setTitleRightView(null);
        setTitleLeftImage(-1);
        showTitle();
    }
}
