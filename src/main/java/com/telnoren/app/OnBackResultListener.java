/*
 * Receives back results for MainActivity and ignores every object passed to it.
 */
package com.telnoren.app;

final class OnBackResultListener implements MainActivity.BackResultListener {
    final MainActivity activity;

    OnBackResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void OnBackResult(Object obj) {
    }
}
