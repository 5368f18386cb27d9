/*
 * A shared, stateless click handler that dismisses the clicked dialog instead of cancelling it, so
 * the dialog's cancel listener is not called.
 */
package app.listener;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
