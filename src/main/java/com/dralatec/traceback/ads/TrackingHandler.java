/*
 * Forwards ad and view events to an AdConnector as named requests. Each public handler decodes an
 * event name with decodeString and passes it, with its arguments, to dispatch. dispatch puts a
 * decoded prefix in front of the name and calls the owner's handleAdRequest. decodeString turns
 * pairs of ints into chars through BlockCipher.cipherBlock, using a copy of keyTable. The static
 * counters stateA and stateB are shared by every instance and rewritten on each call, and their
 * parity picks between some branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Handler that forwards view events to the owning {@link AdConnector}.
 */
final class TrackingHandler extends ViewAdsHandler<View, Activity> {
    // Counters that only drive the branch selection below.
    private static int stateA = 0;
    /**
     * stateA starts at 0 and stateB at 1. Every update is a non-negative sum taken mod 128, so
     * both counters stay within 0..127.
     */
    private static int stateB = 1;
    // Key table used to decode the encoded event names.
    private static int[] keyTable = {264932115, -543819517, 888636412, -1474699678, 626719189, 35501179, -1483732159,
            -840030272, 1348814783, 1424605190, 2013269705, -900486048, -1629095983, 2029319710, 1691773041, -593024163,
            -869377875, 2007985428};
    /**
     * Constructor.
     * <p/>
     * {@param owner} Reference to the owner of this handler.
     * {@param enabled} Flag passed on to the owner with every event.
     */
    TrackingHandler (AdConnector owner, boolean enabled) {
        // The owner receives every event, and enabled is handed on unchanged as the second
        // argument of each handleAdRequest call.
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void handleShow(JSONObject params, Object adAdapter, Object activity) {
        // Example: with the starting stateB of 1, i is 126, so stateA becomes 126.
        int i = 125 + stateB;
        stateA = i % 128;
        int i2 = i % 2;
        // decodeString returns only the first 11 chars of the decoded buffer, and intern() gives
        // the pooled instance of that name. adAdapter must be a View or null and activity an
        // Activity or null, or the casts throw ClassCastException.
        dispatch(decodeString(new int[]{-490536834, 2129687490, 338976423, -1130638581, 1045733287, -23811495}, 11).intern(), params, (View) adAdapter, null, (Activity) activity);
        int i3 = stateB + 55;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void handleHide (JSONObject params, Object adAdapter, Object activity) {
        // The parity of stateA + 83 picks the length passed to decodeString. Example: stateA 0
        // gives 83, which is odd, so z is true and control skips to the call that uses length 11.
        int i = stateA + 83;
        stateB = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            // This call uses the same encoded ints as onClick but a different length.
            dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, -1493064141, 1809946091}, 116).intern(), params, (View) adAdapter, null, (Activity) activity);
            return;
        }
        dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, -1493064141, 1809946091}, 11).intern(), params, (View) adAdapter, null, (Activity) activity);
    }

    @Override
    public final void handleTap (JSONObject params, Object adAdapter, Object activity) {
        // Example: stateA 126 gives 163, so stateB becomes 35. 163 is odd, so z stays false and
        // the length-12 call runs, matching onClose.
        int i = stateA + 37;
        stateB = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        if (!z) {
            dispatch(decodeString(new int[]{1961324879, -1185474955, -929920894, -1615772111, -288476554, -1405454330}, 12).intern(), params, (View) adAdapter, null, (Activity) activity);
            return;
        }
        dispatch(decodeString(new int[]{1961324879, -1185474955, -929920894, -1615772111, -288476554, -1405454330}, 106).intern(), params, (View) adAdapter, null, (Activity) activity);
    }

    @Override
    public final void handleTapWithExtra(JSONObject params, Object adAdapter, Object extra, Object activity) {
        // Ten ints decode to 20 chars, and the length of 20 keeps all of them. onMediaPlayStart
        // dispatches the same name.
        int i = stateA + 11;
        stateB = i % 128;
        int i2 = i % 2;
        // extra is passed through to dispatch as it is, so it ends up in the third slot of the
        // list.
        dispatch(decodeString(new int[]{-1146467336, 1039102920, -2079198776, -248565989, -1043013122, 414973428, 1963096512, -67308927, 35981183, 1932717688}, 20).intern(), params, (View) adAdapter, extra, (Activity) activity);
        int i3 = stateA + 79;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final void handleLoad(JSONObject params, Object adAdapter, Object activity) {
        // An odd stateA + 65 selects length 16, which equals the full decoded size of eight ints.
        // The same ints back onShow.
        int i = stateA + 65;
        stateB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, 718974414, -1012130036, -1034037319, 1961828161}, 16).intern(), params, (View) adAdapter, null, (Activity) activity);
        } else {
            dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, 718974414, -1012130036, -1034037319, 1961828161}, 101).intern(), params, (View) adAdapter, null, (Activity) activity);
        }
    }

    @Override
    public final void handleLoadWithExtra(JSONObject params, Object adAdapter, Object extra, Object activity) {
        int i = stateB + 101;
        stateA = i % 128;
        int i2 = i % 2;
        // Uses the same ints and length as onMediaPlayPause, so both dispatch the same name.
        dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, -1414475781, -934291545, 2118237491, -1791867509}, 15).intern(), params, (View) adAdapter, extra, (Activity) activity);
        int i3 = stateA + 51;
        stateB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void handleClose (JSONObject params, Object adAdapter, Object activity) {
        // When stateA + 125 is even, z is true and length 66 is used; an odd sum gives length 8,
        // the full size of four ints.
        int i = stateA + 125;
        stateB = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        if (z) {
            dispatch(decodeString(new int[]{-405033085, -1464066121, -1560711642, 2012586629}, 66).intern(), params, (View) adAdapter, null, (Activity) activity);
            return;
        }
        dispatch(decodeString(new int[]{-405033085, -1464066121, -1560711642, 2012586629}, 8).intern(), params, (View) adAdapter, null, (Activity) activity);
    }


    @Override
    public final void handleCloseWithExtra (JSONObject params, Object adAdapter, Object extra, Object activity) {
        // Parity of stateB + 95 picks length 11 or 9. The ints are the same as in
        // onMediaPlayComplete.
        int i = stateB + 95;
        stateA = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, 1551808334, 307898916}, 11).intern(), params, (View) adAdapter, extra, (Activity) activity);
        } else {
            dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, 1551808334, 307898916}, 9).intern(), params, (View) adAdapter, extra, (Activity) activity);
        }
        int i2 = stateA + 33;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onClick(JSONObject params, View view, Activity activity) {
        int i = stateB + 21;
        stateA = i % 128;
        int i2 = i % 2;
        // Uses the same ints and length as the length-11 branch of handleHide, so the two dispatch
        // the same name.
        dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, -1493064141, 1809946091}, 11).intern(), params, view, null, activity);
        int i3 = stateB + 25;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onShow(JSONObject params, View view, Activity activity) {
        // An odd 67 + stateB picks length 22, otherwise 16. The ints match those of handleLoad.
        int i = 67 + stateB;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, 718974414, -1012130036, -1034037319, 1961828161}, 22).intern(), params, view, null, activity);
        } else {
            dispatch(decodeString(new int[]{1390497753, 1091950463, -1310032206, -1058965843, 718974414, -1012130036, -1034037319, 1961828161}, 16).intern(), params, view, null, activity);
        }
    }

    @Override
    public final void onMediaPlayComplete(JSONObject params, View view, Object extra, Activity activity) {
        int i = stateA + 43;
        stateB = i % 128;
        // Both branches pass identical arguments, so the dispatched name does not depend on
        // parity; only stateB changes.
        boolean z = i % 2 != 0;
        if (z) {
            dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, 1551808334, 307898916}, 9).intern(), params, view, extra, activity);
        } else {
            dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, 1551808334, 307898916}, 9).intern(), params, view, extra, activity);
        }
    }

    @Override
    public final void onMediaPlayPause(JSONObject params, View view, Object extra, Activity activity) {
        int i = stateA + 79;
        stateB = i % 128;
        int i2 = i % 2;
        dispatch(decodeString(new int[]{-405033085, -1464066121, -1889479695, 936119337, -1414475781, -934291545, 2118237491, -1791867509}, 15).intern(), params, view, extra, activity);
        int i3 = stateB + 67;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onImpression(JSONObject params, View view, Activity activity) {
        int i = 91 + stateB;
        stateA = i % 128;
        int i2 = i % 2;
        // Uses the same ints and length as the length-8 branch of handleClose.
        dispatch(decodeString(new int[]{-405033085, -1464066121, -1560711642, 2012586629}, 8).intern(), params, view, null, activity);
        int i3 = stateA + 25;
        stateB = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final void onClose(JSONObject params, View view, Activity activity) {
        int i = stateB + 57;
        stateA = i % 128;
        int i2 = i % 2;
        // Same ints and length as the length-12 branch of handleTap.
        dispatch(decodeString(new int[]{1961324879, -1185474955, -929920894, -1615772111, -288476554, -1405454330}, 12).intern(), params, view, null, activity);
        int i3 = stateB + 101;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onMediaPlayStart(JSONObject params, View view, Object extra, Activity activity) {
        int i = 29 + stateB;
        stateA = i % 128;
        int i2 = i % 2;
        dispatch(decodeString(new int[]{-1146467336, 1039102920, -2079198776, -248565989, -1043013122, 414973428, 1963096512, -67308927, 35981183, 1932717688}, 20).intern(), params, view, extra, activity);
        int i3 = stateB + 119;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onHide(JSONObject params, View view, Activity activity) {
        // An odd stateB + 9 picks length 84, an even one length 11. The ints match those of
        // handleShow.
        int i = stateB + 9;
        stateA = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            dispatch(decodeString(new int[]{-490536834, 2129687490, 338976423, -1130638581, 1045733287, -23811495}, 84).intern(), params, view, null, activity);
        } else {
            dispatch(decodeString(new int[]{-490536834, 2129687490, 338976423, -1130638581, 1045733287, -23811495}, 11).intern(), params, view, null, activity);
        }
        int i2 = stateA + 31;
        stateB = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (!z2) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Calls "handleAdRequest" in the owner, with the event name behind a decoded prefix.
     * <p/>
     * {@param event} The event name.
     * {@param params} A {@code JSONObject} that contains additional information about the event.
     * {@param adAdapter} The view the event belongs to.
     * {@param extra} An extra parameter; passed on as is, also when it's 'null'.
     * {@param activity} Current activity.
     */
    private void dispatch (String event, JSONObject params, View adAdapter, Object extra, Activity activity) {
        // The request name is a decoded 15-char prefix followed by event. The third argument is
        // the constant false. Arrays.asList keeps null entries, so the list always has four slots
        // in the order params, view, extra, activity.
        this.owner.handleAdRequest(new StringBuilder(decodeString(new int[]{987417629, -2136294135, 208219328, 445351419, 1745900141, 893589659, 576247465, 1592794560}, 15).intern()).append(event).toString(), this.enabled, false, Arrays.asList(params, adAdapter, extra, activity));
        int i = stateA + 67;
        stateB = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Set in the constructor and only read after that, by dispatch.
     */
    private AdConnector owner;
    private boolean enabled;

    // Decodes an encoded string: each pair of ints is a block of four chars run through the cipher.
    private static String decodeString(int[] iArr, int i) {
        char[] cArr;
        int i2;
        char[] cArr2;
        int[] iArr2;
        // With an odd stateA + 37, each block holds 4 chars and the output holds two chars per
        // input int, starting from index 0. The cipher works on a clone, so the static keyTable
        // array itself is never handed to cipherBlock.
        int i3 = 37 + stateA;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            cArr = new char[3];
            cArr2 = new char[(iArr.length >> 0)];
            iArr2 = (int[]) keyTable.clone();
            i2 = 1;
        } else {
            cArr = new char[4];
            cArr2 = new char[(iArr.length << 1)];
            iArr2 = (int[]) keyTable.clone();
            i2 = 0;
        }
        int i4 = stateA + 89;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
        }
        while (i2 < iArr.length) {
            int i5 = 67 + stateA;
            stateB = i5 % 128;
            if (i5 % 2 == 0) {
            }
            // Each int gives two chars: its high 16 bits, then its low 16 bits, because the char
            // cast keeps only the low half. Example: a pair at i2 fills cArr[0..3].
            cArr[0] = (char) (iArr[i2] >> 16);
            int i6 = i2 + 1;
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i6] >> 16);
            cArr[3] = (char) iArr[i6];
            // The decoded block is read back from cArr, so cipherBlock must leave its result in
            // that array.
            BlockCipher.cipherBlock(cArr, iArr2, false);
            // The output index is i2 * 2 because each int yields two chars. Example: the pair at
            // i2 = 2 writes cArr2[4..7].
            int i7 = i2 << 1;
            cArr2[i7] = cArr[0];
            cArr2[i7 + 1] = cArr[1];
            cArr2[i7 + 2] = cArr[2];
            cArr2[i7 + 3] = cArr[3];
            i2 += 2;
        }
        // Keeps only the first i chars. i must not be larger than cArr2.length, or the String
        // constructor throws IndexOutOfBoundsException.
        return new String(cArr2, 0, i);
    }
}
