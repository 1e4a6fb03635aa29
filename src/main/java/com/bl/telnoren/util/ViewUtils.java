/*
 * Small view helpers: detaching a view from its parent, asking ancestors to lay out again, testing
 * whether a touch falls within a view's screen bounds, and a typed findViewById.
 */
package com.bl.telnoren.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {
    
    public static void removeSelfFromParent(View child) {
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(child);
            }
        }
    }
    
    public static void requestLayoutParent(View view, boolean recursive) {
        ViewParent parent = view.getParent();
        while (parent != null && parent instanceof View) {
            // A parent that is already waiting for layout is skipped and the walk goes on. With
            // recursive false, the walk stops after the first parent it actually asks.
            if (!parent.isLayoutRequested()) {
                parent.requestLayout();
                if (!recursive) {
                    break;
                }
            }
            parent = parent.getParent();
        }
    }
    
    public static boolean isTouchInView(MotionEvent evt, View view) {
        boolean isTouchInView = false;
        
        int[] viewPos = new int[2];
        view.getLocationOnScreen(viewPos);
        float touchX = evt.getRawX();
        float touchY = evt.getRawY();
        
        // Both sides use raw screen coordinates, and the edges count as inside. Example: a view at
        // (10,20) sized 100x50 accepts x from 10 to 110 and y from 20 to 70.
        if (touchX >= viewPos[0] && touchX <= viewPos[0] + view.getWidth()
                && touchY >= viewPos[1] && touchY <= viewPos[1] + view.getHeight()) {
            isTouchInView = true;
        }
        
        return isTouchInView;
    }
    
    public static <T extends View> T findViewById(View host, int resId, Class<T> viewClass) {
        
        return (T) host.findViewById(resId);
    }
}
