/*
 * Turns a successful string response into a list of URLs and hands it to BetweenActivity.
 */
package app.network;

import android.util.Log;

import c.d.b.p;

import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class ResponseListener implements p.b_2<String> {
    public final BetweenActivity activity;

    public ResponseListener(BetweenActivity activity) {
        this.activity = activity;
    }

    /**
     * The body is a JSON array of video URLs: each goes into activity.videoUrls, then
     * activity.listLoaded is set.
     */
    @Override
    public void onResponse(String response) {
        // URLs go into a local list first, so a bad entry partway through leaves
        // activity.videoUrls and listLoaded unchanged instead of half filled.
        List<String> urls = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int k = 0; k < array.length(); k++) {
                Object item = array.get(k);
                // Any entry that is not a string, such as a number, a nested array or JSON null,
                // rejects the whole list. Example: ["a",5] throws at index 1.
                if (!(item instanceof String)) {
                    throw new JSONException("entry " + k + " is not a string: " + item);
                }
                urls.add((String) item);
            }
        } catch (JSONException e) {
            Log.e("ResponseListener", "Video list is not a JSON array of URLs: " + response, e);
            return;
        }
        // addAll appends, so a later response adds to the earlier URLs instead of replacing them.
        activity.videoUrls.addAll(urls);
        activity.listLoaded = true;
    }
}
