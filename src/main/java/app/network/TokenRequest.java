/*
 * A request subclass that passes method, URL and both listeners straight to h. Its g() builds a
 * new map with a single token entry on every call. The stored activity is never read in this
 * class.
 */
package app.network;

import c.d.b.p;
import c.d.b.v.h;

import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends h {
    public final BetweenActivity activity;

    public TokenRequest(BetweenActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> g(){
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        return map;
    }
}
