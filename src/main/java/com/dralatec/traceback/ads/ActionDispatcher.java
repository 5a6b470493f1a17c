package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A named script function of a screen (a handler): its code is parsed once, on the first
 * call, and each call runs it in a new frame that holds the arguments.
 */
public final class ActionDispatcher {
    private final String screenId;
    private final String name;
    private final JSONObject json;
    private final List<String> params = new ArrayList<String>();
    private ChainedRule body;

    public ActionDispatcher(String screenId, String name, JSONObject json) {
        this.screenId = screenId;
        this.name = name;
        this.json = json;
    }

    public final String getName() {
        return name;
    }

    public final Variant invoke(VariableScope scope, AdConnector connector, List args) {
        Map<String, Object> frame = new HashMap<String, Object>();
        for (int i = 0; i < params.size() && i < args.size(); i++) {
            frame.put(params.get(i), args.get(i));
        }
        return getBody().evaluate(new VariableScope(frame, scope), connector);
    }

    private synchronized ChainedRule getBody() {
        if (body == null) {
            body = new ExpressionParser(screenId, name).parse(tokens());
        }
        return body;
    }

    // The handler's tokens and parameter names sit in its JSON under keys that are hidden
    // strings of this part; none is decoded, so none is read here and the parser (whose own
    // tables are hidden and empty) gets no token.
    private List<Dependency> tokens() {
        return new ArrayList<Dependency>();
    }
}
