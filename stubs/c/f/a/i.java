// Stand-in for Glide's RequestManager (shortened name c.f.a.i): holds the Glide instance and the context requests use.
package c.f.a;

import android.content.Context;

public class i {

    public b_2 b_4;
    public Context c_4;

    i(b_2 glide, Context context) {
        this.b_4 = glide;
        this.c_4 = context;
    }
}
