/*
 * Abstract base for paged RecyclerView lists with pull-to-refresh. onViewCreated wires a vertical
 * layout, a divider, the inner ContentAdapter and a scroll listener, and subclasses supply rows,
 * the header, loading and scroll reactions through the abstract hooks. requestList and
 * requestByType build the page URL for the current category and pass it to RequestHelper with a
 * response object built on this fragment. dispatchPageResult and dispatchTimedResult turn a result
 * into a message for the fragment's handler. pageIndex, loadMode, dataList and the time range are
 * the shared state, and onRefresh switches loadMode to refresh before calling loadData.
 */
package com.bl.telnoren.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.Bind;

import com.telnoren.app.R;
import com.bl.telnoren.bean.DividerItemDecoration;
import com.bl.telnoren.constants.ApiUrls;
import com.bl.telnoren.util.CommonUtils;
import com.bl.telnoren.util.RequestHelper;
import com.bl.telnoren.util.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public abstract class BaseContentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    //变量
    protected static final int MODE_REFRESH = 1005;
    /**
     * Values of loadMode; in load-more mode a failed or empty page moves pageIndex back by one.
     */
    protected static final int MODE_LOAD_MORE = 1006;


    /**
     * Returned by getItemViewType; VIEW_TYPE_HEADER applies only at position 0 while headerView is
     * set.
     */
    public static final int VIEW_TYPE_HEADER = 20;
    public static final int VIEW_TYPE_ITEM = 21;



    protected static final int LOAD_STATE_NORMAL = 1;
    protected static final int LOAD_STATE_EMPTY = 2;
    protected static final int LOAD_STATE_ERROR = 3;
    protected static final int LOAD_STATE_DONE = 4;


    protected final static String TYPE_COMM_NEWS = "comm_news";
    protected final static String TYPE_FOLLOWSHOP_NEWS = "followshop_news";

    protected final static String TYPE_ARTICLE = "article";
    protected final static String TYPE_DYNAMIC = "dynamic";

    /**
     * Values of getCategoryType(). They pick the URL and response type in requestByType, and
     * ScrollListener disables swipe refresh for CATEGORY_USER and CATEGORY_SHOP.
     */
    protected static final int CATEGORY_SEARCH = 100;
    protected static final int CATEGORY_BY_ID = 101;
    protected static final int CATEGORY_ACTION = 102;

    protected static final int CATEGORY_USER = 103;
    protected static final int CATEGORY_SHOP = 104;

    protected static final String TYPE_LOLITA = "lolita";
    protected static final String TYPE_HANFU = "hanfu";
    protected static final String TYPE_COSPLAY = "cosplay";
    protected static final String TYPE_RICHANG = "richang";
    protected static final String TYPE_JKZHIFU = "jkzhifu";


    /**
     * Static, so one flag is shared by every instance of every subclass; onRefresh sets it.
     */
    protected static boolean refreshing = false;

    protected final static int FLAG_NONE = 0;
    protected final static int FLAG_FIRST = 1;
    protected final static int FLAG_INVALID = -1;
    protected final static int FLAG_SECOND = 2;


    //控件
    @Bind(R.id.list_content)
    RecyclerView listContent;

    @Bind(R.id.Loading)
    TextView loading;

    @Bind(R.id.content_swiperefreshlayout)
    SwipeRefreshLayout ContentSwiperefreshlayout;
    /**
     * Created in onViewCreated; null before that.
     */
    protected ContentAdapter adapter;


    protected LinearLayoutManager layoutManager;

    /**
     * Page counter starting at 1. The dispatch methods decrement it when a load-more page fails,
     * and page 1 outside refresh mode is reported as a first page (message 1).
     */
    protected int pageIndex = 1;


    /**
     * Selects the branch in requestByType and the swipe-refresh rule in ScrollListener.
     */
    protected abstract int getCategoryType();

    /**
     * Backing list for the adapter; while it is null getItemCount reports 0, and setHeaderView
     * needs it to be non-null.
     */
    protected List dataList = null;
    /**
     * Starts in load-more mode; onRefresh switches it to MODE_REFRESH.
     */
    protected int loadMode = MODE_LOAD_MORE;


    /**
     * Sent as stime and etime, URL-encoded; the fields keep the server's plain form.
     */
    protected String startTime = "";

    protected String endTime = "";


    /**
     * Receives the 0, 1 and 2 messages sent by the dispatch methods.
     */
    Handler handler = new BaseContentFragmentHandler(this);
    public View headerView;


    /**
     * listContent and ContentSwiperefreshlayout must already be bound here; the divider height
     * comes from the subclass.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ContentAdapter();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listContent.setLayoutManager(layoutManager);
        listContent.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getDividerHeight()));

        listContent.setAdapter(adapter);

        listContent.setOnScrollListener(new ScrollListener());

        ContentSwiperefreshlayout.setOnRefreshListener(this);
        ContentSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }


    protected abstract int getDividerHeight();


    /**
     * Posts a page request for an action list with uid as the only form field; the URL joined with
     * actionName is passed beside it, and an ActionPostCallback handles the reply.
     */
    protected final void requestList(String uid, String actionName, int pn) {
        // Null or empty times go out unencoded, and if encoding fails the raw value stays; for
        // example "10:00" becomes "10%3A00".
        String stime = startTime, etime = endTime;
        if (startTime != null && !startTime.isEmpty())
            try {
                stime = URLEncoder.encode(startTime, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        if (endTime != null && !endTime.isEmpty())
            try {
                etime = URLEncoder.encode(endTime, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        // pn is sent as pageIndex; stime and etime are appended even when empty.
        String url = ApiUrls.ACTION_LIST_URL + "?action=" + actionName + "&pageIndex=" + pn + "&stime=" + stime + "&etime=" + etime;
        HashMap params = new HashMap();
        params.put("uid", uid);
        RequestHelper.RequestPost(getContext(), url, url + actionName, params, new ActionPostCallback(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener, actionName));

    }


    /**
     * Chooses the endpoint, parameters and response handler from getCategoryType(). Depending on
     * the type, data is the search text, the category id, the uid or the user action.
     */
    protected final void requestByType(Object data, String actionName, int pn) {
        String url = null;
        String stime = startTime, etime = endTime;
        final int categoryType = getCategoryType();
        // Only the search, category and action lists send the time range
        if (categoryType == CATEGORY_SEARCH || categoryType == CATEGORY_BY_ID || categoryType == CATEGORY_ACTION) {
            if (startTime != null && !startTime.isEmpty())
                try {
                    stime = URLEncoder.encode(startTime, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            if (endTime != null && !endTime.isEmpty())
                try {
                    etime = URLEncoder.encode(endTime, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
        }
        // Category values outside these five send no request.
        switch (categoryType) {
            case CATEGORY_SEARCH:
                // data is appended as it is, without URL encoding.
                url = ApiUrls.SEARCH_LIST_URL + "?s=" + data + "&action=next&p=" + pn + "&stime=" + stime + "&etime=" + etime;
                RequestHelper.RequestGet(getContext(), url, url + data, new BaseContentSearchListRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));
                break;
            case CATEGORY_BY_ID:
                url = ApiUrls.CATEGORY_LIST_URL + "?cid=" + data + "&action=next&p=" + pn + "&stime=" + stime + "&etime=" + etime;
                RequestHelper.RequestGet(getContext(), url, url + data, new BaseContentCategoryListRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));
                break;
            case CATEGORY_ACTION:
                url = ApiUrls.ACTION_LIST_URL + "?action=" + actionName + "&pageIndex=" + pn + "&stime=" + stime + "&etime=" + etime;
                HashMap params = new HashMap();
                params.put("uid", String.valueOf(data));
                RequestHelper.RequestPost(getContext(), url, url + actionName, params, new BaseContentNewsRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener, actionName));
                break;
            case CATEGORY_USER:
                String uid = CommonUtils.getUid(getActivity());
                if (!TextUtils.isEmpty(uid))
                    url = ApiUrls.USER_ACTION_URL + "?action=" + data + "&uid=" + uid + "&pageIndex=" + pn;
                RequestHelper.RequestGet(getContext(), url, url + data, new BaseContentTotalRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener, data));
                break;
            case CATEGORY_SHOP:
                Bundle bundle = getArguments();
                // Shop lists read the shop code from the fragment's arguments under fragmentKeys.
                String shopcode = bundle.getString("fragmentKeys");
                if (!TextUtils.isEmpty(shopcode)) {
                    url = ApiUrls.SHOP_LIST_URL + "&shopcode=" + shopcode + "&s=" + data + "&p=" + pn;
                }
                RequestHelper.RequestGet(getContext(), url, url + data, new BaseContentShopListRequest(this, getContext(), ResponseCallback.responseListener, ResponseCallback.errorListener));
                break;
        }
    }

    /**
     * Called by ContentAdapter.addMoreItem before it redraws the whole list.
     */
    protected abstract void appendItems(List addList);


    protected abstract void loadData();


    /**
     * Returning null means the list has no header row.
     */
    protected abstract View createHeaderView();


    protected abstract RecyclerView.ViewHolder createItemViewHolder();


    protected abstract void bindItemView(RecyclerView.ViewHolder holder, int position);


    /**
     * Adapter over dataList whose rows are built and bound by the subclass hooks; a header takes
     * index 0 as a null entry in dataList.
     */
    public final class ContentAdapter extends RecyclerView.Adapter {


        public final void addMoreItem(List addList) {
            appendItems(addList);
            this.notifyDataSetChanged();
        }


        /**
         * Inserts the null placeholder at index 0 only when a header exists, then marks every row
         * changed so positions rebind. Example: 5 items plus a header give an insert at 0 and a
         * change range of 6.
         */
        public final void setHeaderView() {
            headerView = createHeaderView();
            if (headerView != null) {
                dataList.add(0, null);
                this.notifyItemInserted(0);
            }
            this.notifyItemRangeChanged(0, BaseContentFragment.this.adapter.getItemCount());
        }

        /**
         * Detaches the header from any earlier parent before returning it, because a View can have
         * only one parent; headerView must already be set by setHeaderView.
         */
        public final View getmHeaderView() {
            ViewParent parent = headerView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(headerView);
            }
            return headerView;
        }

        @Override
        public final int getItemViewType(int position) {
            // Example: with a header, position 0 gives VIEW_TYPE_HEADER and position 1 gives
            // VIEW_TYPE_ITEM; without a header every position is an item.
            return headerView == null || position != 0 ? VIEW_TYPE_ITEM : VIEW_TYPE_HEADER;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The view type is ignored; the subclass builds every holder. Its row is inflated with
            // no parent, so it is given the list's width here.
            RecyclerView.ViewHolder holder = createItemViewHolder();
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }


        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position counts the header slot, so with a header set position 0 is the null
            // placeholder.
            bindItemView(holder, position);
        }


        @Override
        public final int getItemCount() {
            // The header placeholder counts as a row.
            return dataList == null ? 0 : dataList.size();
        }
    }

    /**
     * Forwards scroll-state changes to onScrollStateChange and, on each scroll, allows
     * pull-to-refresh only when the list is at its top.
     */
    private final class ScrollListener extends RecyclerView.OnScrollListener {


        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            onScrollStateChange(newState);

        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final int categoryType = getCategoryType();
            // Top edge of the first visible child; 0 when the list has no children, which counts
            // as being at the top.
            final int topRowVerticalPosition =
                    (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
            // A negative top means the first visible child is partly scrolled off, so refresh is
            // turned off; user and shop lists are turned off here on every scroll.
            ContentSwiperefreshlayout.setEnabled((topRowVerticalPosition >= 0) && categoryType != CATEGORY_USER && categoryType != CATEGORY_SHOP);
            onListScrolled();
        }
    }


    /**
     * Receives each RecyclerView scroll-state change.
     */
    abstract void onScrollStateChange(int newState);


    /**
     * Runs after each scroll, once refresh enablement has been updated.
     */
    abstract void onListScrolled();


    // Handler messages: 0 = nothing loaded, 1 = first page, 2 = refreshed or further page
    void dispatchPageResult(int status, List addList) {
        Message msg;
        // status 0 or an empty list counts as no data; when status is nonzero addList must be
        // non-null because its size is read.
        if (status == 0 || addList.size() == 0) {
            // Only load-more steps pageIndex back; a failed refresh leaves it unchanged.
            if (loadMode == MODE_LOAD_MORE) pageIndex--;
            msg = handler.obtainMessage(0);
            handler.sendMessage(msg);
        } else {
            // Example: pageIndex 1 in load-more mode gives message 1; pageIndex 1 in refresh mode,
            // or pageIndex 3, gives message 2.
            if (pageIndex == 1 && loadMode != MODE_REFRESH)
                msg = handler.obtainMessage(1, addList);
            else msg = handler.obtainMessage(2, addList);
            handler.sendMessage(msg);
        }
    }


    /**
     * Works like dispatchPageResult, but first stores the given time range for requestList and
     * requestByType to send. Only status 0 counts as failure, so an empty list with a nonzero
     * status still goes out as message 1 or 2.
     */
    void dispatchTimedResult(String startTime, String endTime, int status, List addList) {
        this.startTime = startTime;
        this.endTime = endTime;
        Message msg;
        if (status == 0) {
            if (loadMode == MODE_LOAD_MORE) pageIndex--;
            msg = handler.obtainMessage(0);
            handler.sendMessage(msg);
        } else {
            if (pageIndex == 1 && loadMode != MODE_REFRESH)
                msg = handler.obtainMessage(1, addList);
            else msg = handler.obtainMessage(2, addList);
            handler.sendMessage(msg);
        }
    }


    @Override
    public void onRefresh() {
        refreshing = true;
        loadMode = MODE_REFRESH;
        loadData();
    }


}
