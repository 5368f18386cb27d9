/*
 * Offers two paths from a choice screen: one button leads to the call feature's MainActivity, the
 * other to the video folder list. On Android M and later the call path needs write storage, read
 * storage and camera; checkPermissions requests whatever is missing under code 2000, and
 * onRequestPermissionsResult re-prompts or shows a toast when that request comes back incomplete.
 * On first run the call path shows a terms dialog before MainActivity opens, and a preference flag
 * records that it has been shown. When online, an interstitial may be shown and a native ad is
 * loaded into the screen.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.nativead.NativeAdLoader;

import b.b.k.g;
import b.b.k.h;

import com.Teldatro.ltemode4G.R;
import com.Teldatro.ltemode4G.SaxVideoCall.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectActivity extends h {
    public ImageView callButton, playerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        callButton = findViewById(R.id.sax_call);
        playerButton = findViewById(R.id.sax_player);
        ConnectivityManager con = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = con.getActiveNetworkInfo();

        boolean isInternet = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isInternet) {
            if (Main_Activity.interstitialAd != null) {
                if (Main_Activity.interstitialAd.a()) {
                    Main_Activity.interstitialAd.f();
                }
            }
            LinearLayout adContainer = findViewById(R.id.google_nativelay);
            NativeAdLoader nativeAdLoader = new NativeAdLoader();
            nativeAdLoader.loadNativeAd(this, adContainer);
        }

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below M, permissions are granted at install time, so the main screen opens
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openMainScreen();
                    return;
                }
                // When permissions are missing, this tap only starts the request; after the user
                // grants them nothing opens automatically, and the button has to be tapped again.
                boolean hasPermission = checkPermissions();
                if (hasPermission) {
                    openMainScreen();
                }
            }
        });

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectActivity.this, FolderList_Activity.class ));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 4 leads to a fresh read storage request under code 1 when that permission is still
        // not granted.
        if (requestCode == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
            }
        } else if (requestCode == 2000) {
            // Seeding all three as granted means permissions left out of the request, because they
            // were already granted, still count as granted. Example: if only CAMERA was requested
            // and denied, both storage entries stay granted and camera alone fails the check.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with all three permissions
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            // Fill with actual results from user
            if (grantResults.length > 0) {
                // Each returned result overwrites the seeded value for its permission; when the
                // result array is empty this point is never reached and nothing is shown.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check that all three permissions are granted
                if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && perms.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    //Do nothing
                } else {
                    // When b.i.d.a_2.k returns true for any of the three permissions, a dialog
                    // offers to retry; otherwise only a toast points the user to settings.
                    if (b.i.d.a_2.k(this, "android.permission.WRITE_EXTERNAL_STORAGE") ||
                            b.i.d.a_2.k(this, "android.permission.READ_EXTERNAL_STORAGE") ||
                            b.i.d.a_2.k(this, "android.permission.CAMERA")) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK re-runs checkPermissions, which requests the still-missing
                                // permissions under code 2000 again, so the result comes back to
                                // this method.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkPermissions();
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        //Cancel button clicked
                                        break;
                                }
                            }
                        };

                        // Filled through the builder's field a: h gets the prompt text, i and k
                        // the button labels, and j and l the same listener, which tells the
                        // buttons apart by which.
                        g.a_2 builder = new g.a_2(SelectActivity.this);
                        AlertController.b_2 param = builder.a;
                        param.h = "Permission required for this app";
                        param.i = "OK";
                        param.j = dialogClickListener;
                        param.k = "Cancel";
                        param.l = dialogClickListener;
                        builder.a().show();

                    } else {
                        Toast.makeText(SelectActivity.this, "Go to settings and enable permissions", Toast.LENGTH_SHORT)
                                .show();
                    }

                }
            }
        }

    }



    /**
     * Returns true only when all three permissions are already granted. Otherwise it requests just
     * the missing ones under code 2000 and returns false, so callers must not proceed on that
     * call. Example: with storage granted and camera denied, a one-element request for CAMERA is
     * made.
     */
    public boolean checkPermissions() {
        int writeStoragePermission = b.i.e.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readStoragePermission = b.i.e.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE");
        int cameraPermission = b.i.e.a_2.a(this, "android.permission.CAMERA");
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        b.i.d.a_2.j(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
        return false;
    }

    public void openMainScreen() {
        // isFirstRun defaults to true, so a fresh install takes the dialog path.
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true)) {
            g.a_2 builder = new g.a_2(this,R.style.traparent);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.termsfirst, null);
            builder.b(dialogView);
            g alertDialog = builder.a();
            alertDialog.show();
            ImageView confirmButton = dialogView.findViewById(R.id.confirm_button);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming opens MainActivity and finishes this screen, whereas the later
                    // path leaves this screen on the back stack.
                    startActivity(new Intent(SelectActivity.this, MainActivity.class));
                    finish();
                }
            });
            // The flag is written right after the dialog is shown, not on confirm, so any later
            // tap goes straight to MainActivity even if the dialog was closed without confirming.
            getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                    .edit()
                    .putBoolean("isFirstRun", false)
                    .apply();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
    }

}
