// Stand-in for Glide's RoundedCorners (shortened name c.f.a.m.x.c.y): rounds a bitmap's corners with a given radius.
package c.f.a.m.x.c;

import android.graphics.Bitmap;
import android.graphics.Color;

import c.f.a.m.t;

public class y implements t<Bitmap> {

    private final int radius;

    public y(int radius) {
        // Nothing checks the radius here; Glide's RoundedCorners throws IllegalArgumentException
        // for a radius of 0 or less.
        this.radius = radius;
    }

    /**
     * Returns a copy whose pixels outside the four corner arcs are transparent. Works on the pixel
     * array directly, so no Canvas drawing is needed.
     */
    @Override
    public Bitmap transform(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.min(radius, Math.min(width, height) / 2);
        if (r <= 0) {
            return result;
        }
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                if (outsideCorner(col, row, width, height, r)) {
                    pixels[row * width + col] = Color.TRANSPARENT;
                }
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** True when the pixel's centre lies in a corner square but beyond that corner's arc. */
    private static boolean outsideCorner(int col, int row, int width, int height, int r) {
        double centreX;
        double centreY;
        if (col < r) {
            centreX = r;
        } else if (col >= width - r) {
            centreX = width - r;
        } else {
            return false;
        }
        if (row < r) {
            centreY = r;
        } else if (row >= height - r) {
            centreY = height - r;
        } else {
            return false;
        }
        double dx = col + 0.5 - centreX;
        double dy = row + 0.5 - centreY;
        return dx * dx + dy * dy > (double) r * r;
    }
}
