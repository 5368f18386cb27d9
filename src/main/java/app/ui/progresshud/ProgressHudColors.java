package app.ui.progresshud;

// Color resource ids of the progress HUD
public final class ProgressHudColors {
    /**
     * Two consecutive color resource ids used by the progress HUD.
     */
    public final static int kprogresshud_default_color = 2131034221;
    public final static int kprogresshud_grey_color = 2131034222;
}
