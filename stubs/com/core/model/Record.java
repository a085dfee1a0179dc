// Stand-in for com.core.model.Record, a log record of an unpublished library (used by ads.AdLogUtil).
package com.core.model;

public class Record {
    public final String name;
    public final String value;

    public Record(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
