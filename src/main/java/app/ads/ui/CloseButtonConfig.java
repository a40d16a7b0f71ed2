/*
 * Four padding values that InterstitialCloseLayout turns into its close button's padding and size.
 */
package app.ads.ui;

public final class CloseButtonConfig {

    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

}
