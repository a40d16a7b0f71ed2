// Stand-in for HttpClient's DefaultHttpClient(params): hands on to httpclient 4.5, taking the
// connection and socket timeouts ("http.connection.timeout", "http.socket.timeout") from params
// when each request runs. Plain http only: httpclient's SSL classes clash with the old
// org.apache.http ones that android-all carries.
package S4;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

import java.io.IOException;

public final class g_2 implements b_2 {
    private final Z4.b_2 params;
    private final CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
            RegistryBuilder.<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();

    public g_2(Z4.b_2 params) {
        this.params = params;
    }

    @Override
    public Response g(E4.c_2 request) throws IOException {
        HttpRequestBase real = request.a();
        if (params != null) {
            real.setConfig(RequestConfig.custom().setConnectTimeout(timeout("http.connection.timeout"))
                    .setSocketTimeout(timeout("http.socket.timeout")).build());
        }
        // The body is read in full before returning, so the connection is free for the next request.
        try (CloseableHttpResponse response = client.execute(real)) {
            HttpEntity entity = response.getEntity();
            return new Response(entity == null ? null : new BufferedHttpEntity(entity));
        }
    }

    /** -1 (no limit) when the value is not set. */
    private int timeout(String name) {
        Object value = params.o.get(name);
        return value == null ? -1 : ((Number) value).intValue();
    }
}
