// Stand-in for ExoPlayer's DefaultTrackSelector (shortened name c.h.b.b.g): a plain holder of the context.
package c.h.b.b;

import android.content.Context;

public class g {

    private final Context context;

    public g(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
