// Stand-in for Firebase Instance ID: only the members this project calls.
package com.google.firebase.iid;

public class InstanceIdResult {
}
