/*
 * Builds a full-screen sign-in popup that shows a seven-day reward strip, today's reward and the
 * consecutive-day count. The constructor does all the work. It inflates the layout and fills the
 * seven reward tiles from the first entry of goldList. It then marks tiles as signed from the days
 * count and wires the close, task and outside-tap handlers. goldList must hold at least one entry
 * and days must be null or a numeric string, or construction throws.
 */
package com.zalnetia.wuye.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.SignInBean;

import java.util.ArrayList;
import java.util.List;

public class PopupSign extends PopupWindow {
    private View view;
    /**
     * days is the count of earlier sign-ins as a string, and signInBean supplies today's reward; a
     * non-numeric days string makes Integer.valueOf throw NumberFormatException here.
     */
    public PopupSign(Context mContext, final List<GetSignInConfigInfo> goldList, String isSign, String days, SignInBean signInBean) {
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_sign, null);
        view.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ((TextView)view.findViewById(R.id.tv_gold_end)).setText(Html.fromHtml("-完成所有任务最多可获得<font color='#ff3434'>"+ goldList.get(0).getAllTaskIncome() +"</font>金币-"));

        TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish_task);
        TextView tvPopupSign1 = (TextView) view.findViewById(R.id.tv_popup_sign_one);
        TextView tvPopupSign2 = (TextView) view.findViewById(R.id.tv_popup_sign_two);
        TextView tvPopupSign3 = (TextView) view.findViewById(R.id.tv_popup_sign_three);
        TextView tvPopupSign4 = (TextView) view.findViewById(R.id.tv_popup_sign_four);
        TextView tvPopupSign5 = (TextView) view.findViewById(R.id.tv_popup_sign_five);
        TextView tvPopupSign6 = (TextView) view.findViewById(R.id.tv_popup_sign_six);
        TextView tvPopupSign7 = (TextView) view.findViewById(R.id.tv_popup_sign_seven);

        TextView tvPopupSignNum1 = (TextView) view.findViewById(R.id.tv_sign_num_one);
        TextView tvPopupSignNum2 = (TextView) view.findViewById(R.id.tv_sign_num_two);
        TextView tvPopupSignNum3= (TextView) view.findViewById(R.id.tv_sign_num_three);
        TextView tvPopupSignNum4 = (TextView) view.findViewById(R.id.tv_sign_num_four);
        TextView tvPopupSignNum5 = (TextView) view.findViewById(R.id.tv_sign_num_five);
        TextView tvPopupSignNum6 = (TextView) view.findViewById(R.id.tv_sign_num_six);
        TextView tvPopupSignNum7 = (TextView) view.findViewById(R.id.tv_sign_num_seven);

        // Only the first element of goldList is read, both here and for the all-task total above;
        // an empty list already throws IndexOutOfBoundsException at that total line.
        GetSignInConfigInfo.IncomeConfigBean incomeConfigBean = goldList.get(0).getIncomeConfig();

        // Each tile shows its day's income with a leading plus sign, so an income of 10 displays
        // "+10".
        tvPopupSign1.setText("+" + incomeConfigBean.getIncome1());
        tvPopupSign2.setText("+" + incomeConfigBean.getIncome2());
        tvPopupSign3.setText("+" + incomeConfigBean.getIncome3());
        tvPopupSign4.setText("+" + incomeConfigBean.getIncome4());
        tvPopupSign5.setText("+" + incomeConfigBean.getIncome5());
        tvPopupSign6.setText("+" + incomeConfigBean.getIncome6());
        tvPopupSign7.setText("+" + incomeConfigBean.getIncome7());

        // With no day count the first tile is marked signed here; the switch below repeats the
        // same two settings, because null maps to signedDays 0 and so to case "1".
        if (days == null){
            tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSignNum1.setText("已签1天");
        }

        // A missing day count is treated as no previous sign-ins
        int signedDays = days == null ? 0 : Integer.valueOf(days);

        // Selects on today's day number (earlier days plus one) as a string. Case n gives tiles 1
        // to n the signed background and labels tiles 2 to n, while tile 1 is labelled only in
        // case "1". For example, days "2" gives signedDays 2 and case "3", so tiles 1 to 3 change
        // and tiles 2 and 3 read 已签2天 and 已签3天. A signedDays outside 0 to 6 matches no case.
        switch (String.valueOf(signedDays + 1)) {
            case "1":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum1.setText("已签1天");
                break;
            case "2":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                break;
            case "3":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                tvPopupSignNum3.setText("已签3天");
                break;
            case "4":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign4.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                tvPopupSignNum3.setText("已签3天");
                tvPopupSignNum4.setText("已签4天");
                break;
            case "5":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign4.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign5.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                tvPopupSignNum3.setText("已签3天");
                tvPopupSignNum4.setText("已签4天");
                tvPopupSignNum5.setText("已签5天");
                break;
            case "6":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign4.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign5.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign6.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                tvPopupSignNum3.setText("已签3天");
                tvPopupSignNum4.setText("已签4天");
                tvPopupSignNum5.setText("已签5天");
                tvPopupSignNum6.setText("已签6天");
                break;
            // Reached when days is "6": the whole week is marked and tiles 2 to 7 all get their
            // labels.
            case "7":
                tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign4.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign5.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign6.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSign7.setBackgroundResource(R.mipmap.bg_yiqian);
                tvPopupSignNum2.setText("已签2天");
                tvPopupSignNum3.setText("已签3天");
                tvPopupSignNum4.setText("已签4天");
                tvPopupSignNum5.setText("已签5天");
                tvPopupSignNum6.setText("已签6天");
                tvPopupSignNum7.setText("已签7天");
                break;
        }

        // Counts of seven or more fill every tile but set no "已签" labels.
        if (signedDays >= 7){
            tvPopupSign1.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign2.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign3.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign4.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign5.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign6.setBackgroundResource(R.mipmap.bg_yiqian);
            tvPopupSign7.setBackgroundResource(R.mipmap.bg_yiqian);
        }

        // Posts event 272 with payload 1 on MyEventBus and then closes the popup; what that event
        // triggers is decided by its subscribers.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyEventBus.sendEvent(new Event<>(272, 1));
                dismiss();
            }
        });

        List list = new ArrayList<>();
        list.add(incomeConfigBean.getIncome1());
        list.add(incomeConfigBean.getIncome2());
        list.add(incomeConfigBean.getIncome3());
        list.add(incomeConfigBean.getIncome4());
        list.add(incomeConfigBean.getIncome5());
        list.add(incomeConfigBean.getIncome6());
        list.add(incomeConfigBean.getIncome7());

        TextView tv_today_reward = (TextView) view.findViewById(R.id.tv_today_reward);
        TextView tv_continuous_sign = (TextView) view.findViewById(R.id.tv_continuous_sign);
        // Today's reward is taken from signInBean, not from the income tiles filled above.
        tv_today_reward.setText("+" + signInBean.getIntegral());
        // Shows the count including today: days "4" displays 5, and a null days displays 1.
        tv_continuous_sign.setText(Html.fromHtml("已连续签到<font color='#ff3434'>"+ (signedDays + 1) +"</font>天"));


        // The window fills the screen, so there is no area outside it for the window's own
        // outside-touch handling; closing on a tap outside the card is done by the touch listener
        // below.
        setOutsideTouchable(false);
        // Dismiss when a touch is released outside the content area
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch point is relative to the inflated root and is checked against
                // layout_content's edges; a release exactly on an edge counts as inside and keeps
                // the popup open.
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    View layout = view.findViewById(R.id.layout_content);
                    if (x < layout.getLeft() || x > layout.getRight()
                            || y < layout.getTop() || y > layout.getBottom()) {
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, keeps the root receiving
                // the gesture through to ACTION_UP.
                return true;
            }
        });
        setContentView(view);
        // Matching the parent in both directions makes the popup cover the screen, so the
        // translucent background set below dims everything behind the card.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        // A focusable popup receives key events, so the back key goes to the popup and closes it
        // instead of reaching the activity.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent_30)));
    }
}
