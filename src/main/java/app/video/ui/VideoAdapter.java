/*
 * Shows one row per video from the list given to the constructor. d inflates
 * R.layout.video_list_item2, and c sets the name and duration and loads a transformed image from
 * the video path. c also attaches a PlayerClickListener to the row and an
 * OverflowMenuClickListener to moreButton. a counts videos while c reads displayedVideos, and the
 * constructor makes both the same list. The listeners read context, videos and displayedVideos
 * from this adapter at click time.
 */
package app.video.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.f.a.m.n;
import c.f.a.m.t;
import c.f.a.m.x.c.y;

import com.Teldatro.ltemode4G.R;

import java.util.ArrayList;
import java.util.List;

import app.model.UserProfile;

public class VideoAdapter extends RecyclerView.e_2 {

    /**
     * The constructor does not set it; it must be assigned before any row is clicked, since all
     * three listeners start activities or dialogs from it.
     */
    public Context context;
    public List<UserProfile> videos = new ArrayList();
    public List<UserProfile> displayedVideos = new ArrayList<>();

    /**
     * Both fields refer to the given list object, so changes made through one are seen through the
     * other until either field is reassigned.
     */
    public VideoAdapter(List<UserProfile> videos) {
        this.displayedVideos = videos;
        this.videos = videos;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item2, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        holder.nameView.setText(displayedVideos.get(position).name);
        holder.durationView.setText(displayedVideos.get(position).duration);

        // load the thumbnail with the two transformations applied
        ImageView thumb = holder.thumb;
        String thumbPath = displayedVideos.get(position).path;
        c.f.a.i requestManager = c.f.a.b_2.d(thumb.getContext());
        c.f.a.h request = new c.f.a.h(requestManager.b_4, requestManager, Drawable.class, requestManager.c_4);
        request.G = thumbPath;
        request.J = true;
        c.f.a.q.a_2<c.f.a.q.e_2> options = new c.f.a.q.e_2();
        // Both transformations are wrapped into one n and passed with true to options.n before the
        // request loads into thumb.
        t[] transformations = {new c.f.a.m.x.c.i(), new y(10)};
        request.a(options.n(new n<>(transformations), true)).t(thumb);

        // New listeners are made on every bind, and each holds the position from this bind.
        holder.a.setOnClickListener(new PlayerClickListener(this, position));
        holder.moreButton.setOnClickListener(new OverflowMenuClickListener(this, holder, position));

    }

    @Override
    public int a() {
        // A null videos list yields zero rows.
        if (videos != null) {
            return videos.size();
        } else {
            return 0;
        }
    }

    public class VideoViewHolder extends RecyclerView.a0 {
        public TextView nameView;
        public TextView durationView;
        public ImageView moreButton;
        public CheckBox checkBox;
        public ImageView thumb;

        public VideoViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.nameOfVideo);
            durationView = itemView.findViewById(R.id.durationOfVideo);
            moreButton = itemView.findViewById(R.id.extraVideoList);
            checkBox = itemView.findViewById(R.id.deleteCheck);
            thumb = itemView.findViewById(R.id.thumbOfImage);
        }
    }

}
