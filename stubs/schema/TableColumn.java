// Stand-in for Room's TableInfo.Column. createdFrom: 1 built from the entity (expected), 2 read
// from the database. Compared as Room does: name, type affinity, not-null, primary key position,
// and the default value as equals says.
package schema;

import java.util.Locale;
import java.util.Objects;

public record TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {

    /** SQLite's affinity rules for a declared type, in SQLite's order. */
    static String affinity(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) return "INTEGER";
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
        if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableColumn c)) return false;
        // An expected column that names no default accepts whatever default the database has.
        boolean defaults = Objects.equals(defaultValue, c.defaultValue)
                || createdFrom != c.createdFrom && (createdFrom == 1 ? defaultValue : c.defaultValue) == null;
        return primaryKeyPosition == c.primaryKeyPosition && notNull == c.notNull && name.equals(c.name)
                && affinity(type).equals(affinity(c.type)) && defaults;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity(type), notNull, primaryKeyPosition);
    }
}
