/*
 * Starts VideoPlayer_Activity on a row click, passing the whole adapter.displayedVideos list as
 * the "list" extra and the row index as "position".
 */
package app.video.ui;

import android.content.Intent;
import android.view.View;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;

import java.io.Serializable;

public class PlayerClickListener implements View.OnClickListener{

    public final VideoAdapter adapter;

    public final int position;

    public PlayerClickListener(VideoAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoPlayer_Activity.class);
        // The cast throws ClassCastException if the list type is not Serializable; an ArrayList
        // passes.
        intent.putExtra("list", (Serializable) adapter.displayedVideos);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
