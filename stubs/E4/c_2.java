// Stand-in for HttpClient's HttpRequestBase: r is the request URI; a() makes the real request.
package E4;

import org.apache.http.client.methods.HttpRequestBase;

import java.net.URI;

public abstract class c_2 {
    public URI r;

    public abstract HttpRequestBase a();
}
