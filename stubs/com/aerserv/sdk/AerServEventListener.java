// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
