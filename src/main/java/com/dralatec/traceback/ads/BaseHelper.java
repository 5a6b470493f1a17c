package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

/**
 * Base of the SDK objects that scripts call by name: reads their arguments.
 */
public class BaseHelper {

    public BaseHelper() {
    }

    /** The argument at {@code index}, cast to {@code type}. */
    public static <T> T castArg(List args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    /** The argument at {@code index} as a list: a script list (JSONArray) is copied, null gives an empty list. */
    public static List getListArg(List args, int index) {
        Object arg = args.get(index);
        if (arg instanceof JSONArray) {
            JSONArray array = (JSONArray) arg;
            List<Object> list = new ArrayList<Object>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
            return list;
        }
        return arg != null ? (List) arg : Collections.emptyList();
    }

    /** The script function named (or given) by the argument at {@code index}. */
    public static ActionDispatcher resolveMethod(AdConnector connector, List args, int index) {
        Object arg = args.get(index);
        if (arg instanceof ActionDispatcher) {
            return (ActionDispatcher) arg;
        }
        return connector.getAdDefinition((String) arg);
    }
}
