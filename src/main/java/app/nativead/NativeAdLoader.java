/*
 * Loads one native ad for an activity and shows it inside a given LinearLayout. loadNativeAd
 * builds a loader for the ad unit named in resources and attaches a loaded listener and a failure
 * listener. It then builds the d_2 kept in adLoader and sends a request. When an ad arrives, the
 * listener inflates ad_unified, fills it through populateUnifiedNativeAdView and swaps it into the
 * container. The failure listener only logs; nothing in it starts another load.
 */
package app.nativead;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.k.h;

import c.h.b.c.a.c_2;
import c.h.b.c.a.d_2;
import c.h.b.c.a.r;
import c.h.b.c.a.u.k;
import c.h.b.c.e.a.a5;
import c.h.b.c.e.a.bo2;
import c.h.b.c.e.a.cm2;
import c.h.b.c.e.a.fl2;
import c.h.b.c.e.a.i5;
import c.h.b.c.e.a.ll2;
import c.h.b.c.e.a.mk2;
import c.h.b.c.e.a.ol2;
import c.h.b.c.e.a.sa;
import c.h.b.c.e.a.uk2;
import c.h.b.c.e.a.yn2;

import com.Teldatro.ltemode4G.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoader {
    public h activity;
    public d_2 adLoader;

    public void loadNativeAd(final h activity, final LinearLayout container){

        // This only keeps the activity on the instance. The loaded listener below uses the
        // captured final parameter, not this field.
        this.activity = activity;
        String adUnitId = activity.getResources().getString(R.string.google_native) ;

        // Ad loader builder for this ad unit.
        c.h.b.b.q0.a_2.m(activity, "context cannot be null");
        fl2 clientFactory = ol2.j.b;
        sa adapterCreator = new sa();
        // The builder is cast to cm2. Adding the listeners, building and loading below all go
        // through this one builder object.
        cm2 builder = (cm2) new ll2(clientFactory, activity, adUnitId, adapterCreator).b(activity, false);
        // OnUnifiedNativeAdLoadedListener implementation.
        k.a_2 loadedListener = new k.a_2() {

            @Override
            public void l(k nativeAd) {
                // The container is made visible only once an ad has loaded; until then it stays as
                // the caller left it.
                container.setVisibility(View.VISIBLE);
                UnifiedNativeAdView view = (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, view);
                // Old children are removed first, so each newly loaded ad replaces the one before
                // instead of adding to it.
                container.removeAllViews();
                container.addView(view);
            }
        };
        try {
            // A RemoteException here is only logged. Building and requesting still go ahead, but
            // without the loaded listener, so the container would never be filled.
            builder.Q6(new i5(loadedListener));
        } catch (RemoteException e) {
            c.h.b.b.q0.a_2.K2("Failed to add google native ad listener", e);
        }

        c_2 failureListener = new c_2() {
            @Override
            public void s(int errorCode) {
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                        + " load another.");
            }
        };
        try {
            builder.a6(new mk2(failureListener));
        } catch (RemoteException e) {
            c.h.b.b.q0.a_2.K2("Failed to set AdListener.", e);
        }

        d_2 builtLoader = null;
        try {
            // If building throws, builtLoader stays null, and adLoader is then set to null as
            // well.
            builtLoader = new d_2(activity, builder.a7());
        } catch (RemoteException e) {
            c.h.b.b.q0.a_2.F2("Failed to build AdLoader.", e);
        }
        adLoader = builtLoader;

        // Request options are gathered in bo2 and wrapped in yn2. uk2.a then pairs the request
        // with the built loader's a field for the load call.
        bo2 req = new bo2();
        req.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        yn2 request = new yn2(req);
        try {
            builtLoader.b.N6(uk2.a(builtLoader.a, request));
        } catch (RemoteException e) {
            c.h.b.b.q0.a_2.F2("Failed to load ad.", e);
        }
    }

    /**
     * Binds every asset view to the ad before calling setNativeAd, then reads each asset and fills
     * or hides its view. It must get the view inflated from ad_unified, because every findViewById
     * result is cast without a check.
     */
    private void populateUnifiedNativeAdView(k nativeAd, UnifiedNativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is read through the a5 cast, not through a method on nativeAd, and it is
        // never hidden. A RemoteException leaves headline null, which setText shows as empty text.
        TextView headlineView = (TextView) adView.getHeadlineView();
        a5 adImpl = (a5) nativeAd;
        String headline = null;
        try {
            headline = adImpl.a.b();
        } catch (RemoteException e) {
            c.h.b.b.q0.a_2.F2("", e);
        }
        headlineView.setText(headline);

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // The icon is the only asset that uses GONE, so its space closes up when it is absent. It
        // is read straight from adImpl.c_4, and c_4.b is drawn.
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    adImpl.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        if (nativeAd.e() == null) {
            // The rating value is turned into a float with floatValue before setRating.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        r vc = nativeAd.g();

        // Register video callbacks only when the controller has video content.
        boolean hasVideo = false;
        // vc.b is checked while holding the lock on vc.a. Only the boolean leaves the block, so
        // the callback is added after the lock is released.
        synchronized (vc.a) {
            if (vc.b != null) {
                hasVideo = true;
            }
        }
        if (hasVideo) {
            vc.a(new NativeAdCallback(this));
        }
    }



}
