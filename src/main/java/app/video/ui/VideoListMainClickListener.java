package app.video.ui;

import android.content.Intent;
import android.view.View;

import c.h.b.c.a.l;

import com.Teldatro.ltemode4G.Player_Activity.Main_Activity;
import com.Teldatro.ltemode4G.Player_Activity.VideoList_Activity;

/**
 * Opens VideoList_Activity for a row's folder. position is fixed when the row was bound.
 */
public class VideoListMainClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;

    public final int position;

    public VideoListMainClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoList_Activity.class);
        intent.putExtra("id", adapter.folders.get(position).bucketId);
        intent.putExtra("name", adapter.folders.get(position).name);
        intent.putExtra("poss", position);
        adapter.context.startActivity(intent);
        // Runs only after startActivity, and only when Main_Activity.interstitialAd is set and its a() returns
        // true.
        l interstitialAd = Main_Activity.interstitialAd;
        if (interstitialAd != null) {
            if (interstitialAd.a()) {
                interstitialAd.f();
            }
        }
    }
}
