// Stand-in for AndroidX's FragmentManager implementation (shortened name b.m.a.k), wrapping the platform android.app.FragmentManager.
package b.m.a;

import android.app.FragmentManager;

/**
 * Only wraps the platform manager; AndroidX's manages fragments itself.
 */
public class k {
    private final FragmentManager manager;

    public k(FragmentManager manager) {
        this.manager = manager;
    }

    /** The wrapped platform fragment manager. */
    public FragmentManager getPlatformManager() {
        return manager;
    }
}
