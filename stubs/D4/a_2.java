// Stand-in for HttpClient's UrlEncodedFormEntity: the real one, over Y4.i_2 pairs.
package D4;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class a_2 extends UrlEncodedFormEntity {
    public a_2(List<? extends NameValuePair> pairs) throws UnsupportedEncodingException {
        super(pairs);
    }
}
