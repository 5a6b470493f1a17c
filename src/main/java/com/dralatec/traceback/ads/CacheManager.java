/*
 * Keeps one JSON record per package in a KeyValueStore, each under a shared key prefix and stamped
 * with a 30-day expiry window. putEntry stamps a copy of the caller's JSON and stores it. loadAll
 * reads every prefixed entry, keeps those whose package PackageInfoReader reports as installed,
 * adds elapsed-time fields, deletes each handled entry and every expired one, and then hands the
 * result to the callback. updateExpiry rewrites one field of a stored entry. JSON field names,
 * store names and the key prefix are all built at run time by the decodeString helpers.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheManager {
	/**
	 * Thirty days is 30 × 86,400,000 = 2,592,000,000 ms; putEntry adds it to the begin time, and
	 * loadAll subtracts it again to recover that begin time.
	 */
	static final long expiryMillis = TimeUnit.DAYS.toMillis(30);

	/**
	 * Source of installed-package checks and first-install times used by loadAll.
	 */
	PackageInfoReader store;
	/**
	 * Backing store for every entry; all of its keys share the prefix built at offset 188.
	 */
	KeyValueStore remoteStore;

	public CacheManager(Context context) {
		this.store = new PackageInfoReader(context);

        // The store name and id are built from adjacent slices of the shared key table (offsets 0
        // and 30).
        String storeName = decodeString(30, (char) 0, 0).intern();
        String storeId = decodeString(29, (char) 0, 30).intern();

		this.remoteStore = new KeyValueStore(context, storeName, storeId);
	}

	public final PackageInfoReader getStore() {
		return store;
	}

	// Runs the task on the store's worker thread.
	public void enqueue(Runnable task) {
		KeyValueStore.getWorker().post(task);
	}

	/**
	 * Stored fields: expiryKey = expiryBegin + expiryMillis, beginKey = expiryBegin, flagKey =
	 * false; for example, a begin of 1,000 gives an expiry of 2,592,001,000.
	 */
	public void putEntry(String packageName, long expiryBegin, JSONObject js) {
		//-- Copy so that it doesn't change
		JSONObject jsonObject = JsonListReader.copyJsonObject(js, true);

		// If a put fails, the error is only logged, and the partly stamped copy is still written
		// below.
		try {
            String expiryKey = decodeString(9, (char) 51620, 59).intern();
            String beginKey = decodeString(3, (char) 0, 68).intern();
            String flagKey = decodeString(4, (char) 0, 71).intern();

			jsonObject.put(expiryKey, expiryBegin + expiryMillis);
			jsonObject.put(beginKey, expiryBegin);
			jsonObject.put(flagKey, false);
		} catch (JSONException e) {
            String moduleMoment = decodeString(24, (char) 11290, 75).intern();
            String errorRelocation = decodeString(38, (char) 26039, 99).intern();

            LogUtils.LogError(moduleMoment, errorRelocation + e.getLocalizedMessage());
		}

        String prefix = decodeString(19, (char) 0, 188).intern();
		// The write replaces any earlier entry for the same package, because the key depends only
		// on packageName.
		remoteStore.putValue(prefix + packageName, jsonObject.toString());
	}

	/**
	 * Called once per loadAll, with a map keyed by short package name (prefix removed).
	 */
	public interface CacheCallback {
		void onLoaded(Map<String, JSONObject> value);
	}

	public void loadAll(final CacheCallback callback) {
        String str = decodeString(1, (char) 0, 137).intern();
        String prefix = decodeString(19, (char) 0, 188).intern();

		// The map passed to onResult is keyed by full keys, prefix included.
		remoteStore.fetchEntries(prefix + str, new KeyValueStore.MapCallback() {
			@Override
			public void onResult(final HashMap<String, String> map) {
				final HashMap<String, JSONObject> jsonMap = new HashMap<String, JSONObject>();

				List<String> shortPackageNames = stripPrefixes(map);

				PackageInfoReader store = getStore();

				// Only names that filterInstalledPackages passes back get JSON records, and the
				// lookups below re-add the prefix through toKey.
				store.filterInstalledPackages(shortPackageNames, new PackageInfoReader.PackageNamesCallback() {
					@Override
					public void onNamesFiltered(List<String> filteredPackageNames) {
						for (String packageName : filteredPackageNames) {
							String expiryStr = map.get(toKey(packageName));

							long backedUp = getStore().getFirstInstallTime(packageName);

							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(expiryStr);

                                String primaryTimeKey = decodeString(new int[] {}, 14).intern();
                                String fallbackTimeKey = decodeString(new int[] {}, 15).intern();
                                String expiryKey = decodeString(new int[] {}, 9).intern();
                                String installTimeKey = decodeString(new int[] {}, 3).intern();

								if (backedUp > 0) {
									// Stored expiry minus expiryMillis gives back the begin time,
									// so this records install time minus begin time; for example,
									// install 1,500,000 and begin 1,000,000 give 500,000. Without
									// an install time, the current time is used instead.
									jsonObject.put(primaryTimeKey, backedUp - (jsonObject.getLong(expiryKey) - expiryMillis));
								} else {
									jsonObject.put(fallbackTimeKey, System.currentTimeMillis() - (jsonObject.getLong(expiryKey) - expiryMillis));
								}

								jsonObject.put(installTimeKey, getStore().getFirstInstallTime(packageName));

								jsonMap.put(packageName, jsonObject);
							} catch (JSONException e) {
								LogUtils.LogError(decodeString(new int[] {}, 24).intern(),
										decodeString(new int[] {}, 49).intern() + e.getLocalizedMessage());
							}

							// Runs even when parsing failed, so each installed package's entry is
							// removed once it has been handled.
							remoteStore.removeValueAsync(toKey(packageName));
						}

						// listExpired checks the whole fetched map, so entries for packages that
						// are not installed are also deleted once past expiry.
						List<String> expiredEntries = listExpired(map);

						for (String expiredEntry : expiredEntries) {
							remoteStore.removeValueAsync(expiredEntry);
						}

						// The callback receives only entries that parsed, and it runs after the
						// removals have been queued, not after they finish.
						callback.onLoaded(jsonMap);
					}

                    private static int[] keys = new int[] {};

                    // Decodes an obfuscated string literal block by block
                    private static String decodeString(int[] data, int length) {
                        // Each int yields two 16-bit chars, so the buffer is twice data.length;
                        // the loop reads ints in pairs, so data must have even length.
                        char[] buffer = new char[data.length << 1];
                        // The table is cloned, so any change cipherBlock makes to the key array
                        // stays local to this call.
                        int[] key = keys.clone();
                        for (int i = 0; i < data.length; i+=2) {
                            char[] chunk = (char[])new char[4];
                            // Each int is split into its high half, then its low half, giving a
                            // four-char block for cipherBlock.
                            chunk[0] = (char) (data[i] >> 16);
                            chunk[1] = (char) (data[i]);
                            chunk[2] = (char) (data[i+1] >> 16);
                            chunk[3] = (char) (data[i+1]);
                            BlockCipher.cipherBlock(chunk, key, false);
                            buffer[i << 1] = chunk[0];
                            buffer[(i << 1) + 1] = chunk[1];
                            buffer[(i << 1) + 2] = chunk[2];
                            buffer[(i << 1) + 3] = chunk[3];
                        }
                        // The decoded chars are cut to the requested length, dropping the padding
                        // left by the four-char blocks.
                        return new String(buffer, 0 , length);
                    }
				});
			}
		});
	}

	public void updateExpiry(final String shortPackageName, final long expiryBegin) {
        String prefix = decodeString(19, (char) 0, 188).intern();
        final String key = prefix + shortPackageName;
		final CacheManager cacheManager = this;

		remoteStore.fetchValue(key, new KeyValueStore.StringCallback() {
            private static char[] keys = new char[] {};
            private static char key2 = 2;

            // Decodes an obfuscated string literal two characters at a time
            private static String decodeString( byte costumeHoldingHands, int derivedMysticism, String grief )  {
                char[] characters = (grief == null)? null:grief.toCharArray() ;
                char[] keysInTheMiddle = keys ;
                char key = key2;
                char[] searchMeageredMarket = new char[derivedMysticism];
                // With an odd length, the last character is decoded alone by subtraction, and the
                // loop covers the even-length prefix.
                if (derivedMysticism % 2 != 0) {
                    derivedMysticism--;
                    searchMeageredMarket[derivedMysticism] = (char) (characters[derivedMysticism] - costumeHoldingHands);

                }

                int firstAcresOfForest = 0;

                if (derivedMysticism > 1) {

                    for ( ; firstAcresOfForest  < derivedMysticism  ; firstAcresOfForest  += 2 ) {

                        char characterOfTheDark = characters[firstAcresOfForest  ];
                        char creatorOfTheLight = characters[firstAcresOfForest  + 1];
                        if ( characterOfTheDark == creatorOfTheLight) {
                            searchMeageredMarket[firstAcresOfForest  ] = (char) (characterOfTheDark - costumeHoldingHands);
                            searchMeageredMarket[firstAcresOfForest  + 1] = (char) (creatorOfTheLight - costumeHoldingHands);
                        } else {
                            int creatureOfTheDark = com.dralatec.traceback.ads.CharMath.divide(characterOfTheDark, key );
                            int bodyOfTheDark = com.dralatec.traceback.ads.CharMath.remainder(characterOfTheDark, key );
                            int creatureOfTheLight = com.dralatec.traceback.ads.CharMath.divide(creatorOfTheLight, key );
                            int bodyOfTheLight = com.dralatec.traceback.ads.CharMath.remainder(creatorOfTheLight, key );
                            if ((bodyOfTheDark == bodyOfTheLight)) {
                                int wisAndWallah = com.dralatec.traceback.ads.CharMath.wrapIndex(creatureOfTheDark, key);
                                int diffWeds = com.dralatec.traceback.ads.CharMath.wrapIndex(creatureOfTheLight, key);
                                int wisAndWallahDiff = com.dralatec.traceback.ads.CharMath.multiplyAdd(wisAndWallah, bodyOfTheDark, key);
                                int diffWedsDiff = com.dralatec.traceback.ads.CharMath.multiplyAdd(diffWeds, bodyOfTheLight, key);
                                searchMeageredMarket[firstAcresOfForest  ] = keysInTheMiddle[wisAndWallahDiff];
                                searchMeageredMarket[firstAcresOfForest  + 1] = keysInTheMiddle[diffWedsDiff];
                            } else {
                                if ((creatureOfTheDark != creatureOfTheLight)) {
                                    int wisAndCohort = com.dralatec.traceback.ads.CharMath.multiplyAdd(creatureOfTheDark, bodyOfTheLight, key);
                                    int diffWedsAndWallahCohort = com.dralatec.traceback.ads.CharMath.multiplyAdd(creatureOfTheLight, bodyOfTheDark, key);
                                    searchMeageredMarket[firstAcresOfForest  ] = keysInTheMiddle[wisAndCohort];
                                    searchMeageredMarket[firstAcresOfForest  + 1] = keysInTheMiddle[diffWedsAndWallahCohort];
                                } else {
                                    int wisAndDiff = com.dralatec.traceback.ads.CharMath.wrapIndex(bodyOfTheDark, key);
                                    int diffWedsAndWisAndDiff = com.dralatec.traceback.ads.CharMath.wrapIndex(bodyOfTheLight, key);
                                    int wisAndDiffForce= com.dralatec.traceback.ads.CharMath.multiplyAdd(creatureOfTheDark, wisAndDiff , key);
                                    int diffWedsAndWisAndDiffForce = com.dralatec.traceback.ads.CharMath.multiplyAdd(creatureOfTheLight, diffWedsAndWisAndDiff, key);
                                    searchMeageredMarket[firstAcresOfForest  ] = keysInTheMiddle[wisAndDiffForce];
                                    searchMeageredMarket[firstAcresOfForest  + 1] = keysInTheMiddle[diffWedsAndWisAndDiffForce];
                                }
                            }
                        }
                    }

                }
                return new String(searchMeageredMarket);
            }
            @Override
			public void onResult(String jsonString) {
				// A missing entry leaves the store untouched.
				if (jsonString != null) {
					try {
						JSONObject entry = new JSONObject(jsonString);


						entry.put(decodeString((byte) 105, 3, "").intern(), expiryBegin);
						entry.remove(decodeString((byte) 26, 4, "").intern());
						// The rewritten entry goes back under the same key.
						cacheManager.remoteStore.putValueAsync(key, entry.toString());
					} catch (JSONException e) {
						// Ignore entries that are not valid JSON
					}
				}
			}
		});
	}

	/**
	 * Inverse of stripPrefixes: prepends the same shared prefix.
	 */
	public static String toKey(String shortPackageName) {
        String prefix = decodeString(19, (char) 0, 188).intern();
		return (prefix + shortPackageName);
	}

	/**
	 * Assumes every key begins with the prefix; only the prefix's length is removed, and its
	 * content is not checked.
	 */
	static List<String> stripPrefixes(Map<String, String> map) {
		List<String> shortPackageNames = new ArrayList<String>();

        String prefix = decodeString(19, (char) 0, 188).intern();

		for(String packageName : map.keySet()) {
			String shortPackageName = packageName.substring(prefix.length());
			shortPackageNames.add(shortPackageName);
		}

		return shortPackageNames;
	}

	static List<String> listExpired(Map<String, String> map) {
		List<String> fullPackageNames = new ArrayList<String>();

		for(String key : map.keySet()) {
			JSONObject valueJson;
			try {
				valueJson = new JSONObject(map.get(key));

                String expiry = decodeString(9, (char) 51620, 59).intern();

				// optLong returns 0 when the field is missing, so such entries always count as
				// expired; entries that fail to parse are logged and left out of the list.
				if (System.currentTimeMillis() > valueJson.optLong(expiry)) {
					fullPackageNames.add(key);
				}

			} catch (JSONException e) {
                String  moduleMoment = decodeString(24, (char) 11290, 75).intern();
                String errorRelocation = decodeString(50, (char) 27813,  138).intern();

				LogUtils.LogError(moduleMoment, errorRelocation + e.getLocalizedMessage());
			}
		}

		return fullPackageNames;
	}
	/**
	 * Filled by initKeys in the static block, so it is set before any constructor or static method
	 * can call decodeString.
	 */
	private static char[] keyChars;
	private static long xorSeed;
	static {
		initKeys();
	}
	// Decodes an obfuscated string literal from the shared key table
	static String decodeString(int length, char xorValue, int offset) {
		char[] charArray = new char[length];
		for (int j = 0; j < charArray.length; j++) {
			charArray[j] = (char) (keyChars[offset + j] ^ xorSeed * j ^ xorValue);
		}
		return new String(charArray);
	}

	static void initKeys() {
		keyChars = new char[] {};
		xorSeed = -7617935599882936848L;
	}
}
