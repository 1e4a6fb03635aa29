package com.bl.telnoren.dao;

import android.os.Handler;
import android.os.Message;

final class ScrollHandler extends Handler{
    final ScrollController scrollController;

    ScrollHandler(ScrollController scrollController){
        this.scrollController=scrollController;
    }
    public final void handleMessage(Message message)
    {
        ScrollController scrollcontroller = scrollController;
        scrollcontroller.scroller.computeScrollOffset();
        int currY = scrollcontroller.scroller.getCurrY();
        // Only the step since the previous tick is reported; lastY starts at 0 when a fling
        // begins.
        int delta = scrollcontroller.lastY - currY;
        scrollcontroller.lastY = currY;
        if(delta != 0)
        {
            scrollcontroller.listener.onScroll(delta);
        }
        // Reaching the final Y stops the scroller so the loop ends below.
        if(Math.abs(currY - scrollcontroller.scroller.getFinalY()) <= 0)
        {
            scrollcontroller.scroller.getFinalY();
            scrollcontroller.scroller.forceFinished(true);
        }
        if(!scrollcontroller.scroller.isFinished())
        {
            // Reposts the same what until the scroller reports it is finished.
            scrollcontroller.animationHandler.sendEmptyMessage(message.what);
            return;
        }
        // What 0 ends with a position adjustment instead of the finish callback.
        if(message.what == 0)
        {
            scrollcontroller.adjustPosition();
            return;
        }
        scrollcontroller = scrollController;
        // onFinished fires once per performed scroll; the flag is cleared right after.
        if(scrollcontroller.scrollingPerformed)
        {
            scrollcontroller.listener.onFinished();
            scrollcontroller.scrollingPerformed = false;
        }
    }


}
