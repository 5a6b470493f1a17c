package com.dralatec.traceback.ads;

/**
 * A node representing an if/else conditional expression,
 * evaluating one of the branch nodes based on the condition evaluated from a
 * {@code boolean} expression.
 */
public final class IfElseNode extends Node {
    private Expression condition;
    private Node thenBranch;
    private Node elseBranch;

    /**
     * Constructs a new {@code IfElseNode}
     *
     * @param condition the condition expression
     * @param thenBranch the node to be evaluated if the condition is
     *     {@code true}
     * @param elseBranch the node to be evaluated if the condition is
     *     {@code false}, may be {@code null}
     */
    public IfElseNode(Expression condition, Node thenBranch, Node elseBranch) {
        this.condition = condition;
        this.thenBranch = thenBranch;
        this.elseBranch = elseBranch;
    }

    /**
     * {@inheritDoc}
     *
     * This implementation evaluates the condition expression
     * and proceeds with evaluating either the {@code thenBranch} or
     * {@code elseBranch} node. Without an else branch, a false
     * condition yields {@code false}.
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Variant evaluate(VariableScope callSpec, AdConnector traceContext) {
        if (condition.evaluate(callSpec, traceContext).toBoolean()) {
            return thenBranch.evaluate(callSpec, traceContext);
        } else if (elseBranch != null) {
            return elseBranch.evaluate(callSpec, traceContext);
        }
        return new Variant(Boolean.FALSE);
    }

    /**
     * {@inheritDoc}
     *
     * This implementation returns the textual representation
     * of this node, including any sub-nodes
     *
     * @return text for this node
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode(false, "", new int[]{}).intern())
                .append(condition).append(decode(false, "", new int[]{}).intern())
                .append((thenBranch instanceof ChainedRule)
                        ? decode(true, "", new int[]{}).intern()
                        : decode(false, "", new int[]{}).intern())
                .append(thenBranch);
        if (elseBranch != null) {
            builder = (elseBranch instanceof ChainedRule)
                    ? builder.append(decode(true, "", new int[]{}).intern())
                    : builder.append(decode(false, "", new int[]{}).intern());

            builder = builder.append(decode(true, "", new int[]{}).intern());
            builder = (elseBranch instanceof ChainedRule)
                    ? builder.append(decode(true, "", new int[]{}).intern())
                    : builder.append(decode(false, "", new int[]{}).intern());
            builder = builder
                    .append(elseBranch);
        }
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     *
     * This implementation determines whether or not two {@code IfElseNode}s
     * hold equal condition and branch nodes.
     *
     * @param obj {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                IfElseNode that = (IfElseNode) obj;
                if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
                    return false;
                } else if (thenBranch != null ? !thenBranch.equals(that.thenBranch) : that.thenBranch != null) {
                    return false;
                } else if (elseBranch != null) {
                    return elseBranch.equals(that.elseBranch);
                } else {
                    return that.elseBranch == null;
                }
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * This implementation returns a hashCode based on the contained sub-nodes.
     * @return {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (thenBranch != null ? thenBranch.hashCode() : 0);
        result = 31 * result + (elseBranch != null ? elseBranch.hashCode() : 0);
        return result;
    }

    /**
     * Encoded characters of the string literals used by {@link #toString()}.
     */
    private static char[] charTable = {};

    private static String decode(boolean reverse, String key, int[] offsets) {
        try {
            byte[] iv = key != null ? key.getBytes("") : null;
            int start = offsets[0];
            int length = offsets[1];
            int step = offsets[2];
            int shift = offsets[3];
            char[] buffer = IfElseNode.charTable;
            char[] result = new char[length];
            System.arraycopy(buffer, start, result, 0, length);
            if (iv != null) {
                char[] decoded = new char[length];
                char lastChar = 0;
                for (int i = 0; i < length; i++) {
                    decoded[i] = iv[i] == 1
                            ? (char) ((result[i] << 1) + 1 - lastChar)
                            : (char) ((result[i] << 1) - lastChar);
                    lastChar = decoded[i];
                }
                result = decoded;
            }
            if (shift > 0) {
                char[] temporary = new char[length];
                System.arraycopy(result, 0, temporary, 0, length);
                System.arraycopy(temporary, 0, result, length - shift, shift);
                System.arraycopy(temporary, shift, result, 0, length - shift);
            }
            char[] reversed = reverse ? new char[length] : result;
            if (reverse) {
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
            }
            if (step > 0) {
                for (int i = 0; i < length; i++) {
                    reversed[i] = (char) (reversed[i] - offsets[2]);
                }
            }
            return new String(reversed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
