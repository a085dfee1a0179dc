// Stand-in for com.core.util.RecordFormatter of an unpublished library (used by ads.AdLogUtil):
// a record as "name=value", "null" for none.
package com.core.util;

import com.core.model.Record;

public final class RecordFormatter {
    public static String format(Record record) {
        return record == null ? "null" : record.name + "=" + record.value;
    }
}
