// Stand-in for ExoPlayer's PlayerView (com.google.android.exoplayer2.ui.PlayerView): an empty FrameLayout that holds its player and resize mode; draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.h.b.b.d0;

public class PlayerView extends FrameLayout {

    private d0 player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(d0 player) {
        // ExoPlayer's PlayerView also wires the player's video output here; this stub only stores
        // it.
        this.player = player;
    }

    public d0 getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }
}
