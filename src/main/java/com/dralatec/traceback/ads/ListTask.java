package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class ListTask extends SafeRunnable {
	final AsyncItemStore.ListCallback callback;
	private AsyncItemStore outer;
    private int count;
    private static int sequenceA =0;
    private static int sequenceB =1;
    private static char keyChar = '\u0005';
    private static char[] table = {};
    ListTask(final AsyncItemStore io_,final int n, final AsyncItemStore.ListCallback d_){
        outer = io_;
        count = n;
        callback = d_;
    }
    @Override
    public final void safeRun() {
        // page in listing
        List<Item> list = new ArrayList<Item>();
        // make list of entries in db per count request
        for (String value : AsyncItemStore.getStore(outer)
                .getEntriesPaged(AsyncItemStore.prefixedKey(outer, decode((byte) 27, 1, "").intern()), count).values()) {
            try {
                JSONObject obj = new JSONObject(value);
                Item newEntry = new Item(obj.getJSONObject(decode((byte) 38, 8, "").intern())
                        , true, obj.getString(decode((byte) 116, 4, "").intern()));
                list.add(newEntry);
            } catch (Exception e) {
                LogUtils.LogError(AsyncItemStore.logTag(outer),
                		decode((byte) 110, 44, "").intern() + value);
                continue;
            }
        }
        // return onList(List)
        MainThread.runOnMainThread(new ListResultTask(this, list ));
        int ldd = sequenceB +93;
        sequenceA = (ldd)%128; 
    }
    
    @Override
    public final void onThrowableCaught(Throwable ko){
    	super.onThrowableCaught(ko);
    	MainThread.runOnMainThread(new EmptyListTask(this));
        int tw = sequenceB +31;
        sequenceA = (tw)%128;
        if(tw%2==0){
        	return;
        }
        int tpdm = 40/0;
    }

    // Decodes a string constant with a digraph grid cipher keyed by keyChar.
    private static String decode(byte b, int n, String s) {
        int step = sequenceB + 29;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int fail = 65 / 0;
        }
        char[] chars = null;
        if (s != null) {
            int next = sequenceB + 89;
            sequenceA = next % 128;
            chars = s.toCharArray();
        }
        char[] alphabet = table;
        char key = keyChar;
        char[] out = new char[n];
        if (n % 2 != 0) {
            int next = sequenceA + 21;
            sequenceB = next % 128;
            n--;
            out[n] = (char) (chars[n] - b);
        }
        if (n > 1) {
            for (int j = 0; j < n; j += 2) {
                int next = sequenceA + 45;
                sequenceB = next % 128;
                char first = chars[j];
                int second = j + 1;
                char other = chars[second];
                if (first == other) {
                    out[j] = (char) (first - b);
                    out[second] = (char) (other - b);
                } else {
                    int row1 = GridCipher.row(first, key);
                    int column1 = GridCipher.column(first, key);
                    int row2 = GridCipher.row(other, key);
                    int column2 = GridCipher.column(other, key);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            int same = sequenceA + 59;
                            sequenceB = same % 128;
                            int shifted1 = GridCipher.shift(column1, key);
                            int shifted2 = GridCipher.shift(column2, key);
                            int cell1 = GridCipher.cell(row1, shifted1, key);
                            int cell2 = GridCipher.cell(row2, shifted2, key);
                            out[j] = alphabet[cell1];
                            out[second] = alphabet[cell2];
                        } else {
                            int cell1 = GridCipher.cell(row1, column2, key);
                            int cell2 = GridCipher.cell(row2, column1, key);
                            out[j] = alphabet[cell1];
                            out[second] = alphabet[cell2];
                        }
                    } else {
                        int same = sequenceB + 101;
                        sequenceA = same % 128;
                        int shifted1 = GridCipher.shift(row1, key);
                        int shifted2 = GridCipher.shift(row2, key);
                        int cell1 = GridCipher.cell(shifted1, column1, key);
                        int cell2 = GridCipher.cell(shifted2, column2, key);
                        out[j] = alphabet[cell1];
                        out[second] = alphabet[cell2];
                    }
                }
            }
        }
        return new String(out);
    }
}
