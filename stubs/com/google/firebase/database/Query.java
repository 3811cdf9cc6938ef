// Stand-in for the Realtime Database's Query, over the tree of vocabulary.json (see
// FirebaseDatabase). Entries are ordered by key or by a child's value, and startAt and endAt keep
// those whose ordering value lies in that range, ends included, as the database does.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {
    final JSONObject node;
    private final String orderChild;
    private final String start;
    private final String end;

    Query(JSONObject node, String orderChild, String start, String end) {
        this.node = node;
        this.orderChild = orderChild;
        this.start = start;
        this.end = end;
    }

    /**
     * A second orderBy call replaces the first here; the Firebase client throws instead.
     */
    public Query orderByKey() {
        return new Query(node, null, start, end);
    }

    public Query orderByChild(String child) {
        return new Query(node, child, start, end);
    }

    /**
     * Calling startAt twice keeps the last value here; Firebase throws.
     */
    public Query startAt(String value) {
        return new Query(node, orderChild, value, end);
    }

    public Query endAt(String value) {
        return new Query(node, orderChild, start, value);
    }

    /** The entries that the query selects, in its order. */
    public List<JSONObject> getEntries() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            String key = it.next();
            String value = orderValue(key);
            if ((start == null || (value != null && value.compareTo(start) >= 0))
                    && (end == null || (value != null && value.compareTo(end) <= 0))) {
                keys.add(key);
            }
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (orderChild != null) {
                    int byValue = compareNullsFirst(orderValue(a), orderValue(b));
                    if (byValue != 0) {
                        return byValue;
                    }
                }
                return compareKeys(a, b);
            }
        });
        List<JSONObject> entries = new ArrayList<>();
        for (String key : keys) {
            entries.add(node.optJSONObject(key));
        }
        return entries;
    }

    private String orderValue(String key) {
        if (orderChild == null) {
            return key;
        }
        JSONObject entry = node.optJSONObject(key);
        // Values are compared as strings here; Firebase orders numbers before strings and compares
        // them numerically.
        return entry == null || entry.isNull(orderChild) ? null : entry.optString(orderChild);
    }

    private static int compareNullsFirst(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }

    /** Keys that are 32-bit integers come first, in numeric order, then the others as strings. */
    private static int compareKeys(String a, String b) {
        Integer na = asInteger(a);
        Integer nb = asInteger(b);
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        if (na != null || nb != null) {
            return na != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInteger(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }
}
