/*
 * Persists Item objects as JSON text in a KeyValueStore under keys made of keyPrefix plus each
 * item's identifier, and does every read, count, save and remove by posting a SafeRunnable to
 * KeyValueStore's worker. Results come back on the main thread through MainThread.runOnMainThread:
 * counts via CountTask and CountResultTask to a CountCallback, lists via ListTask to a
 * ListCallback, and saves by running the caller's onDone. Package-level static helpers such as
 * getStore, getLimit, prefixedKey, itemKey and logTag let those task classes read this instance's
 * state.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores items as JSON in a key-value store, posting all store work to the store's worker.
 */
public final class AsyncItemStore{

    /**
     * Static and shared by all instances; each update sets one counter from the other plus a
     * constant modulo 128, so after any write both stay in 0..127.
     */
    static int sequenceA =0;
    static int sequenceB =1;
    String tag = "";
    KeyValueStore store;
    /**
     * Set to 10000 by the constructor; saveItem stores only while the entry count is at most this
     * value, so a count of exactly 10000 still lets one more item in.
     */
    private int limit = 0;
    /**
     * Receives the number of stored items.
     */
    public interface CountCallback{
        void onCount(int value);
    }

    /**
     * Receives the stored items.
     */
    public interface ListCallback{
        void onList(List<Item> value);
    }
    
    String keyPrefix = "";

    /**
     * Delegates to the private constructor, which also fixes limit at 10000.
     */
    public AsyncItemStore(String key, String prefix, KeyValueStore outgoing){
        this(key, prefix, outgoing, (byte) 0);
    }
    
    /**
     * @param key - log tag part.
     * @param prefix - prefix of every stored key.
     * @param outgoing - backing store.
     */
    private AsyncItemStore(String key, String prefix, KeyValueStore outgoing, byte skim){
        keyPrefix = prefix;
        limit = 10000;
        tag = key;
        store = outgoing;
    }
    private boolean closed = false;

    /**
     * Static accessor so tasks running on the worker can read the private limit field.
     */
    static int getLimit(AsyncItemStore itemStore){
        int step = sequenceB + 65;
        sequenceA = step % 128;
        int value = itemStore.limit;
        int next = sequenceB + 117;
        sequenceA = next % 128;
        return value;
    }

    static KeyValueStore getStore(AsyncItemStore itemStore){
        int step = sequenceB + 27;
        sequenceA = step % 128;
        KeyValueStore value = itemStore.store;
        int next = sequenceB + 65;
        sequenceA = next % 128;
        return value;
    }

     /**
     * Creates an item from its JSON form.
     * @param data item data
     * @return AsyncItemStore.Item
     */
    public static Item parseItem(JSONObject data){
    	// Builds the Item through its JSONObject constructor; no store access happens here.
    	Item ts = new Item(data);
    	int su = sequenceA +97;
         sequenceB = su%128;
    	return ts;    	
    }
    
 /**
  * Reads stored items and passes them to onDone on the main thread.
  * @param onDone
  */
public final void listItems(final int max, final ListCallback onDone){
	// Only queues a ListTask with max as its page size and returns at once; the items reach onDone
	// later on the main thread.
	KeyValueStore.getWorker().post( new ListTask(
	    this, max,onDone ));
	 int s = sequenceA +83;
	 sequenceB = (s)%128;
	 if(s%2!=0){
	 	return;
	 }
	 int fail = 11 / 0;
    }
/**
 * Counts the stored items and passes the count to onDone on the main thread.
 * @param onDone
 */
public final void countItems(final CountCallback onDone){
    	// Queues a CountTask and returns immediately; onDone gets the count later on the main
    	// thread.
    	KeyValueStore.getWorker().post( new CountTask(
    	        this,onDone));
    	 int suA = sequenceA +91;
         sequenceB = suA%128;
    }  
    	
    
    /**
     * Stores the item unless the store is over its limit, then runs onDone on the main thread.
     * @param item
     * @param onDone
     */
    public final void saveItem(final Item item, final Runnable onDone) {
        // The whole save runs on the worker: count entries, compare with limit, build the key,
        // serialize, store, then notify.
        KeyValueStore.getWorker().post(new SafeRunnable() {
            private static int sequenceA;
            private static int sequenceB = 1;
            private static int offset = 290;
            private static char[] table = {};
            private static boolean useChars = true;
            private static boolean useBytes = true;

            @Override
            public final void safeRun() {
                int step = sequenceB + 15;
                sequenceA = step % 128;
                int count = getStore(AsyncItemStore.this).countEntries(
                        prefixedKey(AsyncItemStore.this, decode(null, null, 127, "").intern()));
                // When over the limit nothing is stored, but execution falls through to the onDone
                // call below, so callers are notified either way.
                if (count <= getLimit(AsyncItemStore.this)) {
                	// if under limit
                    String k = itemKey(AsyncItemStore.this, item);
                    
                    // k is empty only when keyPrefix and the identifier are both empty; a null
                    // identifier concatenates to the text "null" and passes this check.
                    boolean hasKey = (!TextUtils.isEmpty(k))? true:false;
                    if(hasKey == true){
                        String d = null;
                        try {
                            d = item.toJson().toString();
                        } catch (JSONException e) {
                        	
                            e.printStackTrace();
                            // Returning here skips onDone, so a caller waiting on it is never
                            // notified when toJson fails.
                            return;
                        }
                        int dhui = sequenceA + 113;
                        sequenceB = dhui % 128;
                        LogUtils.LogDebug(logTag(AsyncItemStore.this), 
                        		decode(null, null, 127, "").intern(), d);
                        getStore(AsyncItemStore.this).putValue(k, d);                    	
                        int dhupu = sequenceB + 37;
                        
                         sequenceA = dhupu%128;
                    } else {
                        LogUtils.LogError(logTag(AsyncItemStore.this),
                        		decode(null, null, 127, "").intern());
                        // This early return also skips onDone.
                        return;
                    }
                }
                // Reached after a successful store or when over the limit; a null onDone is
                // allowed and simply skipped.
                if( onDone != null ){
                    MainThread.runOnMainThread(onDone);	
                }
            }

            // Decodes a string constant from the reversed bytes, chars or ints of its input.
            private static String decode(String s, int[] codes, int shift, String s1) {
                try {
                    int step = sequenceA + 27;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    byte[] bytes = null;
                    if (s1 != null) {
                        int next = sequenceA + 115;
                        sequenceB = next % 128;
                        bytes = s1.getBytes("");
                    }
                    char[] chars = s != null ? s.toCharArray() : null;
                    char[] alphabet = table;
                    int base = offset;
                    int index = 0;
                    if (useBytes) {
                        int next = sequenceB + 3;
                        sequenceA = next % 128;
                        int length = bytes.length;
                        char[] out = new char[length];
                        int start = next % 2 != 0 ? 1 : 0;
                        for (int j = start; j < length; j++) {
                            out[j] = (char) (alphabet[bytes[length - 1 - j] + shift] - base);
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        int length = chars.length;
                        char[] out = new char[length];
                        while (index < length) {
                            out[index] = (char) (alphabet[chars[length - 1 - index] - shift] - base);
                            index++;
                            int next = sequenceB + 85;
                            sequenceA = next % 128;
                        }
                        return new String(out);
                    }
                    int length = codes.length;
                    char[] out = new char[length];
                    int j = 0;
                    while (j < length) {
                        int next = sequenceA + 37;
                        sequenceB = next % 128;
                        if (next % 2 == 0) {
                            out[j] = (char) (alphabet[codes[(length >> 1) + j] << shift] * base);
                            j += 61;
                            continue;
                        }
                        out[j] = (char) (alphabet[codes[length - 1 - j] - shift] - base);
                        j++;
                    }
                    return new String(out);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            // Generic cast that erases to Throwable, letting any checked exception escape as
            // unchecked so decode needs no throws clause.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });        
        int p = sequenceA +65;
         sequenceB = (p)%128;
    }
    
    /**
     * Deletes the value under the same key that saveItem writes; there is no callback, so callers
     * cannot tell when the removal finished.
     */
    public final void removeItem(final Item item) {
        KeyValueStore.getWorker().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
	            getStore(AsyncItemStore.this).removeValue(itemKey(AsyncItemStore.this, item));
            }
        });
        int su = sequenceB +63;
        sequenceA = su%128;
    }	

    /**
     * Plain concatenation, e.g. prefix "item_" with suffix "x" gives "item_x".
     */
    static String prefixedKey(AsyncItemStore itemStore, String suffix){
        String key = itemStore.keyPrefix + suffix;
        int step = sequenceB + 49;
        sequenceA = step % 128;
        return key;
    }

    /**
     * Surrounds the instance tag with two fixed pieces produced by unscramble, giving the tag used
     * for this store's log lines.
     */
    static String logTag(AsyncItemStore itemStore){
        String value = unscramble(new int[]{}, 21).intern() + itemStore.tag
                + unscramble(new int[]{}, 1).intern();
        int step = sequenceA + 7;
        sequenceB = step % 128;
        return value;
    }

    /**
     * Same key scheme as prefixedKey, e.g. prefix "item_" and identifier "42" give "item_42";
     * saveItem and removeItem both rely on it, so changing it orphans existing entries.
     */
    static String itemKey(AsyncItemStore itemStore, Item item){
        String id = item.getIdentifier();
        String key = itemStore.keyPrefix + id;
        int step = sequenceB + 101;
        sequenceA = step % 128;
        return key;
    }

 private static int keyTable[] = {};
 // Deciphers packed char pairs block by block and keeps the first n chars.
 static String unscramble( int[] data, int n ){
		char[] tmp = new char[4];
		 char[] out = new char[data.length << 1];
		 // Working on a clone means whatever cipherBlock does to key leaves the shared keyTable
		 // unchanged for later calls.
		 int[] key = keyTable.clone();
		int su = sequenceB +89;
	    sequenceA = (su)%128;
		 for(int i = 0; i < data.length; i += 2 ){
			 int ldvquz = sequenceB +99;
			    sequenceA = (ldvquz)%128;
		     tmp[0] = (char) (data[i] >> 16);
		     tmp[1] = (char) data[i];
		     tmp[2] = (char) (data[i+1] >> 16);
		     tmp[3] = (char) data[i+1];
		     BlockCipher.cipherBlock(tmp, key, false );
		     out[i <<1  ] = tmp[0];
		     out[(i<<1)+1] = tmp[1];
		     out[(i<<1)+2] = tmp[2];
		     out[(i<<1)+3] = tmp[3];
		 }
		 return new String(out, 0, n);
 }

}
