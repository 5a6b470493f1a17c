// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
