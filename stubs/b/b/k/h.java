// Stand-in for AppCompat's activity base AppCompatActivity (shortened name b.b.k.h), built on android.app.Activity.
package b.b.k;

import android.app.Activity;

/** Base of every screen: gives the fragment manager, the delegate and its action bar. */
public class h extends Activity {
    private k delegate;
    private b.m.a.k fragments;

    /** The fragment manager of this activity, wrapping the platform one; made once. */
    public b.m.a.k m() {
        if (fragments == null) {
            fragments = new b.m.a.k(getFragmentManager());
        }
        return fragments;
    }

    /** The delegate that holds this activity's action bar state; made once. */
    public k q() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    /** The delegate's action bar, or null when there is none. */
    public a_2 r() {
        return q().i_2;
    }

    /** Called when the up (navigation) button is tapped; true when handled. */
    public boolean u() {
        // Always false here; AppCompat's version navigates to the parent activity when one is
        // declared.
        return false;
    }
}
