/*
 * Steps a running Scroller animation one frame per message. Each call advances the controller's
 * Scroller, reports the change since lastY to the listener, and re-sends the same message until
 * the scroll ends. When the scroll ends, MESSAGE_SCROLL hands off to adjustPosition, and any other
 * message ends with onFinished while scrollingPerformed is set.
 */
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
        scrollController.scroller.computeScrollOffset();
        int currY = scrollController.scroller.getCurrY();
        int delta = scrollController.lastY - currY;
        scrollController.lastY = currY;
        if(delta != 0)
        {
            scrollController.listener.onScroll(delta);
        }
        // Forces the Scroller finished once its current Y equals the final Y.
        if(Math.abs(currY - scrollController.scroller.getFinalY()) <= 0)
        {
            scrollController.scroller.forceFinished(true);
        }
        if(!scrollController.scroller.isFinished())
        {
            scrollController.animationHandler.sendEmptyMessage(message.what);
            return;
        }
        if(message.what == ScrollController.MESSAGE_SCROLL)
        {
            scrollController.adjustPosition();
            return;
        }
        if(scrollController.scrollingPerformed)
        {
            scrollController.listener.onFinished();
            scrollController.scrollingPerformed = false;
        }
    }


}
