// Stand-in for AppCompat's WindowDecorActionBar (shortened name b.b.k.v): the action bar that the window decor supplies.
package b.b.k;

import android.app.ActionBar;

/** Passes the calls on to the platform action bar of the window decor. */
public class v extends a_2 {
    private final ActionBar bar;

    public v(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void h() {
        // The decor owns the platform action bar, so there is nothing to release.
    }

    @Override
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void n(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    @Override
    public void o(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
