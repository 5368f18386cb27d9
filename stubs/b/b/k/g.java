// Stand-in for AppCompat's AlertDialog (shortened name b.b.k.g), built on android.app.AlertDialog; g.a_2 is its Builder.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    g(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Builder: fill the params in a, then a() makes the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();

        private final Context context;
        private final int themeResId;

        public a_2(Context context) {
            this(context, 0);
        }

        /** themeResId 0 uses the theme's alert dialog theme. */
        public a_2(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /** Sets the custom view. */
        public a_2 b(View view) {
            a.t = view;
            a.s = 0;
            a.u = false;
            return this;
        }

        /** Makes the dialog from the params; it is not shown yet. */
        public g a() {
            // Only the title, message, view and positive and negative buttons are copied from the
            // params; AppCompat's builder also applies the icon, neutral button, item lists,
            // cancelable flag and listeners.
            g dialog = new g(context, themeResId);
            if (a.f != null) {
                dialog.setTitle(a.f);
            }
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            View view = a.t;
            if (view == null && a.s != 0) {
                view = LayoutInflater.from(dialog.getContext()).inflate(a.s, null);
            }
            if (view != null) {
                if (a.u) {
                    dialog.setView(view, 0, 0, 0, 0);
                } else {
                    dialog.setView(view);
                }
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.k, a.l);
            }
            return dialog;
        }
    }
}
