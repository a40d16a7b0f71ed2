// Stands in for the Mobile Ads load error (LoadAdError): message says why no ad came.
package ads;

public final class LoadError {
    /** What every load reports here: the stand-in has no ads to serve. */
    public static final LoadError NO_FILL = new LoadError("No fill.");

    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
