/*
 * Implements SdkAdapter for the AdSettings SDK, returning its class plus a name, class name, an
 * AdConfig2 pair and a FacebookAdsBridge key. Each string comes from decodeString, which combines
 * its arguments with charBase, indexBias and indexBase and reads deltas backwards from byteTable,
 * or from shortTable when byteTable is null. The static counters stateA and stateB move mod 128
 * between calls and steer branches.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookNetwork implements SdkAdapter {
  private static int stateA = 1;
  private static int stateB = 0;
  private static short[] shortTable;
  private static byte[] byteTable = {};
  private static int charBase = 1065359628;
  private static int indexBias = 115;
  private static int indexBase = 1790553255;

  @Override
  public String getSdkName() {
    stateA = (stateB + 37) % 128;
    String result = decodeString(-1065359529, (byte) 74,
        -116, -1790553255, (short) -30).intern();
    stateB = (stateA + 63) % 128;
    return result;
  }

  @Override
  public Class getSdkClass() {
    Class<AdSettings> clazz;
    stateB = (stateA + 125) % 128;

    if (stateB % 2 != 0) {
      clazz = AdSettings.class;
      int quotient = 20 / 0;
    } else {
      clazz = AdSettings.class;
    }
    return clazz;
  }

  @Override
  public AdConfigs.AdConfig2 getMetadata() {
    final String mainKey =
        decodeString(-1065359529, (byte) 98, -116, -1790553228,
            (short) -75).intern();
    final String fanId =
        decodeString(-1065359579, (byte) 115, -116, -1790553209,
            (short) -127).intern();
    AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(mainKey, fanId);

    stateA = (stateB + 53) % 128;
    if (stateA % 2 == 0) {
      int quotient = 74 / 0;
      return metadata;
    } else {
      return metadata;
    }
  }

  @Override
  public AbstractBridge createTracker(IAgent agent) {
    FacebookAdsBridge tracker = new FacebookAdsBridge(
        decodeString(-1065359526, (byte) -74, -116, -1790553206,
            (short) -73).intern(), agent);

    stateA = (stateB + 1) % 128;
    if (stateA % 2 == 0) {
      int quotient = 87 / 0;
      return tracker;
    } else {
      return tracker;
    }
  }

  @Override
  public String getSdkClassName() {
    stateB = (stateA + 43) % 128;
    // Passes the same arguments as createTracker, so both yield the same string.
    String result =
        decodeString(-1065359526, (byte) -74, -116, -1790553206,
            (short) -73).intern();
    stateA = (stateB + 115) % 128;
    return result;
  }

  // Builds a string from a start char plus running deltas read backwards from the tables.
  private static String decodeString(int increment, byte key, int length,
      int indexAlt, short keyAlt) {
    final StringBuilder tracker = new StringBuilder();
    // Every caller passes -116, and adding indexBias (115) gives -1, the case where the real
    // length is read from the table.
    length += indexBias;
    int offset;
    if (length == -1) {
      stateA = (stateB + 9) % 128;
      offset = 1;
    } else {
      offset = 0;
    }
    if (offset != 0) {
      stateA = (stateB + 97) % 128;
      if (byteTable != null) {
        // The table index is indexBase + indexAlt. For getSdkName this is 1790553255 - 1790553255
        // = 0, and for getMetadata's two calls it is 27 and 46.
        length = (byte) (byteTable[indexBase + indexAlt] + indexBias);
      } else {
        length = (short) (shortTable[indexBase + indexAlt] + indexBias);
      }
    }
    // A non-positive length returns an empty string.
    if (length <= 0) {
      return tracker.toString();
    }
    // With the flag set, locator ends at start + length - 1, where start is the stored-length
    // entry. The loop then reads entries start + length - 1 down to start + 1, giving length - 1
    // deltas.
    int locator = indexAlt + length - 2 + indexBase;
    if (offset != 0) {
      stateA = (stateB + 89) % 128;
      locator += 1;
    }
    int base = locator;
    // The first char comes only from increment + charBase. Each later char adds (entry + keyAlt)
    // XOR key to the previous char.
    char ref = (char) (increment + charBase);
    tracker.append(ref);
    int sequence = 1;
    while (sequence < length) {
      final short fetched;
      if (byteTable != null) {
        fetched = (byte) (byteTable[base--] + keyAlt);
      } else {
        fetched = (short) (shortTable[base--] + keyAlt);
      }
      ref += fetched ^ key;
      tracker.append(ref);
      sequence++;
    }
    return tracker.toString();
  }

}
