/*
 * Checks the start screen's three routes: the start button opens the select screen, share opens a
 * chooser around an ACTION_SEND whose text ends with the store link, and back opens an exit
 * dialog. The exit dialog's rate button tries the market app first and falls back to the web
 * listing when nothing resolves the market link.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.Teldatro.ltemode4G.Player_Activity.SelectActivity;
import com.Teldatro.ltemode4G.Player_Activity.Start_Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Web listing expected at the end of the shared text and as the fallback rate link.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.Teldatro.ltemode4G";
    /**
     * JUnit makes a new test instance per test, so every test gets a freshly resumed activity.
     */
    final Start_Screen a = Robolectric.buildActivity(Start_Screen.class).setup().get();

    @Test
    public void startOpensSelect() {
        a.startButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), i.getComponent().getClassName());
        // Building the select screen from the captured intent checks it inflates, with a non-null
        // call button.
        assertNotNull(Robolectric.buildActivity(SelectActivity.class, i).setup().get().callButton);
    }

    @Test
    public void shareStartsChooserWithStoreLink() {
        a.shareButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void backShowsExitDialog() {
        Dialog d = back();
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        back().findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.Teldatro.ltemode4G"), shadowOf(a).getNextStartedActivity().getData());
        // no store app: the web listing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        back().findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(a).getNextStartedActivity().getData());

        d = back();
        d.findViewById(R.id.yes).performClick();
        assertTrue(a.isFinishing());
        assertFalse(d.isShowing());
    }

    /**
     * Presses back and returns the exit dialog, asserting it is showing.
     */
    private Dialog back() {
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }
}
