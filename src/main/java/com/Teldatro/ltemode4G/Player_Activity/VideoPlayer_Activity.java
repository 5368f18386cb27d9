/*
 * Player screen that turns the serialized playlist into one source per entry path, joins the
 * sources in a ConcatenatingMediaSource, and binds the player to both the PlayerView and a
 * PlaylistAdapter. The play and stop buttons reach onPlayClick and onStopClick through their
 * listeners. The popup button either passes the playlist and the player's u0 and x0 values to
 * Floating_service and closes this screen, or asks for overlay permission. A PlaybackTimerTask
 * runs every second until onDestroy, which also releases the player.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.g;
import b.b.k.h;

import c.h.b.b.d0;
import c.h.b.b.e_2;
import c.h.b.b.i0.c_2;
import c.h.b.b.l0.ConcatenatingMediaSource;
import c.h.b.b.l0.d_2;
import c.h.b.b.p0.k;
import c.h.b.b.q0.s;

import app.listener.DialogCancelListener;
import app.listener.DialogOkListener;
import app.listener.PlayClickListener;
import app.listener.PlaybackTimerTask;
import app.listener.StopClickListener;
import app.model.UserProfile;
import app.video.ui.PlaylistAdapter;

import com.Teldatro.ltemode4G.R;
import com.Teldatro.ltemode4G.Services.Floating_service;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;

/**
 * Plays the "list" extra from the "position" entry (and the optional "current" time), with the
 * playlist below the player and play, stop and popup buttons.
 */
public class VideoPlayer_Activity extends h {
    public d0 player;
    public PlayerView playerView;
    public List<UserProfile> playlist;
    /**
     * True only between onResume and onPause, so it tells whether this screen is in the
     * foreground.
     */
    public boolean isActive;
    public int tickCount;
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        Intent intent = getIntent();
        // The "list" extra must be present: without it playlist is null, and the size call below
        // throws.
        playlist = (List<UserProfile>) intent.getSerializableExtra("list");
        int position = intent.getIntExtra("position", 0);
        long current = intent.getLongExtra("current", 0);

        player = new d0(new c.h.b.b.g(getBaseContext()), new c.h.b.b.n0.b_2(), new e_2());
        String useragent = s.t(getBaseContext(), getBaseContext().getString(R.string.app_name));
        k dataSourceFactory = new k(getBaseContext(), useragent);
        // Sources are built in playlist order, so the "position" extra, an index into the list,
        // also indexes the joined source.
        d_2[] sources = new d_2[playlist.size()];
        for (int i = 0; i < sources.length; i++) {
            sources[i] = new d_2(Uri.parse(playlist.get(i).path), dataSourceFactory, new c_2(), -1, null, null, null, 1048576, null);
        }
        playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        player.b.b(new ConcatenatingMediaSource(sources));
        player.b.h0(position, current);
        player.b.d0(true);

        RecyclerView playlistView = findViewById(R.id.playlist);
        playlistView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        playlistView.setAdapter(new PlaylistAdapter(this, playlist, player));

        findViewById(R.id.play).setOnClickListener(new PlayClickListener(this));
        findViewById(R.id.stop).setOnClickListener(new StopClickListener(this));
        findViewById(R.id.popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is checked on every click, because the user may grant it in
                // settings and return.
                if (Settings.canDrawOverlays(VideoPlayer_Activity.this)) {
                    Intent service = new Intent(VideoPlayer_Activity.this, Floating_service.class);
                    // The cast is needed because putExtra takes a Serializable. The list came from
                    // getSerializableExtra, so it can be written again.
                    service.putExtra("list", (Serializable) playlist);
                    service.putExtra("position", player.u0());
                    service.putExtra("current", player.x0());
                    startService(service);
                    // Finishing leads to onDestroy, which releases this player, so the service
                    // gets only the index and time read above, not the player itself.
                    finish();
                } else {
                    g.a_2 builder = new g.a_2(VideoPlayer_Activity.this);
                    builder.a.h = "Allow drawing over other apps to play in a floating window";
                    builder.a.i = "OK";
                    // This activity is handed to DialogOkListener; onDialogOk below opens the
                    // overlay-permission settings screen.
                    builder.a.j = new DialogOkListener(VideoPlayer_Activity.this);
                    builder.a.k = "Cancel";
                    builder.a.l = DialogCancelListener.instance;
                    builder.a().show();
                }
            }
        });

        timer = new Timer();
        // The first run comes one second after creation and then one every second, on the Timer's
        // own thread rather than the main thread.
        timer.schedule(new PlaybackTimerTask(this), 1000, 1000);
    }

    public void onPlayClick(d0 player) {
        player.b.d0(true);
    }

    public void onStopClick(d0 player) {
        player.b.d0(false);
    }

    public void onDialogOk(DialogInterface dialog) {
        // The "package:" URI narrows the settings screen to this app.
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the player is released, so no new runs are scheduled once
        // the screen is gone; cancel does not stop a run that is already in progress.
        timer.cancel();
        player.release();
    }
}
