/*
 * Fills playlist cards from a list of UserProfile entries. d inflates R.layout.playlist_card into
 * a PlaylistViewHolder, c loads the entry's image from its path and sets name and duration, and a
 * reports the list size. Each card click passes the card's current index to player.b.h0 with a
 * second argument of 0.
 */
package app.video.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.h.b.b.d0;

import com.Teldatro.ltemode4G.R;

import app.model.UserProfile;

import java.util.List;

/**
 * Shows one card per UserProfile in playlist. playlist must not be null, because a() reads its
 * size directly.
 */
public class PlaylistAdapter extends RecyclerView.e_2 {

    public final List<UserProfile> playlist;
    public final Context context;
    public final d0 player;

    public PlaylistAdapter(Context context, List<UserProfile> playlist, d0 player) {
        this.context = context;
        this.playlist = playlist;
        this.player = player;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.playlist_card, parent, false);
        return new PlaylistViewHolder(view);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        // The holder stores the index it is bound to, so its click listener, created once in the
        // constructor, reads the latest index rather than one captured at creation.
        holder.position = position;
        //here we bind data to our views
        // load the thumbnail into the image view
        c.f.a.i requestManager = c.f.a.b_2.d(context);
        // The video's own file path is the image source; no separate thumbnail file is used.
        String thumbPath = playlist.get(position).path;
        c.f.a.h request = new c.f.a.h(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4);
        request.G = thumbPath;
        request.J = true;
        request.t(holder.thumb);
        holder.nameView.setText(playlist.get(position).name);
        holder.durationView.setText(playlist.get(position).duration);
    }

    @Override
    public int a() {
        return playlist.size();
    }

    public class PlaylistViewHolder extends RecyclerView.a0 {

        public final ImageView thumb;
        public final TextView nameView;
        public final TextView durationView;
        /**
         * Starts at 0 and is overwritten on every bind, so a click before the first bind would use
         * 0.
         */
        public int position;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            durationView = itemView.findViewById(R.id.duration);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position here is the holder's field, read at click time, so a recycled card
                    // reports the row it now shows.
                    player.b.h0(position,0);

                }
            });

        }
    }
}
