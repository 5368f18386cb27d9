// Stand-in for the ads SDK's MediaView (com.google.android.gms.ads.formats.MediaView): a plain FrameLayout that shows nothing of its own.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
