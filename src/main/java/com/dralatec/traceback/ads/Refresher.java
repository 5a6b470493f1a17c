/*
 * Single-method callback for anything that can be asked to refresh.
 */
package com.dralatec.traceback.ads;

public interface Refresher {
    void refresh();
}
