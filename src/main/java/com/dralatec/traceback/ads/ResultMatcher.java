/*
 * Pairs a ResultFilter target and an optional FieldLister fallback with a Settings record of
 * thresholds, names and a count. Instances are made only by Builder, which writes into one
 * ResultMatcher's settings through chained setters and returns that same object from build or
 * buildWithFallback. The query methods each compare a given int against one stored threshold with
 * >=. Settings defines value equality and hashing over all of its fields, including the runtime
 * classes of the target and the fallback.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ResultMatcher {
    private ResultFilter target;
    private FieldLister fallback;
    private Settings settings;

    /**
     * Being private, the constructor leaves Builder as the only way to get an instance.
     */
    private ResultMatcher() {
        this.settings = new Settings();
    }

    /**
     * Changes the shared settings after building and returns them, which alters their equals and
     * hashCode.
     */
    public final Settings withClass(Class target) {
        this.settings.targetType = target;
        return this.settings;
    }

    public final ResultFilter getTarget() {
        return this.target;
    }

    public final FieldLister getFallback() {
        return this.fallback;
    }

    public final List<String> getNames() {
        return this.settings.names;
    }

    public final int getRemaining() {
        return this.settings.remaining;
    }

    /**
     * With the default lowerBound of -1, meetsMinimum(0) is true and meetsMinimum(-2) is false.
     */
    public final boolean meetsMinimum(int actual) {
        return actual >= this.settings.lowerBound;
    }

    /**
     * With depthLimit 3 and valueOnMatch 7, resolveValue(5) returns 7 and resolveValue(2) returns
     * 0. With both at their default of -1, any actual of -1 or more returns -1.
     */
    public final int resolveValue(int actual) {
        if (actual >= this.settings.depthLimit) {
            return this.settings.valueOnMatch;
        }
        return 0;
    }

    public final boolean meetsUpper(int actual) {
        return actual >= this.settings.upperBound;
    }

    /**
     * Like the other checks this is a >= test. With maxCount at its default of Integer.MAX_VALUE,
     * it holds only for MAX_VALUE.
     */
    public final boolean meetsMaxCount(int actual) {
        return actual >= this.settings.maxCount;
    }

    public final boolean meetsMinCount(int actual) {
        return actual >= this.settings.minCount;
    }

    public final boolean isEnabled() {
        return this.settings.flagged;
    }

    static final class Settings {
        /**
         * The -1 defaults let the >= checks pass any actual of -1 or more, while the
         * Integer.MAX_VALUE defaults pass only MAX_VALUE.
         */
        private int lowerBound = -1;
        private int depthLimit = -1;
        private int valueOnMatch = -1;
        private int upperBound = -1;
        private int minCount = Integer.MAX_VALUE;
        private int maxCount = Integer.MAX_VALUE;
        private boolean flagged = false;
        private Object payload;
        private Class targetType;
        private Class sourceType;
        private Class fallbackType;
        private List<String> names;
        private int remaining;

        Settings() {
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) return false;
            // Requiring the same runtime class rejects objects of any other type before the cast.
            if (this.getClass() != other.getClass()) return false;
            Settings settings = (Settings)other;
            if (this.remaining != settings.remaining) {
                return false;
            }
            if (this.lowerBound != settings.lowerBound) {
                return false;
            }
            if (this.depthLimit != settings.depthLimit) {
                return false;
            }
            if (this.valueOnMatch != settings.valueOnMatch) {
                return false;
            }
            if (this.upperBound != settings.upperBound) {
                return false;
            }
            if (this.minCount != settings.minCount) {
                return false;
            }
            if (this.maxCount != settings.maxCount) {
                return false;
            }
            if (this.flagged != settings.flagged) {
                return false;
            }
            if (this.targetType != null) {
                if (!this.targetType.equals(settings.targetType)) return false;
            } else if (settings.targetType != null) {
                return false;
            }
            if (this.sourceType != null) {
                if (!this.sourceType.equals(settings.sourceType)) return false;
            } else if (settings.sourceType != null) {
                return false;
            }
            if (this.fallbackType != null) {
                if (!this.fallbackType.equals(settings.fallbackType)) return false;
            } else if (settings.fallbackType != null) {
                return false;
            }
            if (this.names != null) {
                if (!this.names.equals(settings.names)) return false;
            } else if (settings.names != null) {
                return false;
            }
            if (this.payload != null) {
                return this.payload.equals(settings.payload);
            }
            if (settings.payload == null) return true;
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the same fields that equals compares, multiplying by 31 at each step; int
            // overflow wraps. Null classes and names contribute 0, so two default Settings hash
            // alike.
            int n = (this.targetType != null ? this.targetType.hashCode() : 0) * 31;
            int n2 = ((n + (this.sourceType != null ? this.sourceType.hashCode() : 0)) * 31 + (this.fallbackType != null ? this.fallbackType.hashCode() : 0)) * 31;
            int n3 = (n2 + (this.names != null ? this.names.hashCode() : 0)) * 31 + this.remaining;
            n3 = (n3 * 31 + this.lowerBound) * 31 + this.depthLimit;
            n3 = (n3 * 31 + this.valueOnMatch) * 31 + this.upperBound;
            n3 = (n3 * 31 + this.minCount) * 31 + this.maxCount;
            n3 = (n3 * 31 + (this.flagged ? 1 : 0)) * 31;
            // Returning early for a null payload gives the same result as adding 0.
            if (this.payload == null) return n3;
            n = this.payload.hashCode();
            return n3 + n;
        }
    }

    /**
     * Each Builder owns one ResultMatcher. Every build call returns that same instance, so setter
     * calls made after building change matchers already handed out.
     */
    public static final class Builder {
        private ResultMatcher holder;

        public Builder() {
            this.holder = new ResultMatcher();
        }

        public final Builder setLowerBound(int lower) {
            this.holder.settings.lowerBound = lower;
            return this;
        }

        public final Builder setDepthLimit(int depth) {
            this.holder.settings.depthLimit = depth;
            return this;
        }

        public final Builder setValueOnMatch(int value) {
            this.holder.settings.valueOnMatch = value;
            return this;
        }

        public final Builder setUpperBound(int upper) {
            this.holder.settings.upperBound = upper;
            return this;
        }

        public final Builder setMaxCount(int count) {
            this.holder.settings.maxCount = count;
            return this;
        }

        public final Builder setMinCount(int count) {
            this.holder.settings.minCount = count;
            return this;
        }

        public final Builder setFlagged(boolean flag) {
            this.holder.settings.flagged = flag;
            return this;
        }

        public final Builder setUnlimitedDepth(boolean unlimited) {
            // true stores -1, so the >= check passes any actual of -1 or more; false stores
            // Integer.MAX_VALUE, so only MAX_VALUE passes.
            int value = unlimited ? -1 : Integer.MAX_VALUE;
            this.holder.settings.depthLimit = value;
            return this;
        }

        public final Builder setUnlimitedUpperBound(boolean unlimited) {
            int value = unlimited ? -1 : Integer.MAX_VALUE;
            this.holder.settings.upperBound = value;
            return this;
        }

        public final Builder setUnlimitedMaxCount(boolean unlimited) {
            int value = unlimited ? -1 : Integer.MAX_VALUE;
            this.holder.settings.maxCount = value;
            return this;
        }

        public final Builder setUnlimitedMinCount(boolean unlimited) {
            int value = unlimited ? -1 : Integer.MAX_VALUE;
            this.holder.settings.minCount = value;
            return this;
        }

        public final Builder setPayload(Object payload) {
            this.holder.settings.payload = payload;
            return this;
        }

        /**
         * Builds without a fallback, so fallbackType is left null.
         */
        public final ResultMatcher build(ResultFilter target, List<String> names, int remaining) {
            return this.buildWithFallback(target, null, names, remaining);
        }

        /**
         * target must be non-null, since getClass is called on it. The recorded sourceType and
         * fallbackType then take part in Settings equality and hashing.
         */
        public final ResultMatcher buildWithFallback(ResultFilter target, FieldLister fallback, List<String> names, int remaining) {
            this.holder.target = target;
            this.holder.fallback = fallback;
            this.holder.settings.names = names;
            this.holder.settings.remaining = remaining;
            this.holder.settings.sourceType = target.getClass();
            Settings settings = this.holder.settings;
            Class<?> fallbackClass = fallback != null ? fallback.getClass() : null;
            settings.fallbackType = fallbackClass;
            return this.holder;
        }
    }
}
