/*
 * Runs a floating overlay window with a video player over other apps, fed by the intent that
 * starts the service. onStartCommand reads the position, list and current extras, adds the popup
 * window, builds the player and plays the path of the chosen UserProfile. The popupView,
 * windowManager and player fields are set together there, and a repeat start or onDestroy tears
 * them down. The close and full views get listeners built with this service. openFullScreenPlayer
 * hands the playback place to VideoPlayer_Activity before stopping the service.
 */
package com.Teldatro.ltemode4G.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import app.floating.CloseClickListener;
import app.floating.FloatingTouchListener;
import app.floating.FullScreenClickListener;
import app.model.UserProfile;
import c.h.b.b.d0;
import c.h.b.b.e_2;
import c.h.b.b.g;
import c.h.b.b.i0.c_2;
import c.h.b.b.l0.d_2;
import c.h.b.b.p0.k;
import c.h.b.b.q0.s;

import com.Teldatro.ltemode4G.Player_Activity.VideoPlayer_Activity;
import com.Teldatro.ltemode4G.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.Serializable;
import java.util.List;

public class Floating_service extends Service {
    public View popupView;
    public WindowManager windowManager;
    public int layoutType;
    public PlayerView playerView;
    public d0 player;
    public int position;
    public List<UserProfile> playlist;


    /**
     * The service is only started, never bound, and returning null refuses any bind.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

  
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start replaces the window and player that are showing.
        if (popupView != null) {
            windowManager.removeView(popupView);
            player.release();
        }
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_window, null);
        // Android O and later require TYPE_APPLICATION_OVERLAY for such windows, and older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutType = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutType = LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input going to the app behind the popup, and WRAP_CONTENT
        // sizes the window to the inflated layout.
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                layoutType,

                LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // The window is centered, then offset 100 pixels down from the center.
        params.gravity = Gravity.CENTER;
        params.x = 0;
        params.y = 100;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(popupView, params);
        // The touch listener gets the same params object the window was added with.
        popupView.findViewById(R.id.player_view).setOnTouchListener(new FloatingTouchListener(this, params));
        position = intent.getIntExtra("position", 0);
        // This cast of the serialized list is unchecked; without a list extra, playlist is null
        // and the playlist.get call below throws.
        playlist = (List<UserProfile>) intent.getSerializableExtra("list");
        long current = intent.getLongExtra("current", 0);
        playerView = popupView.findViewById(R.id.player_view);
        c.h.b.b.n0.b_2 bandwidthMeter = new c.h.b.b.n0.b_2();
        e_2 renderersFactory = new e_2();
        g playerConfig = new g(getBaseContext());
        // Create the player
        player = new d0(playerConfig, bandwidthMeter, renderersFactory);
        String useragent = s.t(getBaseContext(), getBaseContext().getString(R.string.app_name));
        k dataSourceFactory = new k(getBaseContext(), useragent);
        c_2 extractorsFactory = new c_2();
        c.h.b.b.q0.a_2.q(true);
        // position picks the item whose path is played, and it must lie within the list or get
        // throws IndexOutOfBoundsException.
        Uri uri = Uri.parse(playlist.get(position).path);
        d_2 mediaSource = new d_2(uri, dataSourceFactory, extractorsFactory, -1, null, null, null, 1048576, null);
        playerView.setPlayer(player);
        player.b.b(mediaSource);
        player.b.d0(true);
        // current, 0 when the extra is absent, is the value passed here.
        player.b.t0(current);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        popupView.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        popupView.findViewById(R.id.full).setOnClickListener(new FullScreenClickListener(this));
        // Not sticky: a restart after the process is killed would come without the intent.
        return START_NOT_STICKY;
    }


    public void closeService() {
        stopSelf();
    }


    public void openFullScreenPlayer(List<UserProfile> list) {
        Intent playerIntent = new Intent(getApplicationContext(), VideoPlayer_Activity.class);
        // The player values are read before stopSelf, because onDestroy then releases the player.
        // The start position is the received position plus u0().
        playerIntent.putExtra("position", position + player.u0());
        playerIntent.putExtra("list", (Serializable) list);
        playerIntent.putExtra("current", player.x0());
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
        playerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(playerIntent);
        stopSelf();
    }


    public void onDestroy() {
        super.onDestroy();
        // popupView is still null if onStartCommand never ran. In that case windowManager and
        // player are null too, and this guard skips them.
        if (popupView != null) {
            windowManager.removeView(popupView);
            player.release();
        }
    }
}
