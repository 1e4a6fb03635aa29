/*
 * A handler bound to MainActivity that ignores every message it receives and never reads the
 * activity reference it keeps.
 */
package com.telnoren.app;

import android.os.Handler;
import android.os.Message;

final class MainEmptyHandler extends Handler {
    final MainActivity activity;

    MainEmptyHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
    }
}
