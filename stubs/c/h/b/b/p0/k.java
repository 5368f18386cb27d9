// Stand-in for ExoPlayer's DefaultDataSourceFactory (shortened name c.h.b.b.p0.k): a plain holder of the context and user agent.
package c.h.b.b.p0;

import android.content.Context;

public class k {

    private final Context context;
    private final String userAgent;

    public k(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    public Context getContext() {
        return context;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
