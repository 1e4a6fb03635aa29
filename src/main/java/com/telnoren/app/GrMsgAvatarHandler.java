package com.telnoren.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.bl.telnoren.util.BitmapUtils;

final class GrMsgAvatarHandler extends Handler {
    final GrMsgActivity activity;

    GrMsgAvatarHandler(GrMsgActivity grMsgActivity) {
        this.activity = grMsgActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // GrMsgUpdateCallback sends 100 when the save reports result true. The picturePath
            // must already point to the uploaded copy of the chosen image, which is cropped to a circle.
            case 100:
                Bitmap bitmap = BitmapUtils.circle(BitmapFactory.decodeFile(this.activity.picturePath));
                this.activity.grUserIv.setImageBitmap(bitmap);
                return;
            default:
                return;
        }
    }
}
