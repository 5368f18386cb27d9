// Stand-in for AppCompat's MenuPopupHelper (shortened name b.b.p.i.l): shows a menu's items in a popup under an anchor view.
package b.b.p.i;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

public class l {
    private final Context context;
    private final g menu;
    private final View anchor;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private boolean forceShowIcon;
    private PopupWindow popup;

    /**
     * Every visible item is listed: with no action bar presenting the menu no item is an action
     * item, so overflowOnly changes nothing here.
     */
    public l(Context context, g menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Shows the items' icons too. */
    public void d(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    /** Shows the popup under the anchor; false when there is no anchor. */
    public boolean g() {
        // AppCompat's helper returns true at once when its popup is already showing; this stub
        // makes a new popup on every call.
        if (anchor == null) {
            return false;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                list.addView(makeRow(item));
            }
        }
        ScrollView content = new ScrollView(context);
        content.addView(list);
        popup = new PopupWindow(context, null, popupStyleAttr, popupStyleRes);
        popup.setContentView(content);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor, 0, 0, Gravity.END);
        return true;
    }

    /**
     * Rows show only the title, the enabled state and, when forced, the icon; AppCompat's item
     * views also show check marks and submenu arrows.
     */
    private View makeRow(final MenuItem item) {
        TextView row = new TextView(context);
        int textAppearance = resolveAttribute(android.R.attr.textAppearanceLargePopupMenu);
        if (textAppearance != 0) {
            row.setTextAppearance(textAppearance);
        }
        row.setText(item.getTitle());
        row.setEnabled(item.isEnabled());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        row.setPadding(padding, 0, padding, 0);
        row.setMinHeight(dp(48));
        row.setMinWidth(dp(112));
        Drawable icon = item.getIcon();
        if (forceShowIcon && icon != null) {
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            row.setCompoundDrawablePadding(dp(12));
        }
        int background = resolveAttribute(android.R.attr.selectableItemBackground);
        if (background != 0) {
            row.setBackgroundResource(background);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed even when the item has a submenu, which AppCompat's helper
                // would open as a further popup.
                popup.dismiss();
                menu.performItemAction(item, 0);
            }
        });
        return row;
    }

    private int resolveAttribute(int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        int resId = values.getResourceId(0, 0);
        values.recycle();
        return resId;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
