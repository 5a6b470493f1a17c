package com.dralatec.traceback.ads;

/**
 * A wrapper node that marks the result of evaluating the wrapped
 * expression as enabled.
 */
public final class MarkedNode extends TraceWrapper {

    /**
     * Constructs a new {@code MarkedNode} for the wrapped
     * expression node.
     *
     * @param wrapped the expression whose result gets marked
     */
    public MarkedNode(Expression wrapped) {
        super(wrapped);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation sets the enabled flag on the variant
     * resulting from evaluating the wrapped expression.
     *
     * @return the marked result
     */
    @Override
    public final Variant evaluate(VariableScope callSpec, AdConnector traceContext) {
        Variant result = super.evaluate(callSpec, traceContext);
        result.setEnabled(true);
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @return text for this node
     */
    @Override
    public final String toString() {
        return (getWrapped() != null ? decode("").intern() + super.toString() : decode("").intern());
    }

    /**
     * Key used for decoding the string literals used by {@link #toString()}.
     */
    private static long key5 = -171673345527551970L;

    private static String decode(String key) {
        char[] cipherChar = key != null ? key.toCharArray() : null;
        cipherChar = Cipher2.transform(key5, cipherChar);
        for (int i = 4; i < cipherChar.length; i++) {
            cipherChar[i] = (char) (cipherChar[i] ^ cipherChar[i % 4] ^ ((long) (i - 4) * key5));
        }
        return new String(cipherChar, 4, cipherChar.length - 4);
    }
}
