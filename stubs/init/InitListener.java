// Stands in for the Mobile Ads initialization listener (the app's is empty).
package init;

public class InitListener {
}
