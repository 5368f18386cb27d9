/*
 * Plays the video named by the "Random" extra in a VideoView laid out as a call, with two
 * CameraView views and shared mute controls. onCreate sets the music stream to volume 20 and
 * starts playback. onPrepared sets prepared, calls l() on the first view's b_4 and, if that
 * returns false, rebuilds b_4 around a q and calls l() again. It then calls m() on the second
 * view's b_4 and hides that view and the status text. Completion shows "Call Ended.." and leaves
 * after 1 s if prepared; an error shows "All Line Busy" and finishes at once.
 */
package com.Teldatro.ltemode4G.SaxVideoCall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import c.h.b.a.b_2;
import c.h.b.a.q;

import com.Teldatro.ltemode4G.R;
import com.google.android.cameraview.CameraView;

public class DisplayActivity extends Activity {

    public String videoUri;

    public VideoView videoView;
    /**
     * Set only in onPrepared; the completion hand-off exits only when it is true.
     */
    public boolean prepared = false;
    public CameraView cameraView;
    public CameraView secondCameraView;
    public ImageView unmuteButton;
    public TextView statusText;
    public ImageView disconnectButton;
    public AudioManager audioManager;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The same m() call that onPrepared makes on the second view, here made on both.
        cameraView.b_4.m();
        secondCameraView.b_4.m();

    }

    @Override
    public void onBackPressed() {

        this.finish();

    }

    /**
     * Starts true to match the volume of 20 set in onCreate.
     */
    public boolean unmuted = true;
    public ImageView speakerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videoplayer);
        Intent i = getIntent();
        videoUri = i.getStringExtra("Random");
        cameraView = findViewById(R.id.camera);

        secondCameraView = findViewById(R.id.camera1);
        statusText = findViewById(R.id.txt_con);
        unmuteButton = findViewById(R.id.unmute);
        disconnectButton = findViewById(R.id.disconect);
        speakerButton = findViewById(R.id.speaker);
        videoView = findViewById(R.id.wb_vid);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The index 20 is absolute and the flags are 0, so no volume panel is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);

        // A missing "Random" extra makes Uri.parse throw, which lands in the catch below: "Error
        // connecting" is shown and the screen stays open.
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);

            // Create the URI and set it on the video view.
            Uri uri = Uri.parse(videoUri);
            // Passing null leaves the video without playback controls, so the user cannot pause or
            // seek.
            videoView.setMediaController(null);
            videoView.setVideoURI(uri);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Toast.makeText(DisplayActivity.this, "Call Ended..", Toast.LENGTH_SHORT).show();
                    Log.e("---vvh---", "onCompletion");
                    // Leaving 1 s later lets the "Call Ended.." toast appear before the screen
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (prepared) {
                                onBackPressed();
                            }
                        }
                    }, 1000);
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    finish();
                    Log.e("---vvh---", "onError");
                    // The screen is already finishing when this toast is created.
                    Toast.makeText(DisplayActivity.this, "All Line Busy", Toast.LENGTH_SHORT).show();
                    // Returning true keeps VideoView from also showing its error dialog on the
                    // finishing screen.
                    return true;
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("---vvh---", "onPrepared");
                    prepared = true;

                    // Start the camera, falling back to a new camera implementation if it fails
                    if (!cameraView.b_4.l()) {
                        // The view's saved state is captured before b_4 is replaced and restored
                        // afterwards; the new b_4 keeps the same callbacks object c_4 and gets a q
                        // built for this view.
                        Parcelable state = cameraView.onSaveInstanceState();
                        CameraView.b_2 callbacks = cameraView.c_4;
                        Context context = cameraView.getContext();
                        q preview = new q(context, cameraView);
                        cameraView.b_4 = new b_2(callbacks, preview);
                        cameraView.onRestoreInstanceState(state);
                        cameraView.b_4.l();
                    }
                    secondCameraView.b_4.m();

                    // Until preparation, the status text stays visible and the first camera view
                    // keeps its layout visibility.
                    cameraView.setVisibility(View.VISIBLE);
                    secondCameraView.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                }
            });

            // Called right after the URI is set; VideoView begins playing once preparation
            // finishes, which is also when onPrepared fires.
            videoView.start();
        } catch (Exception e) {
            Toast.makeText(DisplayActivity.this, "Error connecting", Toast.LENGTH_SHORT).show();
        }

        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this button and the speaker button flip the same unmuted flag, so a press
                // on either toggles between volume 0 and 20 and sets both icons.
                if (unmuted) {
                    unmuteButton.setImageResource(R.drawable.mute);
                    speakerButton.setImageResource(R.drawable.silent);
                    unmuted = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    unmuteButton.setImageResource(R.drawable.unmute);
                    speakerButton.setImageResource(R.drawable.speaker);
                    unmuted = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                }
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Mirrors the unmute handler with the icon calls swapped; change both together so the
        // icons and volume stay in step.
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unmuted) {
                    speakerButton.setImageResource(R.drawable.silent);
                    unmuteButton.setImageResource(R.drawable.mute);
                    unmuted = false;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    speakerButton.setImageResource(R.drawable.speaker);
                    unmuteButton.setImageResource(R.drawable.unmute);
                    unmuted = true;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                }
            }
        });


    }

}
