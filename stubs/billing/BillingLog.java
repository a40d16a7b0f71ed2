// Stand-in for Play Billing's internal log entry: why (code) which operation gave which result.
package billing;

import results.ConsentRequest;

public final class BillingLog {
    public final int code;
    public final int operation;
    public final ConsentRequest result;

    private BillingLog(int code, int operation, ConsentRequest result) {
        this.code = code;
        this.operation = operation;
        this.result = result;
    }

    public static BillingLog create(int code, int operation, ConsentRequest result) {
        return new BillingLog(code, operation, result);
    }
}
