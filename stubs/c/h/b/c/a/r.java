// Stand-in for the ads SDK's VideoController (shortened name c.h.b.c.a.r): holds the video callbacks; b is non-null only when the ad has video.
package c.h.b.c.a;

public class r {

    // Lock guarding b.
    public final Object a = new Object();

    // Non-null when the ad has video content (a test may set any object here).
    public Object b;

    private a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    // The callbacks last registered through a(r.a_2), or null.
    public a_2 getVideoCallbacks() {
        return callbacks;
    }

    // Stand-in for VideoController.VideoLifecycleCallbacks.
    public abstract static class a_2 {

        // The video finished playing.
        public void a() {
        }
    }
}
