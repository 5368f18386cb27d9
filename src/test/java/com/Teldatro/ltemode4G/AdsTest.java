/*
 * Robolectric tests of the ad flow: the launcher's interstitial setup and its hand-off to
 * Start_Screen, and how Start_Screen fills its native-ad container from a test ad set through
 * d_2.setTestNativeAd. Each test builds its activities fresh and idles the main looper, so work
 * posted during setup runs before the asserts. The static test state is reset after every test.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;
import c.h.b.c.a.d_2;
import c.h.b.c.a.l;
import c.h.b.c.e.a.a5;
import com.Teldatro.ltemode4G.Player_Activity.Main_Activity;
import com.Teldatro.ltemode4G.Player_Activity.Start_Screen;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void reset() {
        // These hooks and the interstitial field are static; without this reset, one test's ad
        // would leak into the next.
        d_2.setTestNativeAd(null);
        l.setTestAdAvailable(false);
        Main_Activity.interstitialAd = null;
    }

    @Test
    public void launcherOpensStartScreenAndLeaves() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // Idling lets work posted during setup finish before the launcher's finishing state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertNotNull(Main_Activity.interstitialAd);
        assertFalse(Main_Activity.interstitialAd.a());
        assertEquals("Load3", ShadowLog.getLogsForTag("full Google111 >>>").get(0).msg);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Start_Screen.class.getName(), next.getComponent().getClassName());
        // Start_Screen is built from the exact intent the launcher sent, as the system would
        // deliver it.
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class, next).setup().get();
        assertNotNull(start.findViewById(R.id.start));
        assertNotNull(start.findViewById(R.id.share));
    }

    /**
     * Starts a Start_Screen with the given ad (null stands for a failed load) and returns its
     * native-ad container once the looper has run.
     */
    private static LinearLayout startWith(a5 ad) {
        d_2.setTestNativeAd(ad);
        Start_Screen s = Robolectric.buildActivity(Start_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s.findViewById(R.id.google_nativelay);
    }

    private static int vis(View ad, int id) {
        return ad.findViewById(id).getVisibility();
    }

    @Test
    public void nativeAdFillsContainerAndHidesMissingAssets() {
        // With every field set, each text view shows its value, the rating bar reads 4.0 and the
        // icon is visible.
        LinearLayout c = startWith(new a5("Head", "Body", "Install", "Free", 4.0, "Play", "Acme",
                new ColorDrawable(0xff00ff00)));
        assertEquals(View.VISIBLE, c.getVisibility());
        assertEquals(1, c.getChildCount());
        View ad = c.getChildAt(0);
        assertTrue(ad instanceof UnifiedNativeAdView);
        String[] texts = {"Head", "Body", "Install", "Free", "Play", "Acme"};
        int[] ids = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price,
                R.id.ad_store, R.id.ad_advertiser};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) ad.findViewById(ids[i])).getText().toString());
            assertEquals(View.VISIBLE, vis(ad, ids[i]));
        }
        assertEquals(4.0f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0.01);
        assertEquals(View.VISIBLE, vis(ad, R.id.ad_app_icon));

        // With only a headline, every other asset view is INVISIBLE and keeps its space, while the
        // icon view is GONE.
        ad = startWith(new a5("Only", null, null, null, null, null, null, null)).getChildAt(0);
        assertEquals("Only", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price,
                R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, vis(ad, id));
        }
        assertEquals(View.GONE, vis(ad, R.id.ad_app_icon));
    }

    @Test
    public void nativeAdFailureLeavesContainerEmpty() {
        // A null ad leaves the container GONE with no child added.
        LinearLayout c = startWith(null);
        assertEquals(View.GONE, c.getVisibility());
        assertEquals(0, c.getChildCount());
    }
}
