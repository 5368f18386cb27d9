// Stand-in for ExoPlayer's AspectRatioFrameLayout (com.google.android.exoplayer2.ui.AspectRatioFrameLayout): only its resize-mode constant.
package com.google.android.exoplayer2.ui;

/**
 * Unlike ExoPlayer's class, which is a FrameLayout, this stub is only a holder for the constant.
 */
public final class AspectRatioFrameLayout {

    /** Scale the video to fit inside the view, keeping its aspect ratio. */
    public static final int RESIZE_MODE_FIT = 0;

    private AspectRatioFrameLayout() {
    }
}
