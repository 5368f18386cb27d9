/*
 * Same folder list as VideoListAdapter but with R.layout.video_list_item and
 * VideoListAltClickListener. c binds each UserInfo's name, its "N Videos" text and a click handler
 * with its index, and a counts folders. setFolders diffs the old rows against the new ones through
 * VideoDiffCallback, refills the list in place, then applies the diff to this adapter.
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

public class VideoListAdapterAlt extends RecyclerView.e_2 {

    /**
     * setFolders replaces its contents, not the reference, and the click listeners read rows from
     * it at click time.
     */
    public List<UserInfo> folders = new ArrayList<>();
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
        holder.nameView.setText(folders.get(position).name);
        holder.countView.setText(folders.get(position).videoCount + " Videos");
        // The listener keeps the index from this bind, so rows shifted by a later setFolders get
        // fresh listeners only when they are rebound.
        holder.a.setOnClickListener(new VideoListAltClickListener(this,position));
    }



    @Override
    public int a() {
        // folders is a public field and can be null. A null list yields zero rows.
        if (folders != null) {
            return folders.size();
        } else {
            return 0;
        }
    }

    public void setFolders(List<UserInfo> newFolders) {
        // The diff is taken before clear() because the old list and this.folders are the same
        // object. Handing this.folders in as newFolders would empty it.
        final n.c_2 diffResult = n.a(new VideoDiffCallback(this.folders, newFolders));
        this.folders.clear();
        this.folders.addAll(newFolders);
        // Runs last so that, when the diff is applied, a() already returns the new size; for
        // example, it returns 4 after 6 rows are replaced by 4.
        diffResult.a(this);
    }

    public class VideoListHolderAlt extends RecyclerView.a0 {
        public TextView nameView;
        public TextView countView;

        public VideoListHolderAlt(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.duration);
        }
    }
}
