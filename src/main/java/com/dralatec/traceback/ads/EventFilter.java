/*
 * Decides whether a CallResult passes two optional checks. The first is a type test by one of
 * three TypeMatcher variants. The second is a named definition, looked up on the AdConnector and
 * invoked with the result put in front of the arguments; its toBoolean answer is returned. A
 * filter with neither check set accepts everything. The Builder fills in a single filter, and
 * because each type setter replaces typeMatcher, the last type setter called is the one that
 * applies.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class EventFilter {
    private TypeMatcher typeMatcher;
    private String eventName;


    public final boolean matches(CallResult result, VariableScope spec, AdConnector connector, List<Object> args) {
        if ((typeMatcher != null) && !typeMatcher.accepts(result)) {
            return false;
        }

        if (eventName != null) {
            // If no definition exists under this name, the check is skipped and the method falls
            // through to true.
            ActionDispatcher definition = connector.getAdDefinition(eventName);
            if (definition != null) {
                // Copying first keeps the caller's args list unchanged when the result is inserted
                // at index 0.
                List arrayList = new ArrayList(args);
                arrayList.add(0, result);
                return definition.invoke(spec, connector, arrayList).toBoolean();
            }
        }
        return true;
    }


    /**
     * build returns the same instance the setters change, so any setter called after build also
     * alters the filter already handed out.
     */
    public static final class Builder {
        private EventFilter matcher = new EventFilter();

        public final Builder setAssignableType(Class<?> clsCapture) {
            matcher.typeMatcher = new AssignableTypeMatcher(clsCapture);
            return this;
        }

        public final Builder setExactType(Class<?> clsCapture) {
            matcher.typeMatcher = new ExactTypeMatcher(clsCapture);
            return this;
        }

        public final Builder setInstanceType(Class<?> clsCapture) {
            matcher.typeMatcher = new InstanceMatcher(clsCapture);
            return this;
        }

        public final Builder setEventName(String eventName) {
            matcher.eventName = eventName;
            return this;
        }

        public final EventFilter build() {
            return matcher;
        }
    }


    static final class InstanceMatcher extends TypeMatcher {

        InstanceMatcher(Class<?> clsCapture) {
            super(clsCapture);
        }

        @Override
        final boolean accepts(CallResult result) {
            // Tests the runtime value, while the other two matchers test the field's declared
            // type.
            return getType2().isInstance(result.getValue());
        }
    }


    abstract static class TypeMatcher {
        private Class<?> type;


        TypeMatcher(Class<?> clsCapture) {
            type = clsCapture;
        }

        abstract boolean accepts(CallResult result);

        final Class<?> getType2() {
            return type;
        }
    }


    static final class AssignableTypeMatcher extends TypeMatcher {

        AssignableTypeMatcher(Class<?> clsCapture) {
            super(clsCapture);
        }

        @Override
        public final boolean accepts(CallResult result) {
            // Accepts a field declared as the configured type or as a subtype of it; for example,
            // Number accepts an Integer field.
            return getType2().isAssignableFrom(result.getField().getType());
        }
    }


    static final class ExactTypeMatcher extends TypeMatcher {

        ExactTypeMatcher(Class<?> clsCapture) {
            super(clsCapture);
        }

        @Override
        public final boolean accepts(CallResult result) {
            // Requires the declared type to be exactly the configured one, so a Number filter
            // rejects an Integer field.
            return getType2().equals(result.getField().getType());
        }
    }
}
