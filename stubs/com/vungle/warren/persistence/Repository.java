// Stand-in for the Vungle SDK: an in-memory store of models by id.
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    public static class FutureResult<T> {
        private final T value;

        FutureResult(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    private final Map<Class<?>, Map<String, Object>> store = new HashMap<>();

    public void save(String id, Object model) {
        store.computeIfAbsent(model.getClass(), k -> new HashMap<>()).put(id, model);
    }

    public <T> FutureResult<T> load(String id, Class<T> type) {
        Map<String, Object> byId = store.get(type);
        return new FutureResult<>(byId == null ? null : type.cast(byId.get(id)));
    }
}
