/*
 * Implements SMS sharing as a custom platform with no authorization step. A click runs
 * handleOnClick, which checks the SIM card, picks text and image from the share entity, and either
 * sends at once or first loads a URL image in SmsImageLoadTask. sendSmsIntent builds an intent
 * that depends on whether com.android.mms is installed and on the Android version. It then
 * launches the intent and notifies listeners and analytics. The shareContent and progressDialog
 * fields are shared with the click listener and the task, so shareContent must be set before
 * handleOnClick runs.
 */
package com.umeng.socialize.sso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareType;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.aq;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.utils.g;
import com.umeng.socialize.utils.l;

/**
 * 短信分享
 */
public final class SmsSharePlatform extends UMSsoHandler {

    @Override
    protected final com.umeng.socialize.bean.CustomPlatform createNewPlatform() {
      H = new  com.umeng.socialize.bean.CustomPlatform("sms", "", -1);
      H.b = "短信";
      // This listener routes clicks on H back to this instance's handleOnClick.
      H.k = new SmsClickListener(this);
        return H;
    }

    /**
     * SMS needs no authorization, so this does nothing.
     */
    @Override
    public final void authorize(Activity activity, SocializeListeners.UMAuthListener umAuthListener) {
    }

    @Override
    public final boolean isClientInstalled() {
        // Always returns true, so callers never take a missing-client path for SMS.
        return true;
    }

    @Override
    protected final void handleOnClick(com.umeng.socialize.bean.CustomPlatform snsPlatform, final SocializeEntity socializeEntity, final SocializeListeners.SnsPostListener snsPostListener) {
        // The listener is registered on D before either branch, including the toast branch that
        // sends nothing.
        D.registerListener(snsPostListener);
        Object[] simInfo = l.readSIMCard(E);
        /* 如果允许检查，但是无卡*/
        boolean checkSIM = aq.getSocializeConfig().isCheckSIM();
        // Only a non-null result whose first element is not "true", with SIM checking on, blocks
        // the share. For example, {"false", "msg"} with checking on shows "msg". A null result or
        // a first element "TRUE" goes on to share.
        if (simInfo != null && !Boolean.parseBoolean(simInfo[0].toString()) && checkSIM) {
            String message = "抱歉,您的手机没有SIM卡~";
            // A second element, when present and non-null, replaces the default toast text.
            if (simInfo.length >= 2 && simInfo[1] != null) {
                message = simInfo[1].toString();
            }
            Toast.makeText(E, message, Toast.LENGTH_SHORT).show();
        } else {
            Context mContext = E;
            l.deleteUriImage(mContext,l.b);
            String mTitle;
            UMImage mImage;
            // A SHAKE share takes its text and image from the share message, and its media must be
            // a UMImage for the cast. Otherwise SMS-specific content comes before the entity's
            // general content.
            if (shareContent.getShareType() == ShareType.SHAKE) {
                mTitle = shareContent.getShareMsg().a;
                mImage = (UMImage) shareContent.getShareMsg().getMedia();
            } else {
                UMediaObject smsContent = shareContent.getMedia(SHARE_MEDIA.SMS);
                // Only SmsShareContent supplies its own text and image. A plain UMImage for SMS
                // supplies just the image, with the entity's text. Any other media gives no image.
                if (smsContent != null && smsContent instanceof SmsShareContent) {
                    mTitle = ((SmsShareContent) smsContent).getShareContent();
                    mImage = ((SmsShareContent) smsContent).getShareImage();
                } else {
                    mTitle = shareContent.getShareContent();
                    mImage = smsContent instanceof UMImage ? (UMImage) smsContent : null;
                }
            }

            // A missing image, a non-URL image or an empty URL sends at once, using the cache path
            // or an empty path. Only a URL image goes through the task, which sends when it
            // finishes.
            if (mImage == null || (!mImage.isUrlMedia()) || TextUtils.isEmpty(mImage.toUrl())) {
                sendSmsIntent(mContext, mImage != null ? mImage.getImageCachePath() : "", mTitle, snsPostListener);
            } else {
                String url = mImage.toUrl();
                // The dialog is kept in the field because SmsImageLoadTask shows and dismisses it.
                progressDialog = g.createProgressDialog(mContext, null, "加载图片中,请稍候...", true);
                new SmsImageLoadTask(this, url, mContext, mTitle, snsPostListener).execute();
            }

        }
    }

    /**
     * Repeats the content selection and sending of handleOnClick, without the SIM check or
     * listener registration.
     */
    private void shareWithMedia(Context mContext, final SocializeListeners.SnsPostListener snsPostListener) {
        l.deleteUriImage(mContext,l.b);
        String mTitle;
        UMImage mImage;
        if (shareContent.getShareType() == ShareType.SHAKE) {
            mTitle = shareContent.getShareMsg().a;
            mImage = (UMImage) shareContent.getShareMsg().getMedia();
        } else {
            UMediaObject smsContent = shareContent.getMedia(SHARE_MEDIA.SMS);
            if (smsContent != null && smsContent instanceof SmsShareContent) {
                mTitle = ((SmsShareContent) smsContent).getShareContent();
                mImage = ((SmsShareContent) smsContent).getShareImage();
            } else {
                mTitle = shareContent.getShareContent();
                mImage = smsContent instanceof UMImage ? (UMImage) smsContent : null;
            }
        }

        if (mImage == null || (!mImage.isUrlMedia()) || TextUtils.isEmpty(mImage.toUrl())) {
            sendSmsIntent(mContext, mImage != null ? mImage.getImageCachePath() : "", mTitle, snsPostListener);
        } else {
            String url = mImage.toUrl();
            progressDialog = g.createProgressDialog(mContext, null, "加载图片中,请稍候...", true);
            new SmsImageLoadTask(this, url, mContext, mTitle, snsPostListener).execute();
        }
    }

    @SuppressLint("NewApi")
    final void sendSmsIntent(Context mContext, String filePath, String mTitle, SocializeListeners.SnsPostListener snsPostListener) {
        // Resetting here means a later check of this entity's share type finds NORMAL, not SHAKE.
        shareContent.setShareType(ShareType.NORMAL);
        Intent intent = null;
        boolean hasMMS=com.umeng.socialize.utils.b.isAppInstalled("com.android.mms", mContext);
        // A null URI selects the text-only form in each branch below.
        Uri uri = l.insertImage(mContext, filePath);
        if (hasMMS) {
            if (uri!=null) {
                intent = new Intent(Intent.ACTION_SEND);
                if (hasMMS) {
                    try {
                        // The compose screen is another app's, so the package manager is asked for it.
                        mContext.getPackageManager().getActivityInfo(new ComponentName("com.android.mms",
                                "com.android.mms.ui.ComposeMessageActivity"), 0);
                        intent.setClassName("com.android.mms",
                                "com.android.mms.ui.ComposeMessageActivity");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Each URI attached to an intent is added to l.b, the same collection that
                // deleteUriImage gets at the next share.
                l.b.add(uri);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("vnd.android-dir/mms-sms");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defPackage = Telephony.Sms.getDefaultSmsPackage(mContext);
            intent = new Intent(Intent.ACTION_SEND);
            if (null == uri) {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, mTitle);
            } else {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, mTitle);
                l.b.add(uri);
            }
            if (defPackage != null) {
                intent.setPackage(defPackage);
            }
        } else {
            // Older versions without the MMS package use an smsto: URI with no recipient.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                l.b.add(uri);
            }
        }

        // sms_body is set in every branch, alongside any EXTRA_TEXT.
        intent.putExtra("sms_body", mTitle);

        // Holds the outcome passed to all D listeners in the finally block: 200 unless no activity
        // was found.
        int status = 200;
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            status = 10086;
            // A direct listener gets the failure status. The toast shows only when there is no
            // listener and D allows toasts.
            if (snsPostListener != null) {
                snsPostListener.onComplete(SHARE_MEDIA.SMS, 10086, shareContent);
            } else if (D.isShowToast()) {
                Toast.makeText(mContext, "抱歉,您的设备中没有短信程序...", Toast.LENGTH_SHORT)
                        .show();
            }
            e.printStackTrace();
        } finally {
            // Registered listeners always get start, then 200, or 10086 after the failure above.
            D.fireAllListenersOnStart(SocializeListeners.SnsPostListener.class);
            D.fireAllListenersOnComplete(SocializeListeners.SnsPostListener.class,SHARE_MEDIA.SMS, status, shareContent);
        }

        // Analytics are sent even when no SMS app was found, because the exception is caught
        // above.
        l.sendAnalytic(mContext, shareContent.c, mTitle, shareContent.getMedia(), "sms");
    }

    @Override
    protected final void sendReport(boolean bundle) {

    }

    @Override
    public final int getRequstCode() {
        return SHARE_MEDIA.SMS.getReqCode();
    }

    /**
     * Created for each URL-image share in handleOnClick, and shown and dismissed by
     * SmsImageLoadTask.
     */
    ProgressDialog progressDialog = null;
    /**
     * Set by SmsClickListener before handleOnClick. Both handleOnClick and sendSmsIntent read it
     * without a null check.
     */
    SocializeEntity shareContent;

    @Override
    public final boolean shareTo() {
        return false;
    }

    @Override
    public final void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

}
