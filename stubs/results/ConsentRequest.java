// Stand-in for Play Billing's BillingResult: the response code of one billing call (0 = OK).
package results;

public final class ConsentRequest {
    public final int responseCode;

    public ConsentRequest(int responseCode) {
        this.responseCode = responseCode;
    }
}
