// Stand-in for ExoPlayer's ConcatenatingMediaSource (plain name): several sources joined in order, one window per video.
package c.h.b.b.l0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConcatenatingMediaSource implements MediaSource {

    private final List<Uri> uris = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... sources) {
        for (MediaSource source : sources) {
            uris.addAll(source.getUris());
        }
    }

    @Override
    public List<Uri> getUris() {
        return Collections.unmodifiableList(uris);
    }
}
