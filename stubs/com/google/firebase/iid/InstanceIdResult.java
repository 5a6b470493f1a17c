// Stand-in for Firebase Instance ID: only the members this project calls.
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String id;

    InstanceIdResult(String id) {
        this.id = id;
    }
}
