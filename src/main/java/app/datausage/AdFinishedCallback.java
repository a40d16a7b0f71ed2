package app.datausage;

/** Told when the app-open ad step is over (shown and closed, or nothing to show). */
public interface AdFinishedCallback {
    void onFinished();
}
