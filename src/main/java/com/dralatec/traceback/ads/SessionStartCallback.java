/*
 * Sends the session's start event once a stored string is read back. onResult receives that string
 * and, when it is empty, also writes a value into the user store. It then builds the start payload
 * through PayloadBuilder from the manager's purchase tracker, ads controller, package info,
 * context and settings, passing on whether the string was empty. The payload is tracked as an
 * event on the session manager and, when the runnable asks, the waiting events are sent too.
 * decodeString supplies the store key, the stored value, the event name and the default value.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

final class SessionStartCallback implements KeyValueStore.StringCallback {
    /**
     * The runnable whose manager, flags and value this callback reads.
     */
    private SessionStartRunnable outer;
    private static int pendingSeed=1;
    private static int decodeSeed;
    private static char[] keyChars={};

    SessionStartCallback(SessionStartRunnable outer) {
        this.outer=outer;
    }

    @Override
    public final void onResult(String str) throws UnsupportedEncodingException {
        int i=decodeSeed+65;
        pendingSeed=i%128;
        int i2=i%2;
        boolean isEmpty=TextUtils.isEmpty(str);
        if (isEmpty) {
            int i3=decodeSeed+27;
            pendingSeed=i3%128;
            KeyValueStore keyValueStore;
            String str2;
            String str5;
            // Both branches write to the same store; only the reverse flag passed to each
            // decodeString call differs.
            if (!(i3%2==0)) {
                keyValueStore = this.outer.manager.userStore;
                str2 = decodeString("", true, new int[]{}).intern();
                str5 = decodeString("", false, new int[]{});
            } else {
                keyValueStore = this.outer.manager.userStore;
                str2 = decodeString("", false, new int[]{}).intern();
                str5 = decodeString("", true, new int[]{});
            }
            keyValueStore.putValueAsync(str2, str5.intern());
        }
        SessionManager sessionManager=this.outer.manager.sessionManager;
        String str22= "";
        String str4 = decodeString(str22, true, new int[]{}).intern();
        String str3;
        // The value passed to buildPayload is null unless the runnable asks for the default. In
        // that case it is the runnable's own value, or a decoded one when it has none.
        boolean z=this.outer.useDefault;
        if (!z) {
            str3=null;
        } else {
            boolean z2=this.outer.value != null;
            if (z2) {
                str3=this.outer.value;
            } else {
                str3=decodeString(str22, false, new int[]{}).intern();
                int i4=pendingSeed+51;
                decodeSeed =i4%128;
                int i5=i4%2;
            }
        }
        AdsController adsController = this.outer.manager.adsHandler;
        PurchaseTracker purchaseTracker = this.outer.manager.purchaseTracker;
        PackageInfoReader packageInfoReader = new PackageInfoReader(this.outer.manager.appContext);
        JSONObject build = PayloadBuilder.buildPayload(str3, purchaseTracker, adsController, packageInfoReader, this.outer.manager.appContext, isEmpty, this.outer.manager.settings);
        // The start event goes through trackEvent, so listeners see it and a failed send leaves it
        // waiting in the session manager's store.
        sessionManager.trackEvent(str4, build);
        boolean sendEnd = this.outer.sendEnd;
        if (sendEnd) {
            this.outer.manager.sessionManager.sendEndEvent();
            int i6=decodeSeed+95;
            pendingSeed=i6%128;
            int i7=i6%2;
        }
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeString(String str, boolean z, int[] iArr) throws UnsupportedEncodingException {
        byte[] bytes = str != null ? str.getBytes("") : null;
        char[] cArr;
        char[] cArr2;
        int i=iArr[0];
        int i2=iArr[1];
        int i3=iArr[2];
        int i4=iArr[3];
        char[] cArr3=keyChars;
        char[] cArr4=new char[i2];
        // Copies a slice of iArr[1] chars from keyChars, starting at iArr[0]. Later steps change
        // only the copy, so the table stays unchanged.
        System.arraycopy(cArr3,i,cArr4,0,i2);
        if (bytes!=null) {
            int i5=decodeSeed +3;
            pendingSeed=i5%128;
            int i6=i5%2;
            cArr=new char[i2];
            char c=0;
            // Each output char depends on the one before it through c, and bytes must hold at
            // least iArr[1] entries.
            for (int i7=0; i7<i2; i7++) {
                boolean z2=bytes[i7]==1;
                if (z2) {
                    int i8=pendingSeed+19;
                    decodeSeed =i8%128;
                    int i9=i8%2;
                    if (i9!=0) {
                        cArr[i7]= (char) ((cArr4[i7]>>1)+c);
                    } else {
                        cArr[i7]= (char) ((cArr4[i7]<<1)+1-c);
                    }
                } else {
                    cArr[i7]= (char) ((cArr4[i7]<<1)-c);
                }
                c=cArr[i7];
            }
        } else {
            cArr=cArr4;
        }
        boolean z3=i4>0;
        if (z3) {
            char[] cArr5=new char[i2];
            System.arraycopy(cArr,0,cArr5,0,i2);
            // Rotates left by iArr[3]: with five chars and a shift of 2, "abcde" becomes "cdeab".
            int i10=i2-i4;
            System.arraycopy(cArr5,0,cArr,i10,i4);
            System.arraycopy(cArr5,i4,cArr,0,i10);
        }
        boolean z4=z;
        if (z4) {
            int i11=decodeSeed+123;
            pendingSeed=i11%128;
            int i12=i11%2;
            cArr2=new char[i2];
            for (int i13=0; i13<i2; i13++) {
                int i14=decodeSeed+7;
                pendingSeed=i14%128;
                int i15=i14%2;
                cArr2[i13]=cArr[(i2-i13)-1];
            }
        } else {
            cArr2=cArr;
        }
        boolean z5=i3>0;
        if (z5) {
            for (int i16=0; i16<i2; i16++) {
                // When the text is not reversed, cArr2 is cArr itself, so this shifts that array
                // in place.
                cArr2[i16]-=iArr[2];
            }
        }
        return new String(cArr2);
    }
}
