// Stand-in for the Vungle SDK: only the members this project calls; nothing is stored, so a load finds nothing.
package com.vungle.warren.persistence;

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

    public <T> FutureResult<T> load(String id, Class<T> type) {
        return new FutureResult<>(null);
    }
}
