/*
 * Serves as the launch screen, with a start button that opens SelectActivity and a share button
 * that sends a plain-text invitation containing this app's store link through a chooser. When
 * online it may show an interstitial and loads a native ad. Back does not leave the screen
 * directly: it opens an exit dialog with its own native ad and buttons to quit, stay or rate the
 * app.
 */
package com.Teldatro.ltemode4G.Player_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.nativead.NativeAdLoader;

import b.b.k.g;
import b.b.k.h;

import com.Teldatro.ltemode4G.R;

public class Start_Screen extends h {

    public ImageView startButton, shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        ConnectivityManager con = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = con.getActiveNetworkInfo();

        // With no active network both ad steps are skipped, but the buttons below are wired either
        // way.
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
            startButton = findViewById(R.id.start);
            shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The link is built from getPackageName(), so it follows the installed package
                // rather than a fixed id.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "#SAX Player Download and share \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });


            startButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent mainIntent = new Intent(Start_Screen.this, SelectActivity.class);
                    Start_Screen.this.startActivity(mainIntent);
                }
            });



        }

            /**
             * super is not called, so the default back behaviour never runs; leaving the screen
             * goes only through the dialog's yes button.
             */
            @Override
            public void onBackPressed() {
                g.a_2 builder = new g.a_2(this, R.style.traparentdialog);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.backdialog, null);
                builder.b(dialogView);
                final g dialog = builder.a();
                dialog.show();
                LinearLayout adContainer = dialogView.findViewById(R.id.google_nativelay1);
                NativeAdLoader nativeAdLoader = new NativeAdLoader();
                // A new NativeAdLoader is created on each back press and given this dialog's
                // container.
                nativeAdLoader.loadNativeAd(this, adContainer);
                dialogView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so yes exits the whole app stack rather than just
                        // this screen; the dialog is dismissed afterwards.
                        Start_Screen.this.finishAffinity();
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The market URI needs an app that can handle it; when none is installed,
                        // ActivityNotFoundException is caught and the same listing is opened as a
                        // web page instead.
                        try {
                            Start_Screen.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Start_Screen.this.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Start_Screen.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + Start_Screen.this.getPackageName())));
                        }

                    }
                });
            }

        }
