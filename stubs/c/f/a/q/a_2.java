// Stand-in for Glide's BaseRequestOptions (shortened name c.f.a.q.a_2): request options holding a bitmap transformation.
package c.f.a.q;

import android.graphics.Bitmap;

import c.f.a.m.t;

public abstract class a_2<T extends a_2<T>> {

    private t<Bitmap> transformation;

    /** Sets the transformation applied to loaded bitmaps and returns these options. */
    @SuppressWarnings("unchecked")
    public T n(t<Bitmap> transformation, boolean isRequired) {
        // isRequired is ignored here; Glide records it to mark the transformation as required.
        this.transformation = transformation;
        return (T) this;
    }

    /** The transformation set with n(), or null. */
    public t<Bitmap> getTransformation() {
        return transformation;
    }
}
