/*
 * Shows a menu screen of ten room images that each open BetweenActivity, and handles runtime
 * permission results for storage and camera. onCreate checks connectivity. Only when online does
 * it maybe call f() on the static interstitialAd of Main_Activity and load a native ad into its
 * container. It then logs the PendingQueue items, makes the storage folder and wires the click
 * handlers. checkAndRequestAllPermission asks for any missing permissions under request code 2000,
 * and onRequestPermissionsResult can loop back to it from a dialog.
 */
package com.Teldatro.ltemode4G.SaxVideoCall;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.network.PendingQueue;
import app.nativead.NativeAdLoader;

import b.b.k.g;
import b.b.k.h;

import com.Teldatro.ltemode4G.Player_Activity.Main_Activity;
import com.Teldatro.ltemode4G.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends h implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network, as with no link at all, counts as offline, so neither ad step
        // below runs.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            // f() is called only when the static field is set and its a() returns true; the null
            // check avoids a NullPointerException when Main_Activity never set the field.
            if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                Main_Activity.interstitialAd.f();
            }

            LinearLayout adContainer = findViewById(R.id.google_nativelay);
            new NativeAdLoader().loadNativeAd(this, adContainer);
        }

        // Only writes each queued item to the log under the tag Develop; the queue is read here,
        // never changed.
        for (int i = 0; i < PendingQueue.items.size(); i++) {
            Log.e("Develop", "onCreate: " + PendingQueue.items.get(i));
        }

        // The path is the external storage root plus the folder name; mkdirs also creates any
        // missing parent folders, and nothing happens when the folder already exists.
        File checkpath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call");
        if (!checkpath.exists()) {
            checkpath.mkdirs();
        }
        ImageView room1 = findViewById(R.id.room1);
        ImageView room2 = findViewById(R.id.room2);
        ImageView room3 = findViewById(R.id.room3);
        ImageView room4 = findViewById(R.id.room4);
        ImageView room5 = findViewById(R.id.room5);
        ImageView room6 = findViewById(R.id.room6);
        ImageView room7 = findViewById(R.id.room7);
        ImageView room8 = findViewById(R.id.room8);
        ImageView room9 = findViewById(R.id.room9);
        ImageView room10 = findViewById(R.id.room10);
        // All ten rooms share this activity as their listener, so onClick tells them apart by view
        // id.
        room1.setOnClickListener(this);
        room2.setOnClickListener(this);
        room3.setOnClickListener(this);
        room4.setOnClickListener(this);
        room5.setOnClickListener(this);
        room6.setOnClickListener(this);
        room7.setOnClickListener(this);
        room8.setOnClickListener(this);
        room9.setOnClickListener(this);
        room10.setOnClickListener(this);

        // Back goes through onBackPressed, which here only calls finish().
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request codes 4 and 2000 are handled; any other code leaves the switch with no
        // action.
        switch (requestCode) {
            case 4: {
                // Only the first result is looked at, and an empty result array, which arrives
                // when the request is interrupted, does nothing. If READ_EXTERNAL_STORAGE is still
                // not held, it is asked for again under request code 1.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            }
            break;
            case 2000:
                // Each entry starts as granted, so a permission missing from the returned arrays
                // is treated as granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                // Each returned result is copied over its default. Because all three keys are
                // preset, the get calls below never return null and unboxing them cannot throw.
                // Example: permissions [CAMERA] with a denied result leaves both storage entries
                // granted, and the check fails only on CAMERA.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // k is asked about each of the three permissions, and one true answer is
                        // enough to show the dialog instead of the toast.
                        if (b.i.d.a_2.k(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                || b.i.d.a_2.k(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || b.i.d.a_2.k(this, Manifest.permission.CAMERA)) { //If user click deny or not now option

                            // One listener serves both buttons and acts only on the positive
                            // button, so Cancel just closes the dialog.
                            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == Dialog.BUTTON_POSITIVE) {
                                        checkAndRequestAllPermission();
                                    }
                                }
                            };
                            g.a_2 builder = new g.a_2(this);
                            AlertController.b_2 params = builder.a;
                            params.h = "Permission required for this app";
                            params.i = "OK";
                            // Both buttons get the same clickListener, which tells them apart by
                            // its which argument.
                            params.j = clickListener;
                            params.k = "Cancel";
                            params.l = clickListener;
                            g alertDialog = builder.a();
                            alertDialog.show();

                        } else { //If user click never ask again option
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        }
    }

    private void checkAndRequestAllPermission() {
        int storagePermissionRead = b.i.e.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int storagePermissionWrite = b.i.e.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = b.i.e.a_2.a(this, Manifest.permission.CAMERA);
        // Collects only the permissions not yet held, so a repeat request skips granted ones.
        // Example: storage granted and camera denied gives a one-entry array holding CAMERA.
        List<String> listPermissionsNeeded = new ArrayList<String>();
        if (storagePermissionRead != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (storagePermissionWrite != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        // With nothing missing, no request is made, and onRequestPermissionsResult is not called
        // for code 2000.
        if (!listPermissionsNeeded.isEmpty()) {
            b.i.d.a_2.j(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {

        Intent in;
        // Every room opens BetweenActivity with no extras. Rooms 1, 3, 5, 7 and 9 also call f() on
        // the interstitial when the field is set and a() returns true, while the even rooms only
        // start the activity.
        switch (v.getId()) {
            case R.id.room1:
                // The press animation starts on the tapped view before the next activity is
                // launched.
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, BetweenActivity.class));
                if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
                break;
            case R.id.room2:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                in = new Intent(this, BetweenActivity.class);

                startActivity(in);
                break;
            case R.id.room3:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, BetweenActivity.class));
                if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
                break;
            case R.id.room4:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                in = new Intent(this, BetweenActivity.class);
                startActivity(in);
                break;
            case R.id.room5:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, BetweenActivity.class));
                if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
                break;
            case R.id.room6:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                in = new Intent(this, BetweenActivity.class);
                startActivity(in);
                break;
            case R.id.room7:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, BetweenActivity.class));
                if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
                break;
            case R.id.room8:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                in = new Intent(this, BetweenActivity.class);
                startActivity(in);
                break;
            case R.id.room9:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                startActivity(new Intent(this, BetweenActivity.class));
                if (Main_Activity.interstitialAd != null && Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
                break;
            case R.id.room10:
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                in = new Intent(this, BetweenActivity.class);
                startActivity(in);
                break;
        }
    }

    /**
     * Adds nothing beyond the base onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
