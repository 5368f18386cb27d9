// Stand-in for AppCompat's attribute ids R.attr (shortened name b.b.a_2): the one attribute the app names.
package b.b;

public final class a_2 {
    /** Style attribute of popup menus. */
    public static final int popupMenuStyle = android.R.attr.popupMenuStyle;

    private a_2() {
    }
}
