// Stand-in for HttpClient's BasicNameValuePair: the real one.
package Y4;

import org.apache.http.message.BasicNameValuePair;

public final class i_2 extends BasicNameValuePair {
    public i_2(String name, String value) {
        super(name, value);
    }
}
