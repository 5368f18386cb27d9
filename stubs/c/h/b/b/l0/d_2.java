// Stand-in for ExoPlayer's ExtractorMediaSource (shortened name c.h.b.b.l0.d_2): one video, kept as its Uri; nothing is loaded.
package c.h.b.b.l0;

import android.net.Uri;
import android.os.Handler;

import java.util.Collections;
import java.util.List;

import c.h.b.b.i0.c_2;
import c.h.b.b.p0.k;

public class d_2 implements MediaSource {

    private final Uri uri;
    private final k dataSourceFactory;

    /**
     * Only the Uri and the data source factory are kept; the retry count, event handler and
     * listener, cache key, loading interval and tag have no use without loading.
     */
    public d_2(Uri uri, k dataSourceFactory, c_2 extractorsFactory, int minLoadableRetryCount,
            Handler eventHandler, Object eventListener, String customCacheKey,
            int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public k getDataSourceFactory() {
        return dataSourceFactory;
    }

    @Override
    public List<Uri> getUris() {
        return Collections.singletonList(uri);
    }
}
