// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal;

public class AdContainer {
}
