/*
 * Banner that shows a ViewPager of RollItem entries with a row of dots and rolls through them on a
 * timer. The constructors inflate arl_layout, find the pager and the dot container, and attach a
 * touch listener and a GestureDetector. setItems binds the adapter and the page listener and
 * builds one dot view per item. setAutoRoll posts rollRunnable on the handler after duration
 * milliseconds. The adapter, the listeners and the roll task are helper objects, and each is
 * handed this layout when it is created. dispatchTouchEvent decides, one move at a time, whether
 * the parent may take the gesture.
 */
package com.bl.telnoren.ui;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.app.R;
import com.bl.telnoren.bean.RollItem;
import com.bl.telnoren.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播
 *
 */

public class AutoRollLayout extends FrameLayout {

    List<ImageView> imageViews = new ArrayList<ImageView>();
    //完成子view的填充
    PagerAdapter pagerAdapter = new AutoRollPagerAdapter(this);
    ViewPager viewPager;// 实现轮播效果
    List<RollItem> items;// 轮播条目数据
    LinearLayout dotContainer;// 装载圆点的容器

    /**
     * The handler is created on the thread that builds the view, and rollRunnable is posted to it.
     */
    Handler handler = new Handler();

    int lastY;
    int lastX;
   private TextView titleView;// 显示图片标题

    boolean touching;

    /**
     * true means the roll moves to higher page indexes, false to lower ones.
     */
    boolean forward;// 轮播的方向，为true代表向前，false代表向后

    /**
     * This stays 0 until setDuration runs. In onFinishInflate setAutoRoll comes first, so that
     * first post is delayed by 0 ms.
     */
    int duration;// 轮播的间隔时间，单位毫秒

    boolean autoRoll;// 控制是否自动轮播

    /**
     * 滚动监听器
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new AutoRollPageChangeListener(this);

    /**
     * Used when the view is built in code. The chained constructors run initView first, and then
     * the height is set to one fifth of the screen height, e.g. 1920 px gives 384 px. Layout
     * params are created first when none exist, because the height is written through them.
     */
    public AutoRollLayout(Context context) {
        this(context, null);
        // 设置该控件所占一屏幕的总高度的1/5
        // 但通过代码设置需要通过LayoutParams对象设置
        if (getLayoutParams() == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        getLayoutParams().height = ScreenUtils.getScreenHeight(context) / 5;
    }

    /**
     * Every constructor ends here, so initView runs exactly once per instance.
     */
    public AutoRollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public AutoRollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers such as touchListener and gestureListener have already run when the
     * constructor body calls this, so both are non-null here.
     */
    private void initView() {
        // 加载布局文件到控件中
        View.inflate(getContext(), R.layout.arl_layout, this);
        viewPager = (ViewPager) findViewById(R.id.arl_vp);
        dotContainer = (LinearLayout) findViewById(R.id.arl_dot_container);

        viewPager.setOnTouchListener(touchListener);

        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * 所有该类的对象在载入后会执行的方法
     */
    @Override
    protected void onFinishInflate() {
        // Runs only for instances inflated from XML. Auto roll is switched on and two sample items
        // are loaded, so such a banner always shows content.
        super.onFinishInflate();// 调用父类处理
        setAutoRoll(true);// 轮播开启
        setDuration(6000);// 轮播间隔6秒
        // 添加测试数据
        List<RollItem> items = new ArrayList<RollItem>();
        items.add(new RollItem("http://file3.u148.net/2011/4/images/1302139115130.jpg",
                "测试一"));
        items.add(new RollItem("http://file3.u148.net/2011/4/images/1302139127832.jpg",
                "测试二"));
        setItems(items);
    }

    /**
     * 设置轮播条目，并生成对应的导航圆点
     */
    public void setItems(List<RollItem> items) {
        // 关联item数据
        this.items = items;

        // 关联PagerAdapter，管理需要轮播的item
        viewPager.setAdapter(pagerAdapter);
        // Each call to setItems replaces the page listener and re-sets the same adapter, so
        // calling it again swaps the data in place.
        viewPager.setOnPageChangeListener(pageChangeListener);

        // 清除圆点
        this.dotContainer.removeAllViews();

        // With null or empty items the adapter is still attached and the dots are cleared, but no
        // dots are added and no page is selected.
        if(items == null || items.isEmpty())
            return ;

        // 8 dp turned into pixels, e.g. 16 px at density 2. The same value is used as each dot's
        // right margin.
        int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, getResources().getDisplayMetrics());// dip?px
        for(int i = 0;i < this.items .size();i++){
            View view = new View(getContext());
            // 设置LayoutParams，由于设置Margin属性等，所以参数要设置成非Window类型
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(dotSize, dotSize);
            ll.setMargins(0, 0, dotSize, 0);
            view.setBackgroundResource(R.drawable.dot_normal);
            view.setLayoutParams(ll);
            this.dotContainer.addView(view);
        }

        // The listener is called by hand so its page-0 handling runs for a new data set without
        // waiting for a page change event.
        pageChangeListener.onPageSelected(0);
    }

    private void initDots() {
        int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP/* The value is dip */,
                8, getResources().getDisplayMetrics());// dip?px

        for(int i = 0;i < this.items.size();i++){
            View view = new View(getContext());
            // 设置LayoutParams，由于设置Margin属性等，所以参数要设置成非Window类型
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(dotSize, dotSize);
            ll.setMargins(0, 0, dotSize, 0);
            view.setBackgroundResource(R.drawable.dot_normal);
            view.setLayoutParams(ll);
            this.dotContainer.addView(view);
        }
    }

    // 定时轮播任务
    private Runnable rollRunnable = new AutoRollTask(this);

    /**
     * 轮播操作
     *
     * @param autoRoll
     *            true为自动轮播，否则不轮播
     */
    public void setAutoRoll(boolean autoRoll) {
        // This posts whether the flag is true or false, and each call queues another run of
        // rollRunnable.
        this.autoRoll = autoRoll;
        handler.postDelayed(rollRunnable, duration);
    }

    // 触摸监听
    private OnTouchListener touchListener = new AutoRollTouchListener(this);

    GestureDetector gestureDetector;

    private GestureDetector.OnGestureListener gestureListener = new AutoRollGestureListener(this);

    private void rollToNext() {
        int current = viewPager.getCurrentItem();
        if (current == 0) {
            // 修改当前的轮播方向
            forward = true;
        } else if (current == pagerAdapter.getCount() - 1) {
            forward = false;
        }
        if (forward) {
            current++;
        } else {
            current--;
        }
        viewPager.setCurrentItem(current);
    }

    public int getViewPagerIndex() {
        return this.viewPager.getCurrentItem();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 竖向滑动时允许父控件拦截，其余情况由本控件处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN only records the position. Each MOVE compares against the previous event,
        // not against the down point.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) ev.getX();
                int currentY = (int) ev.getY();
                int distanceX = lastX - currentX;
                int distanceY = lastY - currentY;

                lastX = currentX;
                lastY = currentY;

                // Example: 3 px sideways and 10 px down counts as vertical, so the parent may
                // intercept (a scroll view, for instance). Equal distances count as horizontal.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);// 允许父控件拦截
                    return super.dispatchTouchEvent(ev);
                }
                break;
        }
        // DOWN, UP and horizontal moves all reach this point, and each one stops the parent from
        // intercepting, so a sideways swipe stays with the pager.
        getParent().requestDisallowInterceptTouchEvent(true);

        // 父控件不拦截，由子控件处理这个滑动过程
        return super.dispatchTouchEvent(ev);
    }

}
