/*
 * One-method call run against an AdConnector with an event, arguments and scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface QueryCall {
    Object invoke(AdConnector connector, String event, List<Object> args, VariableScope spec);
}
