// Stand-in for AppCompat's ToolbarActionBar (shortened name b.b.k.s): a Toolbar acting as the activity's action bar.
package b.b.k;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class s extends a_2 {
    /** The callback to install on the window: the given one, as the toolbar handles the up tap itself. */
    public Window.Callback c;

    private final Toolbar toolbar;
    private final Window.Callback callback;
    private boolean showHomeAsUp;
    private boolean homeButtonEnabled;
    private int upIndicatorRes;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(view -> navigateUp());
        // AppCompat's ToolbarActionBar exposes a wrapper around the callback here; this stub gives
        // the callback itself.
        c = callback;
    }

    @Override
    public void h() {
        toolbar.setNavigationOnClickListener(null);
    }

    @Override
    public void m(boolean showHomeAsUp) {
        this.showHomeAsUp = showHomeAsUp;
        updateNavigationIcon();
    }

    @Override
    public void n(boolean enabled) {
        // Only recorded for navigateUp; AppCompat's ToolbarActionBar ignores this call, as the
        // toolbar's navigation button is enabled whenever it is shown.
        homeButtonEnabled = enabled;
    }

    @Override
    public void o(int resId) {
        upIndicatorRes = resId;
        updateNavigationIcon();
    }

    /** Hands a tap on the up button to the host activity's u(); true when it handled it. */
    private boolean navigateUp() {
        if (!showHomeAsUp && !homeButtonEnabled) {
            return false;
        }
        h host = findHost();
        return host != null && host.u();
    }

    private void updateNavigationIcon() {
        if (!showHomeAsUp) {
            toolbar.setNavigationIcon(null);
            return;
        }
        Context context = toolbar.getContext();
        Drawable icon;
        if (upIndicatorRes != 0) {
            icon = context.getDrawable(upIndicatorRes);
        } else {
            TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
            icon = values.getDrawable(0);
            values.recycle();
        }
        toolbar.setNavigationIcon(icon);
    }

    private h findHost() {
        if (callback instanceof h) {
            return (h) callback;
        }
        Context context = toolbar.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof h) {
                return (h) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
