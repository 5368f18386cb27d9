// Stand-in for Glide's RequestBuilder (shortened name c.f.a.h): loads a video thumbnail from a file path into an ImageView.
package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import c.f.a.q.a_2;

public class h<T> {

    /** The model: path of the video file. */
    public Object G;
    /** Whether the model has been set. */
    public boolean J;

    private final Context context;
    private a_2<?> options;

    public h(b_2 glide, i requestManager, Class<T> resourceClass, Context context) {
        // Only the context is kept: its resources build the drawable that is shown.
        this.context = context;
    }

    /** Applies the request options (their transformation is used when the frame is loaded). */
    public h<T> a(a_2<?> options) {
        this.options = options;
        return this;
    }

    /**
     * Loads a frame of the video at the model path into the view, synchronously, with the options'
     * transformation applied. When no frame can be read the view is left unchanged.
     */
    public void t(ImageView view) {
        if (!J || G == null) {
            return;
        }
        // The frame is decoded on the calling thread, unlike Glide, whose into() loads in the
        // background and sets the view later.
        Bitmap frame = readFrame(G.toString());
        if (frame == null) {
            return;
        }
        if (options != null && options.getTransformation() != null) {
            frame = options.getTransformation().transform(frame);
        }
        view.setImageDrawable(new BitmapDrawable(context != null ? context.getResources() : view.getResources(), frame));
    }

    private static Bitmap readFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
            return frame;
        } catch (RuntimeException e) {
            // no such file, or not a decodable video
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
