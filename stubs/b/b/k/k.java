// Stand-in for AppCompat's AppCompatDelegate implementation (shortened name b.b.k.k): holds the action bar state of one activity.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Window;

public class k {
    /** The host, the activity this delegate belongs to. */
    public Object d;
    /** The action bar in use, or null. */
    public a_2 i_2;
    /** The menu inflater in use; the app clears it when it swaps the action bar. */
    public Object j_2;
    /** The title given to a new action bar when the host is not an activity. */
    public CharSequence k;
    /** The host's window. */
    public Window f_3;
    /** The window's original callback, the activity itself. */
    public Window.Callback g_2;

    private boolean setUp;

    public k(Activity activity) {
        d = activity;
        k = activity.getTitle();
        f_3 = activity.getWindow();
        g_2 = f_3 != null ? f_3.getCallback() : null;
    }

    /**
     * Makes sure the action bar state is set up: a window that has the platform action bar in its
     * decor gets a decor action bar (v); a window without one gets nothing.
     */
    public void F() {
        if (setUp) {
            return;
        }
        setUp = true;
        // Reuses the window's platform action bar; AppCompat's delegate instead inflates its own
        // decor layout and action bar views.
        if (i_2 == null && d instanceof Activity) {
            ActionBar bar = ((Activity) d).getActionBar();
            if (bar != null) {
                i_2 = new v(bar);
            }
        }
    }

    /** Invalidates the host's options menu. */
    public void g() {
        if (d instanceof Activity) {
            ((Activity) d).invalidateOptionsMenu();
        }
    }
}
