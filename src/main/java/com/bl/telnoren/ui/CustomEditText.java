/*
 * EditText that takes its whole measure-spec size and draws a red bracket-shaped underline under
 * the text.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 自定义绘制下划线的EditText
 */
public class CustomEditText extends EditText {
    //控件的宽和高
    int viewWidth,viewHeight;
    private Paint borderPaint = new Paint();
    private Rect bounds;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored, so wrap_content still gets the full size the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth,viewHeight);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置画笔样式
        borderPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔宽度
        borderPaint.setStrokeWidth(5.0f);
        borderPaint.setColor(0xffff0000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(5f,viewHeight - 10,viewWidth - 5,viewHeight - 10,borderPaint);
        canvas.drawLine(8 , viewHeight - 10, 8, viewHeight - 20, borderPaint);
        canvas.drawLine(viewWidth - 8, viewHeight - 10, viewWidth - 8, viewHeight - 20, borderPaint);
        super.onDraw(canvas);
    }

}
