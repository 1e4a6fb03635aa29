/*
 * GridView that sizes itself to the full height of all its rows, and can report touches that land
 * on no item to an optional listener.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * @brief 重新定义GridView，确保子容器能拥有足够的显示
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry. AT_MOST with it lets
        // the grid measure every row, so it takes their full height instead of scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /** 全局OnTouchListener—— 处理点击空白处事件 */
    private TouchInvalidPositionListener listener;

    public void setOnTouchInvalidPositionListener(TouchInvalidPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, touch handling is exactly GridView's.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            // Like View's default, a disabled grid still consumes the touch when it is clickable.
            return isClickable() || isLongClickable();
        }
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        int motionPosition = pointToPosition(x, y);
        // INVALID_POSITION means the point is over no child, such as the spacing between cells or
        // the space after the last item. super still sees the event, but the listener's return
        // value decides whether it counts as consumed.
        if (motionPosition == INVALID_POSITION) {
            super.onTouchEvent(event);
            return listener.onTouchInvalidPosition(event.getActionMasked(), this);
        }
        return super.onTouchEvent(event);
    }

    public interface TouchInvalidPositionListener {

        /**
         * 触摸到无效位置的回调。 手势说明参考
         * {@link MotionEvent#getActionMasked()}
         *
         * @param motionEventAction 如 {@link MotionEvent#ACTION_DOWN}
         * @return 该Listener是否消耗了Event
         */
        boolean onTouchInvalidPosition(int motionEventAction, View view);
    }

}
