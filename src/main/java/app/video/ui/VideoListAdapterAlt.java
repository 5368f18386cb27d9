package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.r.d.n;

import com.Teldatro.ltemode4G.R;

import java.util.ArrayList;
import java.util.List;

import app.model.UserInfo;
import app.util.VideoDiffCallback;

/**
 * Same binding as VideoListAdapter, but it inflates video_list_item and attaches
 * VideoListAltClickListener.
 */
public class VideoListAdapterAlt extends RecyclerView.e_2 {

    public List<UserInfo> videos = new ArrayList<>();
    public Context context;

    public VideoListAdapterAlt(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        return new VideoListHolderAlt(view);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        VideoListHolderAlt holder = (VideoListHolderAlt) viewHolder;
        holder.nameView.setText(videos.get(position).body);
        holder.durationView.setText(videos.get(position).callToAction + " Videos");
        holder.a.setOnClickListener(new VideoListAltClickListener(this,position));
    }



    @Override
    public int a() {
        // videos is a public field and can be null. A null list yields zero rows.
        if (videos != null) {
            return videos.size();
        } else {
            return 0;
        }
    }

    public void setVideos(List<UserInfo> newVideos) {
        // The diff is taken before clear() because the old list and this.videos are the same
        // object. Handing this.videos in as newVideos would empty it.
        final n.c_2 diffResult = n.a(new VideoDiffCallback(this.videos, newVideos));
        this.videos.clear();
        this.videos.addAll(newVideos);
        diffResult.a(this);
    }

    public class VideoListHolderAlt extends RecyclerView.a0 {
        public TextView nameView;
        public TextView durationView;

        public VideoListHolderAlt(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            durationView = (TextView) itemView.findViewById(R.id.duration);
        }
    }
}
