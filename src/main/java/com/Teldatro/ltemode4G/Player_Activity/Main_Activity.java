/*
 * Launcher activity with no layout of its own: it builds the interstitial object, attaches a
 * FullScreenAdListener and calls b on it, then starts Start_Screen and finishes.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.content.Intent;
import android.os.Bundle;

import b.b.k.h;

import c.h.b.c.a.e_2;
import c.h.b.c.a.l;

import app.listener.FullScreenAdListener;

/**
 * Launcher: sets up the shared interstitial ad, then opens Start_Screen and leaves.
 */
public class Main_Activity extends h {
    /**
     * Static, so it stays reachable after this activity finishes; it is assigned before
     * Start_Screen is started.
     */
    public static l interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new l(this);
        interstitialAd.setAdListener(new FullScreenAdListener(this));
        interstitialAd.b(new e_2(new e_2.a_2()));
        startActivity(new Intent(this, Start_Screen.class));
        finish();
    }
}
