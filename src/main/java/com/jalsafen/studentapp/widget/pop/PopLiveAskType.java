/*
 * Shows a transparent, full-screen popup that the user can drag by touch and close with its close
 * button. The constructor records screen-size bounds, inflates the layout and wires the close
 * button to show a toast and dismiss. A touch interceptor moves the window on each move event so
 * that it follows the finger.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalsafen.studentapp.R;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

public class PopLiveAskType extends PopupWindow {
    private LinearLayout ll_close;

    /**
     * The bounds below are filled from the screen size in the constructor.
     */
    private int mScreenWidth;   //屏幕宽度
    private int mMinX;
    private int mMaxX;
    private int mMinY;
    private int mMaxY;
    private View contentView = null;

    public PopLiveAskType(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mMinX = 0;
        mMaxX = mScreenWidth;
        mMinY = 0;
        mMaxY = ScreenUtils.getScreenHeight(context);
        int screenPxWidth = ScreenUtils.getRealScreenWidth(context);
        int screenPxHeight = ScreenUtils.getScreenHeight(context);
        Logger.log("PopZenbeZaResult", "PopZenbeZaResult------screenPxWidth" + screenPxWidth + ",screenPxHeight=" + screenPxHeight);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.transparent)));
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_live_ask_type, null, false);
        ll_close = contentView.findViewById(R.id.ll_close);

        // Shows a toast before dismissing, so each close by this button is visible to the user.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("点击关闭", false);
                dismiss();
            }
        });

        setContentView(contentView);

        // The drag offset is kept in the listener's own fields, so it carries over from the down
        // event to the later move events of the same gesture.
        setTouchInterceptor(new View.OnTouchListener() {
            int downX;
            int downY;
            int moveX;
            int moveY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the touched view. They record where inside
                        // the popup the finger landed.
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The raw screen coordinate minus the in-view offset gives the window's
                        // new top-left corner, so the grab point stays under the finger. For
                        // example, a press at x 40 in the view followed by a move to raw x 300
                        // places the window at x 260.
                        moveX = (int) event.getRawX() - downX;
                        moveY = (int) event.getRawY() - downY;
                        // The two -1 values keep the current width and height, and true forces the
                        // update to apply.
                        update(moveX, moveY, -1, -1, true);
                        break;

                }
                // Returning false lets the touch continue to the content, so the close button
                // still receives its clicks while dragging works.
                return false;
            }
        });

    }
}
