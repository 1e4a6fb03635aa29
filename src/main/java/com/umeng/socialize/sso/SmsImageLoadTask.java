/*
 * Background task used by SmsSharePlatform when the SMS image is a URL. Before running, it shows
 * the platform's progress dialog. In the background it calls getBitmapFromFile on the URL.
 * Afterwards it dismisses the dialog and sends the SMS intent with the file name from getFileName,
 * plus the text and listener.
 */
package com.umeng.socialize.sso;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

final class SmsImageLoadTask extends com.umeng.socialize.common.e {

    private final String url;
    private final String text;
    private final Context context;
    final SmsSharePlatform platform;
    private final SocializeListeners.SnsPostListener listener;

    SmsImageLoadTask(SmsSharePlatform sharePlatform, String imageUrl, Context mContext, String mTitle, SocializeListeners.SnsPostListener snsPostListener) {
        platform= sharePlatform;
        url=imageUrl;
        context=mContext;
        text=mTitle;
        listener=snsPostListener;
    }

    @Override
    protected final Object doInBackground() {
        com.umeng.socialize.utils.a.getBitmapFromFile(url);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        platform.progressDialog.dismiss();
        platform.sendSmsIntent(context, com.umeng.socialize.utils.a.getFileName(url), text, listener);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog must already exist. handleOnClick creates it just before calling execute;
        // without that step progressDialog is still null here.
        platform.progressDialog.show();
    }

    private String loadImage() {
        com.umeng.socialize.utils.a.getBitmapFromFile(url);
        return null;
    }

    private void finishShare(String result) {
        super.onPostExecute(result);
        platform.progressDialog.dismiss();
        platform.sendSmsIntent(context, com.umeng.socialize.utils.a.getFileName(url), text, listener);
    }
}
