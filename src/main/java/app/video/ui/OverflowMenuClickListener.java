/*
 * Builds and shows a popup menu for one video row each time its click fires. The menu is filled
 * from R.menu.kjdetails, anchored to the row's moreButton, and given a MenuItemActionListener for
 * the same adapter and position. A new menu and popup are created on every click.
 */
package app.video.ui;

import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;

import b.b.p.i.g;
import b.b.p.i.l;

import com.Teldatro.ltemode4G.R;

public class OverflowMenuClickListener implements View.OnClickListener{

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    public OverflowMenuClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageView anchor = holder.moreButton;
        //creating a popup menu
        g menu = new g(adapter.context);
        //inflating menu from xml resource
        new MenuInflater(adapter.context).inflate(R.menu.kjdetails, menu);
        l popup = new l(adapter.context, menu, anchor, false, b.b.a_2.popupMenuStyle, 0);
        popup.d(true);
        //adding click listener
        menu.e = new MenuItemActionListener(adapter, position);
        //displaying the popup
        if (!popup.g()) {
            // Raised when popup.g() returns false, so a failed show surfaces as an exception
            // instead of being ignored.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
