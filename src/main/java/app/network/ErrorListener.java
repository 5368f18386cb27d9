package app.network;

import c.d.b.p;

import com.Teldatro.ltemode4G.SaxVideoCall.BetweenActivity;

public class ErrorListener implements p.a_2{
    public final BetweenActivity activity;

    public ErrorListener(BetweenActivity activity) {
        this.activity = activity;
    }
}
