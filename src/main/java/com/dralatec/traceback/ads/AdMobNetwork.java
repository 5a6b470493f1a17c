/*
 * Implements SdkAdapter for the MobileAds SDK. Every string it returns (name, class name, the two
 * AdConfig2 parts and the GoogleAdsBridge key) is rebuilt at call time by decode from int pairs
 * and keyTable. The static counters lastState and nextState move mod 128 in every method and are
 * read only by parity checks, so lengths and branches depend on call order.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobNetwork implements SdkAdapter {
  private static int lastState = 0;
  private static int nextState = 1;
  private static int[] keyTable = {};

  @Override
  public String getSdkName() {
    lastState = (nextState + 79) % 128;
    // On a first call with nextState still 1, lastState becomes 80, which is even, so 36 chars are
    // kept.
    return decode(new int[] {}, lastState % 2 != 0 ? 67 : 36).intern();
  }

  @Override
  public Class getSdkClass() {
    nextState = (lastState + 53) % 128;
    if (nextState % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return MobileAds.class;
  }

  @Override
  public AdConfigs.AdConfig2 getMetadata() {
    AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode(new int[] {}, 16).intern(),
        decode(new int[] {}, 3).intern());
    lastState = (nextState + 61) % 128;
    if (lastState % 2 != 0) {
      ((Object) null).hashCode();
    }
    return metadata;
  }

  @Override
  public AbstractBridge createTracker(IAgent agent) {
    GoogleAdsBridge tracker = new GoogleAdsBridge(decode(new int[] {}, 5).intern(), agent);
    lastState = (nextState + 67) % 128;
    return tracker;
  }

  @Override
  public String getSdkClassName() {
    lastState = (nextState + 111) % 128;
    return decode(new int[] {}, lastState % 2 != 0 ? 3 : 5).intern();
  }

  // Unpacks each int pair into four chars and runs them through the block cipher.
  private static String decode(int[] chunks, int size) {
    nextState = (lastState + 87) % 128;
    char[] buffer;
    int[] keyCopy;
    int pos = 0;
    if (nextState % 2 != 0) {
      buffer = new char[4];
      keyCopy = keyTable.clone();
    } else {
      buffer = new char[4];
      keyCopy = keyTable.clone();
      pos = pos + 1;
    }
    // Each int yields two chars from its high and low 16 bits, so output holds twice as many chars
    // as ints, and size then trims it.
    char[] output = new char[chunks.length << 1];
    while (pos < chunks.length) {
      nextState = (lastState + 5) % 128;
      buffer[0] = (char) (chunks[pos] >> 16);
      buffer[1] = (char) chunks[pos];
      pos = pos + 1;
      buffer[2] = (char) (chunks[pos] >> 16);
      buffer[3] = (char) chunks[pos];
      BlockCipher.cipherBlock(buffer, keyCopy, false);
      // pos already points past the pair's first int, so pos - 1 is that int's index and the four
      // chars land from twice it.
      output[2 * (pos - 1)] = buffer[0];
      output[2 * (pos - 1) + 1] = buffer[1];
      output[2 * (pos - 1) + 2] = buffer[2];
      output[2 * (pos - 1) + 3] = buffer[3];
      pos = pos + 1;
    }
    return new String(output, 0, size);
  }
}
