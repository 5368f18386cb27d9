// Stand-in for ExoPlayer's SimpleExoPlayer (shortened name c.h.b.b.d0): keeps a list of videos, the current one, a position and a play flag; no decoding, no rendering.
package c.h.b.b;

import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.h.b.b.l0.MediaSource;

/**
 * A player without a decoder. Preparing takes the list of videos from a source; while it plays,
 * the position moves on with {@link SystemClock#uptimeMillis()}, so a test clock moves it too.
 * The position never passes to the next video by itself, since no duration is known.
 */
public class d0 {

    /** The player's controls: prepare, play flag and seeking. */
    public final Controls b = new Controls();

    private final List<Uri> mediaUris = new ArrayList<>();
    private int windowIndex;
    /** Position in ms at the moment {@code positionSince} was taken. */
    private long positionMs;
    private long positionSince;
    private boolean playWhenReady;
    private boolean released;

    public d0(g trackSelector, c.h.b.b.n0.b_2 bandwidthMeter, e_2 renderersFactory) {
        positionSince = SystemClock.uptimeMillis();
    }

    /** Index of the current video in the prepared list. */
    public int u0() {
        return windowIndex;
    }

    /** Position in the current video, in ms. */
    public long x0() {
        if (isPlaying()) {
            // The count starts when play is set, with no buffering wait and no upper limit;
            // ExoPlayer's position moves only in the ready state and stops at the video's
            // duration.
            return positionMs + (SystemClock.uptimeMillis() - positionSince);
        }
        return positionMs;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** True while prepared, not released and asked to play. */
    public boolean isPlaying() {
        return playWhenReady && !released && !mediaUris.isEmpty();
    }

    public boolean isReleased() {
        return released;
    }

    /** The prepared videos in order; empty before the player is prepared. */
    public List<Uri> getMediaUris() {
        return Collections.unmodifiableList(mediaUris);
    }

    /** The video at the current index, or null when nothing is prepared. */
    public Uri getCurrentUri() {
        if (windowIndex < 0 || windowIndex >= mediaUris.size()) {
            return null;
        }
        return mediaUris.get(windowIndex);
    }

    /** Stops the player for good: the position freezes and later calls do nothing. */
    public void release() {
        if (released) {
            return;
        }
        positionMs = x0();
        positionSince = SystemClock.uptimeMillis();
        released = true;
    }

    private void moveTo(int window, long ms) {
        if (!mediaUris.isEmpty() && (window < 0 || window >= mediaUris.size())) {
            // This throws IllegalArgumentException; ExoPlayer throws IllegalSeekPositionException,
            // and does so for a negative index even when nothing is prepared.
            throw new IllegalArgumentException("No video at index " + window);
        }
        windowIndex = window;
        positionMs = Math.max(0, ms);
        positionSince = SystemClock.uptimeMillis();
    }

    /** The controls object held in field {@code b}. */
    public class Controls {

        /** Prepares the videos of a source, starting at the first one from 0 ms. */
        public void b(MediaSource source) {
            if (released) {
                return;
            }
            mediaUris.clear();
            mediaUris.addAll(source.getUris());
            moveTo(0, 0);
        }

        /** Sets whether to play as soon as the player is prepared. */
        public void d0(boolean play) {
            if (released || play == playWhenReady) {
                return;
            }
            positionMs = x0();
            positionSince = SystemClock.uptimeMillis();
            playWhenReady = play;
        }

        /** Seeks to a position in the current video. */
        public void t0(long ms) {
            if (!released) {
                moveTo(windowIndex, ms);
            }
        }

        /** Seeks to a position in the video at the given index. */
        public void h0(int window, long ms) {
            if (!released) {
                moveTo(window, ms);
            }
        }
    }
}
