/*
 * Passes a dialog button press to the held VideoPlayer_Activity's onDialogOk with the dialog. The
 * button index is dropped, so every button this is attached to calls the same method.
 */
package app.listener;

import android.content.DialogInterface;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;

public class DialogOkListener implements DialogInterface.OnClickListener{
    public final VideoPlayer_Activity activity;

    public DialogOkListener(VideoPlayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        activity.onDialogOk(dialogInterface);
    }
}
