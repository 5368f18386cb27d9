// Stand-in for Glide's CenterCrop (shortened name c.f.a.m.x.c.i): crops the middle square of a bitmap.
package c.f.a.m.x.c;

import android.graphics.Bitmap;

import c.f.a.m.t;

public class i implements t<Bitmap> {

    @Override
    public Bitmap transform(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == height) {
            return bitmap;
        }
        // This crops a square without scaling; Glide's CenterCrop scales to fill the target size.
        int side = Math.min(width, height);
        return Bitmap.createBitmap(bitmap, (width - side) / 2, (height - side) / 2, side, side);
    }
}
