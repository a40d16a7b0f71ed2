// Stand-in for Room's TableInfo: a table's columns (by name), foreign keys and "index_" indices,
// as expected or as read from SQLite's table_info, foreign_key_list, index_list and index_info.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        HashMap<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new Column(c.getInt(4), 2, c.getString(0), c.getString(1), c.getString(3), c.getInt(2) != 0));
            }
        }
        // One key per id, its column pairs in seq order.
        HashMap<Integer, ForeignKey> keys = new HashMap<>();
        try (Cursor c = db.query("SELECT id, \"table\", \"from\", \"to\", on_delete, on_update FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (c.moveToNext()) {
                ForeignKey key = keys.computeIfAbsent(c.getInt(0), id -> new ForeignKey(c.getString(1), c.getString(4), c.getString(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(c.getString(2));
                key.referenceColumnNames().add(c.getString(3));
            }
        }
        HashSet<Index> indices = new HashSet<>();
        try (Cursor c = db.query("SELECT name, \"unique\" FROM pragma_index_list(?)", table)) {
            while (c.moveToNext()) {
                String index = c.getString(0);
                if (!index.startsWith("index_")) continue;
                ArrayList<String> indexColumns = new ArrayList<>();
                try (Cursor ic = db.query("SELECT name FROM pragma_index_info(?) ORDER BY seqno", index)) {
                    while (ic.moveToNext()) indexColumns.add(ic.getString(0));
                }
                indices.add(new Index(index, indexColumns, c.getInt(1) != 0));
            }
        }
        return new TableInfo(table, columns, new HashSet<>(keys.values()), indices);
    }

    // Room's TableInfo.Column. createdFrom: 1 built from the entity (expected), 2 read
    // from the database. Compared as Room does: name, type affinity, not-null, primary key position,
    // and the default value as equals says.
    public record Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {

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
            if (!(o instanceof Column c)) return false;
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

    public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }

    public record Index(String name, List<String> columns, boolean unique) {
    }
}
