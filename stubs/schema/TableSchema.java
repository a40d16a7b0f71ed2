// Stand-in for Room's TableInfo: a table's columns (by name), foreign keys and "index_" indices,
// as expected or as read from SQLite's table_info, foreign_key_list, index_list and index_info.
package schema;

import android.database.Cursor;

import sqlite.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record TableSchema(String name, Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys, Set<TableIndex> indices) {

    public static TableSchema read(Database db, String table) {
        HashMap<String, TableColumn> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new TableColumn(c.getInt(4), 2, c.getString(0), c.getString(1), c.getString(3), c.getInt(2) != 0));
            }
        }
        // One key per id, its column pairs in seq order.
        HashMap<Integer, TableForeignKey> keys = new HashMap<>();
        try (Cursor c = db.query("SELECT id, \"table\", \"from\", \"to\", on_delete, on_update FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (c.moveToNext()) {
                TableForeignKey key = keys.computeIfAbsent(c.getInt(0), id -> new TableForeignKey(c.getString(1), c.getString(4), c.getString(5), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(c.getString(2));
                key.referenceColumnNames().add(c.getString(3));
            }
        }
        HashSet<TableIndex> indices = new HashSet<>();
        try (Cursor c = db.query("SELECT name, \"unique\" FROM pragma_index_list(?)", table)) {
            while (c.moveToNext()) {
                String index = c.getString(0);
                if (!index.startsWith("index_")) continue;
                ArrayList<String> indexColumns = new ArrayList<>();
                try (Cursor ic = db.query("SELECT name FROM pragma_index_info(?) ORDER BY seqno", index)) {
                    while (ic.moveToNext()) indexColumns.add(ic.getString(0));
                }
                indices.add(new TableIndex(index, indexColumns, c.getInt(1) != 0));
            }
        }
        return new TableSchema(table, columns, new HashSet<>(keys.values()), indices);
    }
}
