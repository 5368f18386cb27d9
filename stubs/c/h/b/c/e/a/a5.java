// Stand-in for the ads SDK's native ad implementation (shortened name c.h.b.c.e.a.a5): a native ad whose assets a test gives to the constructor.
package c.h.b.c.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.h.b.c.a.r;
import c.h.b.c.a.u.k;

public class a5 extends k {

    // Where the headline is read from.
    public final HeadlineSource a;

    // The icon, or null when the ad has none.
    public final Icon c_4;

    private final String body;
    private final String callToAction;
    private final String price;
    private final Double starRating;
    private final String store;
    private final String advertiser;
    private final r videoController = new r();

    // Any asset may be null. icon null means c_4 is null.
    public a5(String headline, String body, String callToAction, String price, Double starRating,
            String store, String advertiser, Drawable icon) {
        this.a = new HeadlineSource(headline);
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
        this.advertiser = advertiser;
        this.c_4 = icon == null ? null : new Icon(icon);
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return price;
    }

    @Override
    public Double e() {
        return starRating;
    }

    @Override
    public String f() {
        return store;
    }

    @Override
    public r g() {
        return videoController;
    }

    // Stand-in for the remote native ad the headline is read from.
    public static class HeadlineSource {

        private final String headline;

        HeadlineSource(String headline) {
            this.headline = headline;
        }

        // The headline, or null.
        public String b() throws RemoteException {
            return headline;
        }
    }

    // Stand-in for the native ad's icon image.
    public static class Icon {

        public final Drawable b;

        Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
