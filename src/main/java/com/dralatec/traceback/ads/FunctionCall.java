/*
 * One-method call taking an event, its arguments, a ResultCallback and a scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface FunctionCall {
    Object invoke2(String event, List<Object> args, ResultCallback callback, VariableScope spec);
}
