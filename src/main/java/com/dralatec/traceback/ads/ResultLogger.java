package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultLogger extends SafeRunnable {

    private RequestTask owner;
    private TraceRecord result;
    private ResultListener listener;

    private static int counter = 1;
    private static int stateSlot;
    private static long seed = -6371601860939850740L;

    ResultLogger(RequestTask owner, TraceRecord result, ResultListener listener) {
        this.owner = owner;
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        int i;
        if (this.result != null) {
            int i1 = counter + 113;
            stateSlot = i1 % 128;
            int i2 = i1 % 2;
            i = this.result.getDetail().getCode();
            int i3 = stateSlot + 119;
            counter = i3 % 128;
        } else {
            i = -1;
        }
        this.listener.onError(result,
                decodeLabel("")
                        .intern()
                        + i);
    }

    private static String decodeLabel(String param) {
        Object chars = param;
        if (param != null) {
            int i0 = stateSlot + 109;
            counter = i0 % 128;
            int i1 = i0 % 2;
            chars = param.toCharArray();
        }
        char[] charArray = (char[]) chars;
        char[] transform = Cipher2.transform(seed, charArray);
        int i = counter + 35;
        stateSlot = i % 128;
        int i2 = i % 2;
        for (int i3 = 4; (i3 < transform.length ? '\u000b' : 30) == '\u000b'; i3++) {
            transform[i3] = (char) (int) ((transform[i3] ^ transform[i3 % 4]) ^ ((i3 - 4) * ResultLogger.seed));
        }
        return new String(transform, 4, transform.length - 4);
    }
}
