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

public class VideoListAdapter extends RecyclerView.e_2 {

    public List<UserInfo> videos = new ArrayList();
    public Context context;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.a0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item1, parent, false);
        return new VideoListHolder(view);
    }

    @Override
    public void c(RecyclerView.a0 viewHolder, int position) {
        VideoListHolder holder = (VideoListHolder) viewHolder;
        holder.nameView.setText(videos.get(position).body);
        holder.durationView.setText(videos.get(position).callToAction + " Videos");
        holder.a.setOnClickListener(new VideoListMainClickListener(this,position));
    }



    @Override
    public int a() {
        // videos is public. A null list counts as zero rows.
        if (videos != null) {
            return videos.size();
        } else {
            return 0;
        }
    }

    public void setVideos(List<UserInfo> newVideos) {
        // The diff is built while this.videos still holds the old rows, and the same list object
        // is cleared and refilled afterwards. Passing this.videos itself as newVideos leaves it
        // empty.
        final n.c_2 diffResult = n.a(new VideoDiffCallback(this.videos, newVideos));
        this.videos.clear();
        this.videos.addAll(newVideos);
        diffResult.a(this);
    }

    public class VideoListHolder extends RecyclerView.a0 {
        public TextView nameView;
        public TextView durationView;
        public VideoListHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            durationView = (TextView) itemView.findViewById(R.id.duration);
        }
    }
}
