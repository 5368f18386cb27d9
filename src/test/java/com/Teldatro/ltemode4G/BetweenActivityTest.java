/*
 * Robolectric tests of BetweenActivity against a local VideoListServer that lists 45 empty files
 * from a temporary folder. Each test encrypts the server URL with AesDecryptor.key and places it
 * in encryptedUrl before setup. It then waits for the real network call while idling the main
 * looper, and advances the looper clock to drive the countdown.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import app.network.AesDecryptor;
import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;
import com.Teldatro.ltemode4G.SaxVideoCall.DisplayActivity;
import host.VideoListServer;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BetweenActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    VideoListServer server;
    String url;
    List<String> uris = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        // Files v0.mp4 to v44.mp4; their file URIs are kept so a test can check that the chosen
        // video is one of them.
        for (int i = 0; i < 45; i++) uris.add(tmp.newFile("v" + i + ".mp4").toPath().toUri().toString());
        server = new VideoListServer(tmp.getRoot());
        url = server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Encrypts with the provider's default "AES" transformation and writes each output byte as two
     * uppercase hex digits, so 16 cipher bytes become 32 characters.
     */
    static String enc(String text, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance("AES");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder b = new StringBuilder();
        for (byte x : c.doFinal(text.getBytes())) b.append(String.format("%02X", x));
        return b.toString();
    }

    BetweenActivity start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<BetweenActivity> c = Robolectric.buildActivity(BetweenActivity.class);
        // Set on the controller's instance before setup, so onCreate already sees it.
        c.get().encryptedUrl = enc(url, AesDecryptor.key);
        return c.setup().get();
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper on each round so that results
     * posted from the network thread are delivered.
     */
    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void countdownThenOpensCallWithServedVideo() throws Exception {
        BetweenActivity a = start();
        int left = Integer.parseInt(a.timerText.getText().toString());
        await(() -> a.listLoaded);
        idle(3000);
        // Three seconds of looper time lower the shown number by exactly three.
        assertEquals(left - 3, Integer.parseInt(a.timerText.getText().toString()));
        idle(7000);
        // At ten seconds the text reads "00:00", and the next activity starts only one second
        // after that.
        assertEquals("00:00", a.timerText.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(1000);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), i.getComponent().getClassName());
        // The "Random" extra must be one of the served file URIs.
        assertTrue(uris.contains(i.getStringExtra("Random")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void serverDownLogsErrorAndStays() throws Exception {
        // The server is stopped before start, so the list request fails and is logged under
        // ErrorListener.
        server.stop();
        BetweenActivity a = start();
        await(() -> ShadowLog.getLogsForTag("ErrorListener").stream().anyMatch(l -> l.type == Log.ERROR));
        // Long past the countdown, nothing has started and the URL list is still empty.
        idle(11000);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.videoUrls.isEmpty());
    }

    @Test
    public void backDuringCountdownCloses() throws Exception {
        BetweenActivity a = start();
        await(() -> a.listLoaded);
        idle(3000);
        a.backButton.performClick();
        assertTrue(a.isFinishing());
        // Nine more seconds, twelve in all, run past the countdown's end; closing must have kept
        // DisplayActivity from starting.
        idle(9000);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void decryptValidAndWrongKey() throws Exception {
        assertEquals("http://h/v", AesDecryptor.decrypt(enc("http://h/v", AesDecryptor.key)));
        // A different 16-byte key yields an empty string rather than an exception.
        assertEquals("", AesDecryptor.decrypt(enc("http://h/v", "0123456789abcdef".getBytes())));
    }
}
