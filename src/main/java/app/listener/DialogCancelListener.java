/*
 * Acts the same as CancelDialogListener: one shared, stateless instance cancels the clicked
 * dialog, whatever button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which){
        dialog.cancel();
    }
}
