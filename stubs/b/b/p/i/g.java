// Stand-in for AppCompat's MenuBuilder (shortened name b.b.p.i.g): a menu MenuInflater can fill, reporting chosen items to e.
package b.b.p.i;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class g extends MenuBuilder {
    /** Gets the chosen items; may be null. */
    public a_2 e;

    public g(Context context) {
        super(context);
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.a(g.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (e != null) {
                    e.b(g.this);
                }
            }
        });
    }

    /** Listener of a menu (MenuBuilder.Callback). */
    public interface a_2 {
        /** An item was chosen; true when handled. */
        boolean a(g menu, MenuItem item);

        /** The menu's presentation mode changed. */
        void b(g menu);
    }
}
