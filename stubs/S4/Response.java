// Stand-in for HttpClient's HttpResponse: r is its entity (null when the reply has none), whose
// g() is getContent().
package S4;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;

public final class Response {
    public final Entity r;

    Response(HttpEntity entity) {
        r = entity == null ? null : new Entity(entity);
    }

    public static final class Entity {
        private final HttpEntity entity;

        Entity(HttpEntity entity) {
            this.entity = entity;
        }

        public InputStream g() throws IOException {
            return entity.getContent();
        }
    }
}
