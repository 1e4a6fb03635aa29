/*
 * Adapts a DialogSureListener to a dialog button: any click calls dialogSure. Dismissing is left
 * to AlertDialog, which closes itself after a button click.
 */
package com.bl.telnoren.util;

import android.content.DialogInterface;

final class DialogSureClickListener implements DialogInterface.OnClickListener {
	final DialogUtils.DialogSureListener listener;

	DialogSureClickListener(DialogUtils.DialogSureListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		listener.dialogSure();
	}
}
