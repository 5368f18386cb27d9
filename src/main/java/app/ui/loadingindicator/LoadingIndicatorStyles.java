package app.ui.loadingindicator;

// Style resource ids of the loading indicator
public final class LoadingIndicatorStyles {
    /**
     * Three consecutive style resource ids: the base style plus large and small variants.
     */
    public final static int AVLoadingIndicatorView = 2131886080;
    public final static int AVLoadingIndicatorView_Large = 2131886081;
    public final static int AVLoadingIndicatorView_Small = 2131886082;
}
