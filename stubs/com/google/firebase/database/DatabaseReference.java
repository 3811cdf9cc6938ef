// Stand-in for the Realtime Database's DatabaseReference: a location in the tree of
// vocabulary.json. See FirebaseDatabase.
package com.google.firebase.database;

import org.json.JSONObject;

public class DatabaseReference extends Query {
    DatabaseReference(JSONObject node) {
        super(node, null, null, null);
    }

    /** The node under this one with the given name; a missing name gives an empty node. */
    public DatabaseReference child(String name) {
        // A slash path is looked up as one name here; Firebase walks it.
        JSONObject child = node.optJSONObject(name);
        return new DatabaseReference(child != null ? child : new JSONObject());
    }
}
