// Stand-in for AppCompat's ActionBar (shortened name b.b.k.a_2): abstract base of the action bars.
package b.b.k;

public abstract class a_2 {
    /** Called when this action bar is being replaced by another and should let go of its views. */
    public abstract void h();

    /** Shows or hides the up arrow at the home position. */
    public abstract void m(boolean showHomeAsUp);

    /** Enables or disables taps on the home button. */
    public abstract void n(boolean enabled);

    /** Sets the drawable resource used as the up indicator (0 for the theme's default). */
    public abstract void o(int resId);
}
