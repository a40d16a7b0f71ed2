// Stand-in for HttpClient's BasicHttpParams: named values in o (S4.g_2 reads its timeouts there).
package Z4;

import java.util.HashMap;

public final class b_2 {
    public final HashMap o = new HashMap();

    /** setParameter(name, value). */
    public void f(Object value, String name) {
        o.put(name, value);
    }
}
