// Stands in for the Mobile Ads overlay event listener.
package adevents;

public interface AdEventListener {
    void onAdEvent(String event, int code, String data, boolean flag);
}
