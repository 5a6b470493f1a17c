package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

import java.nio.charset.Charset;
import java.util.Arrays;

final class RequestTask extends AsyncTask<Object, Object, Object> {
    final RequestRunner outer;
    private static char[] keyChars = new char[0];

    private static int counter;

    private static int sequence = 1;

    RequestTask(RequestRunner runner) {
        outer = runner;
    }

    @Override
    protected final Object doInBackground(Object... objArr) {
        int i = sequence + 111;
        counter = i % 128;
        if (i % 2 == 0) {
            ResultListener listener = (ResultListener) objArr[0];
            RequestRunner.ResponseSupplier getResult = (RequestRunner.ResponseSupplier) objArr[1];
            if (!this.outer.store.isConnected()) {
                outer.store.addListener(new ReadyCallback(this, listener, getResult));
                int i1 = counter + 111;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
            try {
                TraceRecord result = getResult.getResult();
                if (result != null) {
                    String body = JsonHttpSender.bodyOf(result);
                    LogUtils.LogDebug(RequestRunner.logTag,decodeText(true,"",new int[0]).intern() + body);
                    MainThread.runOnMainThread(new ResultDeliverer(this, listener, result));
                } else {
                    MainThread.runOnMainThread(new ResultLogger(this, result, listener));
                }
            } catch (Exception e) {
                listener.onError(null,decodeText(false,"",new int[0]).intern() + e.getLocalizedMessage());
            }
            return null;
        }
        ResultListener listener2 = (ResultListener) objArr[1];
        RequestRunner.ResponseSupplier getResult2 = (RequestRunner.ResponseSupplier) objArr[1];
        if (!this.outer.store.isConnected()) {
            outer.store.addListener(new ReadyCallback(this, listener2, getResult2));
            int i1 = counter + 111;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }
        try {
            TraceRecord result2 = getResult2.getResult();
            if (result2 != null) {
                String body2 = JsonHttpSender.bodyOf(result2);
                LogUtils.LogDebug(RequestRunner.logTag,decodeText(true,"",new int[0]).intern() + body2);
                MainThread.runOnMainThread(new ResultDeliverer(this, listener2, result2));
            } else {
                MainThread.runOnMainThread(new ResultLogger(this, result2, listener2));
            }
        } catch (Exception e2) {
            listener2.onError(null,decodeText(false,"",new int[0]).intern() + e2.getLocalizedMessage());
        }
        return null;
    }

    private static String decodeText(boolean z, String str, int[] iArr) {
        byte[] bArr;
        int i = 0;
        if (str != null) {
            int i1 = counter + 33;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                bArr = str.getBytes(Charset.forName("ISO-8859-1"));
                ((RequestTask) null).hashCode();
            } else {
                bArr = str.getBytes(Charset.forName("ISO-8859-1"));
            }
        } else {
            bArr = null;
        }
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = iArr[3];
        char[] copyOfRange = new char[i3];
        System.arraycopy(keyChars, i2, copyOfRange, 0, i3);
        if (bArr != null) {
            int i9 = sequence + 1;
            counter = i9 % 128;
            int i10 = i9 % 2;
            char[] cArr = new char[i3];
            char c = '\u0000';
            for (int i6 = 0; i6 < i3; i6++) {
                if ((bArr[i6] == 1 ? 'N' : 9) != 9) {
                    cArr[i6] = (char) ((((copyOfRange[i6] << 1) + 1) - c) + 0);
                } else {
                    cArr[i6] = (char) (((copyOfRange[i6] << 1) - c) + 0);
                }
                c = cArr[i6];
            }
            copyOfRange = cArr;
        }
        char[] cArr2;
        if (i5 > 0) {
            int i11 = counter + 73;
            sequence = i11 % 128;
            if (i11 % 2 == 0) {
                char[] copyOf = new char[i3];
                System.arraycopy(copyOfRange, 1, copyOf, 0, i3);
                int i7 = i3 % i5;
                System.arraycopy(copyOf, 0, copyOfRange, i7, i5);
                System.arraycopy(copyOf, i5, copyOfRange, 0, i7);
            } else {
                char[] copyOf2 = Arrays.copyOf(copyOfRange, i3);
                System.arraycopy(copyOf2, 0, copyOfRange, i3 - i5, i5);
                System.arraycopy(copyOf2, i5, copyOfRange, 0, i3 - i5);
            }
        }
        if ((z ? (char) '6' : '~') != '~') {
            cArr2 = new char[i3];
            for (int i8 = 0; i8 < i3; i8++) {
                cArr2[i8] = copyOfRange[(i3 - i8) - 1];
            }
            int i12 = counter + 19;
            sequence = i12 % 128;
            int i13 = i12 % 2;
        } else {
            cArr2 = copyOfRange;
        }
        if ((i4 > 0 ? 'H' : 'K') != 'K') {
            while (i < i3) {
                cArr2[i] = (char) (cArr2[i] - iArr[2]);
                i++;
            }
        }
        return new String(cArr2);
    }
}
