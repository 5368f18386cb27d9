// Stand-in for ExoPlayer's MediaSource interface (plain name, helper of the c.h.b.b.l0 stand-ins): a source is the list of videos it plays.
package c.h.b.b.l0;

import android.net.Uri;

import java.util.List;

public interface MediaSource {

    /** The videos of this source, in play order. */
    List<Uri> getUris();
}
