/*
 * Runs the wait before DisplayActivity. onCreate loads a native ad when a network is connected or
 * connecting, asks for any missing camera or storage permission with request code 4, and builds a
 * request queue with a disk cache. It starts the queue's dispatcher threads, queues a TokenRequest
 * whose two listeners are built with this activity, and starts the countdown. The flags listLoaded
 * and handOffPosted link the back paths to the countdown's onFinish. Only when listLoaded is true
 * at the end does a delayed runnable pick a URL and start DisplayActivity.
 */
package com.Teldatro.ltemode4G.SaxVideoCall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.h;

import app.network.ErrorListener;
import app.network.ResponseListener;
import app.network.TokenRequest;
import app.network.AesDecryptor;
import app.nativead.NativeAdLoader;
import c.d.b.j;
import c.d.b.o;
import c.d.b.v.d_2;
import c.d.b.v.f;

import com.Teldatro.ltemode4G.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Waiting screen that asks for camera and storage permission, queues a TokenRequest to the address
 * decrypted from encryptedUrl and, after a 10 s countdown, opens DisplayActivity with one entry of
 * videoUrls.
 */
public class BetweenActivity extends h {

    /**
     * Set only inside the hand-off runnable, where they bound and hold the random pick into
     * videoUrls.
     */
    public int lowestIndex, highestIndex, randomIndex;
    public TextView timerText;
    /**
     * The hand-off in onFinish needs listLoaded true and handOffPosted false; handOffPosted is set
     * before posting, so it is scheduled at most once per countdown.
     */
    public Boolean countdownFinished, handOffPosted = false, listLoaded = false;


    /**
     * Candidate video addresses; the chosen entry is sent as the "Random" extra, which
     * DisplayActivity parses as a Uri.
     */
    public ArrayList<String> videoUrls = new ArrayList<>();

    public ImageView backButton;
    /**
     * Passed through AesDecryptor.decrypt both for the debug log and as the request address, so
     * changing it changes where the TokenRequest goes.
     */
    public String encryptedUrl ="BF600DAFE5CE5C8876A25FA6D93D1579068136D8C03439ECFF6310945DA2E2CE525279A7B7BF0C73B4716E668305FC56840D49F508D51004C0D258435C14E4424C89C0DD708CBD12344267E625AA2686";
    public String y;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    public CountDownTimer timer;
    @Override
    public void onBackPressed() {
        f.a();
        // The back button clears these flags and countdownFinished, then calls this method, so
        // both exits leave the flags reset.
        handOffPosted = false;
        listLoaded = false;
        finish();
    }

    private Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.between_activity);
        // A missing or disconnected active network only skips the ad; permissions, request and
        // countdown still run.
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            LinearLayout adContainer = findViewById(R.id.google_nativelay);
            NativeAdLoader nativeAdLoader = new NativeAdLoader();
            nativeAdLoader.loadNativeAd(this, adContainer);


        }

        int permissionCamera;
        int permissionStorage;
        permissionCamera = b.i.e.a_2.a(this, Manifest.permission.CAMERA);
        permissionStorage = b.i.e.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Storage is checked first, so with both missing the requested array is
        // {WRITE_EXTERNAL_STORAGE, CAMERA}.
        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Code 4 is the one onRequestPermissionsResult handles.
            b.i.d.a_2.j(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),4);
        }

        timerText = findViewById(R.id.timer_txt);




        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handOffPosted = false;
                countdownFinished = false;
                listLoaded = false;
                onBackPressed();
            }
        });
        // videoUrls is emptied on every create; the hand-off reads one of its entries by index.
        videoUrls.clear();

        Log.d("gggg","getThumbsList_glitter: "+AesDecryptor.decrypt(encryptedUrl));

        // Create a cache and the network.
        c.d.b.v.b_2 network = new c.d.b.v.b_2(new f());
        // The disk cache lives in a "volley" folder under the app's cache directory.
        File cacheDir = new File(getCacheDir(),"volley");
        o requestQueue = new o(new d_2(cacheDir), network);

        // Stop any running dispatchers, then start the cache dispatcher and the network dispatchers.
        c.d.b.d_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.f = true;
            cacheDispatcher.interrupt();
        }
        for (j networkDispatcher : requestQueue.h) {
            if (networkDispatcher != null) {
                networkDispatcher.f = true;
                networkDispatcher.interrupt();
            }
        }
        // One cache dispatcher and one network dispatcher for each slot of h are created and
        // started, all sharing the queue's fields d, e and g.
        requestQueue.i = new c.d.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
        requestQueue.i.start();
        for (int i = 0; i < requestQueue.h.length; i++) {
            j networkDispatcher = new j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[i] = networkDispatcher;
            networkDispatcher.start();
        }

        TokenRequest request = new TokenRequest(
                this,
                0,
                AesDecryptor.decrypt(encryptedUrl),
                new ResponseListener(this),
                new ErrorListener(this)
        );

        // Add the request to the queue.
        request.i = requestQueue;
        // The request is recorded in set b under that set's lock, then numbered with the next
        // value of counter a.
        synchronized (requestQueue.b) {
            requestQueue.b.add(request);
        }
        request.h = requestQueue.a.incrementAndGet();
        request.b("add-to-queue");
        // When flag j is false the request goes straight to queue d, otherwise to c, the first
        // queue given to the cache dispatcher.
        if (!request.j) {
            requestQueue.d.add(request);
        } else {
            requestQueue.c.add(request);
        }

        // Ten seconds in one-second ticks; onTick shows whole seconds left, so 4,500 ms left
        // displays "4".
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                countdownFinished = false;
                timerText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                countdownFinished = true;
                timerText.setText("00:00");
                // If listLoaded is still false when the countdown ends, no hand-off is posted, and
                // the screen stays on "00:00" until the user leaves.
                if ((handOffPosted == false) && (listLoaded == true)) {
                    handOffPosted = true;
                    // The launch waits 1 s after the countdown; handOffPosted is cleared again
                    // inside the runnable before DisplayActivity starts and this screen finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lowestIndex = 0;
                            highestIndex = 43;
                            Random rand = new Random();
                            // randomIndex is uniform over 0 to 43 inclusive, so videoUrls needs at
                            // least 44 entries.
                            randomIndex = rand.nextInt((highestIndex - lowestIndex) + 1) + lowestIndex;
                            handOffPosted = false;

                            Intent i = new Intent(BetweenActivity.this, DisplayActivity.class);
                            i.putExtra("Random", videoUrls.get(randomIndex));

                            startActivity(i);
                            finish();
                        }
                    }, 1000);


                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown left running would hand off from this closed screen.
        timer.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only sets RESULT_OK with an empty Intent; the caller receives it when this screen later
        // finishes.
        if (requestCode == 100) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 4) {
            // Both entries default to granted, so a permission missing from the returned arrays
            // counts as granted.
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Fill with results
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED ||
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    // Permission Denied
                    boolean showRationale = (b.i.e.a_2.a(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) && (b.i.e.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED);

                    if (showRationale) {
                        // Both permissions are still missing
                        Toast.makeText(BetweenActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    }
                }

            }
        }
    }

}
