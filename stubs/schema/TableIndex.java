// Stand-in for Room's TableInfo.Index.
package schema;

import java.util.List;

public record TableIndex(String name, List<String> columns, boolean unique) {
}
