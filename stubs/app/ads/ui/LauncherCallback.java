// Stands in for the Mobile Ads launcher callback carried in AdParcelData.
package app.ads.ui;

public interface LauncherCallback {
}
