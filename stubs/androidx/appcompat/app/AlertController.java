// Stand-in for AppCompat's AlertController (androidx.appcompat.app.AlertController): only its parameter holder b_2 (AlertParams) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * AppCompat's AlertParams also keeps an icon, a neutral button and list items, absent here.
 */
public class AlertController {
    private AlertController() {
    }

    /** What an alert dialog builder collects before it makes the dialog. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Layout resource of the custom view, 0 for none. */
        public int s;
        /** Custom view, or null. */
        public View t;
        /** True when the custom view's spacing was given. */
        public boolean u;
    }
}
