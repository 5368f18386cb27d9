/*
 * Lists video folders as rows. d inflates R.layout.video_list_item1, and c shows each UserInfo's
 * name and video count and attaches a VideoListMainClickListener with the row index. a returns the
 * folder count. setFolders replaces the rows in place and applies a diff built by
 * VideoDiffCallback from old to new.
 */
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

    /**
     * setFolders clears and refills this same list object, so any outside reference to it also
     * sees the new rows.
     */
    public List<UserInfo> folders = new ArrayList();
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
        holder.nameView.setText(folders.get(position).name);
        // The count is joined as text, so a videoCount of 3 shows "3 Videos" and 1 shows "1
        // Videos".
        holder.countView.setText(folders.get(position).videoCount + " Videos");
        holder.a.setOnClickListener(new VideoListMainClickListener(this,position));
    }



    @Override
    public int a() {
        // folders is public. A null list counts as zero rows.
        if (folders != null) {
            return folders.size();
        } else {
            return 0;
        }
    }

    public void setFolders(List<UserInfo> newFolders) {
        // The diff is built while this.folders still holds the old rows, and the same list object
        // is cleared and refilled afterwards. Passing this.folders itself as newFolders leaves it
        // empty.
        final n.c_2 diffResult = n.a(new VideoDiffCallback(this.folders, newFolders));
        this.folders.clear();
        this.folders.addAll(newFolders);
        // The diff result is applied only after folders already holds the new rows, so this
        // adapter reports the new content when it is applied.
        diffResult.a(this);
    }

    public class VideoListHolder extends RecyclerView.a0 {
        public TextView nameView;
        public TextView countView;
        public VideoListHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.duration);
        }
    }
}
