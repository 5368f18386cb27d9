/*
 * Plays a bundled audio clip on a loop as soon as the screen is created and hosts a c_2 fragment
 * in the eqFrame container, handing that fragment the player's audio session id. The player is
 * stopped on pause and stopped and released on destroy.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;

import b.b.k.h;
import b.m.a.k;
import b.m.a.r;

import c.e.a.c_2;

import com.Teldatro.ltemode4G.R;

public class Equalizer_Activity extends h {
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equalizer);
        mediaPlayer = MediaPlayer.create(this, R.raw.eqii);
        // The session id is read before playback starts and is given both to the value returned by
        // c_2.X() and to the fragment itself, so both refer to this one player's audio.
        int audioSessionId = mediaPlayer.getAudioSessionId();
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        c_2.g builder = c_2.X();
        c_2.r0 = Color.parseColor("#226ce9");
        builder.a = audioSessionId;

        Bundle bundle = new Bundle();
        c_2 fragment = new c_2();
        fragment.q0 = audioSessionId;

        fragment.S(bundle);
        k supportFragmentManager = (k) m();
        if (supportFragmentManager == null) {
            throw new NullPointerException();
        }
        r fragmentTransaction = new b.m.a.a_2(supportFragmentManager);
        fragmentTransaction.d(R.id.eqFrame, fragment, null, 2);
        fragmentTransaction.c();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
