/*
 * Pull-to-refresh container that takes over a touch gesture only when its child is already
 * scrolled to the top and the finger has moved downward from where it first touched. It keeps the
 * touch-down point and a drag flag between calls to onInterceptTouchEvent, so it depends on
 * receiving the full DOWN, MOVE, UP/CANCEL sequence.
 */
package com.zalnetia.wuye.video.videolist;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class AlivcSwipeRefreshLayout extends SwipeRefreshLayout{

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }




    /*判断滑动动作*/
    private boolean mIsDragger;

    /**
     * 触碰的点
     */
    private float startX,startY;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // The base class always sees the event, even when this method decides differently, so its
        // own gesture tracking stays current.
        super.onInterceptTouchEvent(ev);

        if (!canChildScrollUp()) {

            switch (ev.getAction()){
                case MotionEvent.ACTION_DOWN:
                    startX=ev.getX();
                    startY=ev.getY();
                    mIsDragger=false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsDragger=false;

                    break;

                case MotionEvent.ACTION_MOVE:
                    float distanceY=ev.getY()-startY;

                    Log.e("test","distanceY"+distanceY);


                    // For example, down at y=100 and move to y=130 gives 30, so the flag turns
                    // true. It then stays true until the next DOWN, UP or CANCEL, even if the
                    // finger moves back up.
                    if(distanceY>0){
                        mIsDragger=true;
                    }

                default:
                    break;
            }


            return mIsDragger;
        }

        // While the child can still scroll up, touches are never intercepted.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean res = super.onTouchEvent(ev);
        Log.e("test","onTouchEvent"+res);
        return res;
    }
}
