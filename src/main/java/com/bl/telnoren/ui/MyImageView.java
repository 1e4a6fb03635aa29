/*
 * ImageView that passes its measured width and height to an optional MeasureListener after each
 * measure pass.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 当控件的大小发生变化的时候，监听出相应的变化出来
 */
public class MyImageView extends ImageView {
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private MeasureListener listener;

    public void setOnMeasureListener(MeasureListener listener){
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The callback fires after super so the measured values are final. It runs on every pass,
        // often more than once with the same size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(listener != null){
            listener.onMeasureSize(getMeasuredWidth(),getMeasuredHeight());
        }
    }

    public interface MeasureListener{
        public void onMeasureSize(int width,int height);
    }

}
