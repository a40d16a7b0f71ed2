// Stand-in for HttpClient's HttpGet.
package E4;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public final class a_2 extends c_2 {
    @Override
    public HttpRequestBase a() {
        return new HttpGet(r);
    }
}
