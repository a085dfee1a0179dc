// Stand-in for com.czhj.sdk.common.Database.SQLiteBuider of the Sigmob SDK (not available): an
// insert statement, kept as a table name and the row's values.
package com.czhj.sdk.common.Database;

import android.content.ContentValues;

public class SQLiteBuider {

    public static class Insert {
        public final String table;
        public final ContentValues values;

        public Insert(String table, ContentValues values) {
            this.table = table;
            this.values = values;
        }
    }
}
