/*
 * Sex chooser that inflates check_sex_layout and reports a click on either of its two views
 * through a SexListener callback.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telnoren.app.R;

/**
 * @brief 选择性别的自定义控件
 */
public class MyCheckSexView extends LinearLayout implements View.OnClickListener{

    //定义的接口监听回调
    private SexListener listener;

    public MyCheckSexView(Context context) {
        this(context,null);
    }

    public MyCheckSexView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends here, which inflates the layout and wires the nan and nv views to
     * this class's onClick.
     */
    public MyCheckSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载布局
        View.inflate(context, R.layout.check_sex_layout,this);
        //绑定监听
        findViewById(R.id.nan).setOnClickListener(this);
        findViewById(R.id.nv).setOnClickListener(this);
    }

    private void bindClickListeners()
    {
        findViewById(R.id.nan).setOnClickListener(this);
        findViewById(R.id.nv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // nan reports 1 and nv reports 0. With no listener a click is dropped, and nothing is
        // stored, so a listener set later never hears about earlier clicks.
        switch (view.getId()){
            case R.id.nan:
                if(listener != null)
                    listener.OnSexChanged(1);// 男
                break;
            case R.id.nv:
                if(listener != null)
                    listener.OnSexChanged(0);// 女
                break;
        }
    }

    /**
     * 设置监听
     */
    public void SetOnSexListener(SexListener listener){
        this.listener = listener;
    }

    /**
     * 自定义编写一个回调接口，记录哪个按钮被选中了
     */
    public static interface SexListener{
        /**
         * index is 1 or 0 exactly as onClick sends it.
         */
        public void OnSexChanged(int index);
    }
}
