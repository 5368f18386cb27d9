package app.network;

import c.d.b.p;

import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;

public class ResponseListener implements p.b_2<String> {
    public final BetweenActivity activity;

    public ResponseListener(BetweenActivity activity) {
        this.activity = activity;
    }
}
