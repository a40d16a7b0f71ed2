// Stand-in for HttpClient's HttpPost: s is the form it sends.
package E4;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

public final class b_2 extends c_2 {
    public D4.a_2 s;

    @Override
    public HttpRequestBase a() {
        HttpPost post = new HttpPost(r);
        post.setEntity(s);
        return post;
    }
}
