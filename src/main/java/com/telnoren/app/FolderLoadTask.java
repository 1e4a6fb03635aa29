/*
 * Runnable that reads the image folders and posts them to the activity's handler with what 4097,
 * the code FolderLoadHandler checks.
 */
package com.telnoren.app;

import android.os.Message;

import com.bl.telnoren.common.ImageFolderLoader;

final class FolderLoadTask implements Runnable {
    final PicSelectActivity activity;

    FolderLoadTask(PicSelectActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Message message = this.activity.handler.obtainMessage();
        message.what = 4097;
        // getFolders runs on whichever thread runs this task.
        message.obj = ImageFolderLoader.getInstance(this.activity).getFolders();
        message.sendToTarget();
    }
}
