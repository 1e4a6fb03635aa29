/*
 * Application subclass that sets up process-wide services in onCreate: JPush, one Volley
 * RequestQueue, and static references to the app context, a main-thread Handler, the main thread,
 * its id and the InputMethodManager. These statics stay null until onCreate has run. The static
 * helpers tag requests and add them to the shared queue, so the same tag can cancel them later.
 */
package com.bl.telnoren.common;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

public  class MyApplication extends Application {
    public static final String TAG = "VolleyPatterns";
    public static RequestQueue requestQueue;
	public  static Context appContext;
	public static Handler mainHandler;
	public static Thread mainThread;
	public static int mainThreadId;
	public static InputMethodManager inputMethodManager;
	private boolean download;

	public boolean isDownload() {
		return download;
	}

	public void setDownload(boolean download) {
		this.download = download;
	}


	@Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
        JPushInterface.init(getApplicationContext());
        requestQueue = Volley.newRequestQueue(getApplicationContext());
		appContext = getApplicationContext();
		// Created in onCreate, this Handler is bound to the main Looper, so work posted to it runs
		// on the UI thread.
		mainHandler = new Handler();
		mainThread = Thread.currentThread();
		// Process.myTid returns the kernel thread id, which is not the same value as Thread.getId.
		mainThreadId = Process.myTid();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		download=false;

    }

	public static RequestQueue getRequestQueue(){
		return requestQueue;
	}
 
    public static <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also cancels these
        // requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }
 
    public static <T> void addToRequestQueue(Request<T> req) {
        // Every request added through this overload shares TAG, so cancelling TAG cancels all of
        // them together.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }
 
    /**
     * The null check lets this be called safely before onCreate has created the queue; cancelAll
     * cancels only requests whose tag matches.
     */
    public static void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
