/*
 * Shrinks a radio button's text one pixel at a time until it fits the view's width minus left and
 * right padding, never going below a lower bound. The constructor copies the widget's paint into a
 * private measuring Paint and fixes the starting size. Both text changes and width changes call
 * fitTextToWidth, which measures with that private Paint and applies the result with setTextSize
 * in pixels. Each fit starts again from the size taken in the constructor, so shorter text can
 * grow back to it.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

/**
 * 可以自动调整字体大小使其适应长度的textview
 */
public class AutoAjustSizeTextView extends RadioButton {

    private static float minTextSize = 10f;//文字最小的尺寸
    private static float defaultTextSize = 16f;//默认的字体尺寸
    private float lowerLimit;//自定义最小尺寸
    private Paint textPaint = new Paint();//画笔
    private float currentTextSize;//当前字体大小

    public AutoAjustSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.set(getPaint());
        currentTextSize = getTextSize();
        // getTextSize is in pixels, so a widget inflated at 10 px or less starts its fitting from
        // 16 px instead.
        if(currentTextSize <= minTextSize){
            currentTextSize = defaultTextSize;
        }
        lowerLimit = minTextSize;
    }

    private void initTextSize() {
        textPaint = new Paint();
        textPaint.set(getPaint());
        currentTextSize = getTextSize();
        if (currentTextSize <= minTextSize) {
            currentTextSize = defaultTextSize;
        }
        lowerLimit = minTextSize;
    }


    /**
     * 调整字体的大小以适合其所在的宽度
     * 文字适应长度主要由左右的空白的宽度而定
     */
    private void fitTextToWidth(String text, int textWidth) {
        // Before the first layout the width is 0, so the text is left as it is; onSizeChanged does
        // the fit once a real width arrives.
        if (textWidth > 0) {
            //适配的长度
            int availableWidth = textWidth - this.getPaddingLeft() - getPaddingRight();
            //获取当前控件限定的字体尺寸
            float trySize = currentTextSize;
            //修改画笔字体的尺寸
            textPaint.setTextSize(trySize);
            // Example: start size 20, and the text is too wide at 20 through 17 but fits at 16, so
            // 16 is applied. If it never fits, the loop stops at lowerLimit, 10.
            while (trySize > lowerLimit && textPaint.measureText(text) > availableWidth) {
                trySize -= 1;//字体大小减1
                if (trySize <= lowerLimit) {
                    trySize = lowerLimit;
                    break;
                }
                //再次修改现在画笔的字体大小
                textPaint.setTextSize(trySize);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth is still 0 while text is set during inflation, so this call only fits once the
        // view has been laid out.
        fitTextToWidth(text.toString(), getWidth());
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Only a change of width triggers a refit; a change of height alone keeps the current
        // size.
        if ((w != oldW)) {
            fitTextToWidth(getText().toString(), w);
        }
    }
}
