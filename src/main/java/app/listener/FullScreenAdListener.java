/*
 * A callback subclass tied to Main_Activity's static interstitialAd. When q is called it starts a
 * fresh load unless the ad's a() returns true. s and D only log, and B and G do nothing.
 */
package app.listener;

import android.util.Log;

import c.h.b.c.a.c_2;
import c.h.b.c.a.e_2;
import c.h.b.c.a.l;

import com.Teldatro.ltemode4G.Player_Activity.Main_Activity;

public class FullScreenAdListener extends c_2 {
    public final Main_Activity activity;

    public FullScreenAdListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        l interstitialAd = Main_Activity.interstitialAd;
        // The null check covers the case where Main_Activity has not set the static field yet;
        // then nothing is loaded.
        if (interstitialAd != null && !interstitialAd.a()) {
            interstitialAd.b(new e_2(new e_2.a_2()));
        }
    }

    @Override
    public void s(int i) {
        Log.e("full Google111 >>>", "Load" + i);
    }

    @Override
    public void B() {
    }

    @Override
    public void G() {
    }

    @Override
    public void D() {
        Log.e("full Google >>>", "Load");
    }
}
