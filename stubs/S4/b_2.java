// Stand-in for HttpClient's HttpClient interface; g(request) is execute(request).
package S4;

import java.io.IOException;

public interface b_2 {
    Response g(E4.c_2 request) throws IOException;
}
