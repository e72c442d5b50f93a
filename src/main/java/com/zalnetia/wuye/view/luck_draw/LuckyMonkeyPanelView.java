package com.zalnetia.wuye.view.luck_draw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zalnetia.wuye.model.bean.DrawPrizeBean;
import com.zalnetia.wuye.model.bean.GetDrawPrizeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottery panel: eight prizes around a square; a light runs round them while the game runs
 * and stops on the prize that was drawn.
 */
public class LuckyMonkeyPanelView extends GridLayout {
    /** The grid cells of the ring, in the order the light runs through them. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final long STEP_MS = 100;

    private final List<PanelItemView> itemViews = new ArrayList<>();
    private List<GetDrawPrizeBean.ListBean.PrizeItemsBean> prizeItems = new ArrayList<>();
    private PanelStateListener panelStateListener;
    private boolean isGameRunning;
    private int currentIndex;
    /** The ring index to stop on; -1 while no stop was asked for. */
    private int stopIndex = -1;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            itemViews.get(currentIndex).setFocus(false);
            currentIndex = (currentIndex + 1) % RING.length;
            itemViews.get(currentIndex).setFocus(true);
            if (stopIndex == currentIndex) {
                isGameRunning = false;
                stopIndex = -1;
                if (panelStateListener != null) {
                    panelStateListener.onPanelStateStop();
                }
                return;
            }
            postDelayed(this, STEP_MS);
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        setRowCount(3);
        PanelItemView[] cells = new PanelItemView[9];
        for (int i = 0; i < 9; i++) {
            cells[i] = new PanelItemView(context);
            LayoutParams lp = new LayoutParams(spec(i / 3, 1f), spec(i % 3, 1f));
            lp.width = 0;
            lp.height = (int) (72 * context.getResources().getDisplayMetrics().density);
            addView(cells[i], lp);
        }
        cells[4].setVisibility(INVISIBLE);
        for (int cell : RING) {
            itemViews.add(cells[cell]);
        }
        itemViews.get(0).setFocus(true);
    }

    public void setPanelStateListener(PanelStateListener listener) {
        this.panelStateListener = listener;
    }

    /** Puts the prizes, in their order, round the ring. */
    public void setLotteryItemData(List<GetDrawPrizeBean.ListBean.PrizeItemsBean> items) {
        prizeItems = items == null ? new ArrayList<>() : items;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setText(i < prizeItems.size() ? prizeItems.get(i).getPrizeName() : "");
        }
    }

    public void setIsGameRunning(boolean running) {
        this.isGameRunning = running;
    }

    public void startGame() {
        stopIndex = -1;
        removeCallbacks(step);
        if (panelStateListener != null) {
            panelStateListener.onPanelStateStart();
        }
        postDelayed(step, STEP_MS);
    }

    /** Stops the light on the prize with this id (any thread); on the first cell if none has it. */
    public void tryToStop(String prizeId) {
        int index = indexOf(prizeId);
        post(() -> stopIndex = Math.max(index, 0));
    }

    /** Tells the user what was drawn. */
    public void excutePanelViewAnim(Activity activity, DrawPrizeBean.UserPrizeBean userPrize) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int index = userPrize == null ? -1 : indexOf(userPrize.getPrizeId());
        String name = index >= 0 ? prizeItems.get(index).getPrizeName() : null;
        new AlertDialog.Builder(activity)
                .setMessage(name == null || name.isEmpty() ? "很遗憾，未中奖" : "恭喜您抽中：" + name)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private int indexOf(String prizeId) {
        for (int i = 0; i < prizeItems.size() && i < itemViews.size(); i++) {
            if (String.valueOf(prizeItems.get(i).getPrizeId()).equals(prizeId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    /** One prize's cell; lit while the light is on it. */
    static class PanelItemView extends TextView implements ItemView {
        PanelItemView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.rgb(0x33, 0x33, 0x33));
            setFocus(false);
        }

        @Override
        public void setFocus(boolean lastFocus) {
            setBackgroundColor(lastFocus ? Color.rgb(0xFF, 0xC1, 0x07) : Color.rgb(0xFF, 0xF3, 0xE0));
        }
    }
}
