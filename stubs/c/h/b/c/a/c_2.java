// Stand-in for the ads SDK's AdListener (shortened name c.h.b.c.a.c_2): every callback does nothing unless overridden.
package c.h.b.c.a;

public abstract class c_2 {

    // The ad failed to load; errorCode 3 means no ad was available (no fill).
    public void s(int errorCode) {
    }

    // The full-screen ad was closed.
    public void q() {
    }

    // The ad was opened (shown full screen).
    public void B() {
    }

    // The user left the app through the ad.
    public void G() {
    }

    // The ad finished loading.
    public void D() {
    }
}
