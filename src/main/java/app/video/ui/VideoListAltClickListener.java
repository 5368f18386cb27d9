/*
 * Opens VideoList_Activity for the clicked folder, passing its bucketId as "id", its name as
 * "name" and the row index as "poss".
 */
package app.video.ui;

import android.content.Intent;
import android.view.View;

import com.Teldatro.ltemode4G.Player_Activity.VideoList_Activity;

/**
 * Same extras as VideoListMainClickListener ("id", "name", "poss"), but with no Main_Activity.interstitialAd
 * step after starting the activity.
 */
public class VideoListAltClickListener implements View.OnClickListener {

    public final VideoListAdapterAlt adapter;

    public final int position;

    public VideoListAltClickListener(VideoListAdapterAlt adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoList_Activity.class);
        // The folder is read from adapter.folders at click time, so if the list has shrunk to
        // position or fewer rows since binding, get throws IndexOutOfBoundsException.
        intent.putExtra("id", adapter.folders.get(position).bucketId);
        intent.putExtra("name", adapter.folders.get(position).name);
        intent.putExtra("poss", position);
        adapter.context.startActivity(intent);

    }
}
