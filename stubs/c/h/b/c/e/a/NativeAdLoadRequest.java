// Stand-in for the ads SDK's parcelled ad request: the argument of NativeAdRemoteLoader.N6, made by uk2.a.
package c.h.b.c.e.a;

public class NativeAdLoadRequest {

    final yn2 request;

    NativeAdLoadRequest(yn2 request) {
        this.request = request;
    }
}
