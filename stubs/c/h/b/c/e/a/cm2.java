// Stand-in for the ads SDK's ad loader builder (shortened name c.h.b.c.e.a.cm2): collects the loaded and ad listeners, then a7() builds the loader.
package c.h.b.c.e.a;

import android.os.RemoteException;

public class cm2 {

    private i5 loadedListener;
    private mk2 adListener;

    cm2() {
    }

    // Sets the listener that receives a loaded native ad.
    public void Q6(i5 listener) throws RemoteException {
        this.loadedListener = listener;
    }

    // Sets the ad listener that hears load failures.
    public void a6(mk2 listener) throws RemoteException {
        this.adListener = listener;
    }

    // Builds the loader with the listeners set so far.
    public NativeAdRemoteLoader a7() throws RemoteException {
        return new NativeAdRemoteLoader(loadedListener, adListener);
    }
}
