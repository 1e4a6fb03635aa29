/*
 * EditText that calls CommonUtils' soft-input helpers when it gains or loses focus, and empties
 * itself when focus leaves.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.bl.telnoren.util.CommonUtils;

/**
 * @brief 通过自定义的edittext来完成软键盘的弹出和收起
 */
public class MyeditText extends EditText implements View.OnFocusChangeListener{

    public MyeditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyeditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyeditText(Context context) {
        this(context, null);
    }

    /**
     * 在xml中编写的所有的组件在载入完毕后会自动执行的方法
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //当前view中的所有的view加载完毕以后，就绑定监听
        this.setOnFocusChangeListener(this);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Typed text is discarded on every loss of focus, so a value has to be read before focus
        // moves elsewhere.
        if(!hasFocus){
            //失去焦点时收起软键盘
            CommonUtils.N_showSoftIput(this);
            //清空文本
            this.setText("");
        }else{
            // Gaining focus calls CommonUtils.Y_showSoftIput on this view.
            CommonUtils.Y_showSoftIput(this);
        }
    }
}
