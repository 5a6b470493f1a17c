/*
 * Implements SdkAdapter for the AdRegistration SDK, returning its class plus a name, class name,
 * AdConfig2 pair and AmazonAdsBridge key, each produced by decodeString. decodeString splits each
 * input char into two components relative to xorMask and uses them to pick replacement chars from
 * charTable. The static counters opState and opCounter advance mod 128 in the methods and
 * decodeString. Their parity chooses between argument sets and branches, so output can depend on
 * which methods ran earlier.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonNetwork implements SdkAdapter {
  private static int opState = 1;
  private static int opCounter = 0;
  private static char xorMask = 0x5;
  private static char[] charTable = new char[] {};

  @Override
  public String getSdkName() {
    opCounter = (opState + 77) % 128;
    String result = decodeString((byte) 43, 36, "").intern();
    opCounter = (opState + 51) % 128;
    return result;
  }

  @Override
  public Class getSdkClass() {
    opCounter = (opState + 19) % 128;
    Class<AdRegistration> clazz = AdRegistration.class;
    opState = (opCounter + 81) % 128;
    return clazz;
  }

  @Override
  public AdConfigs.AdConfig2 getMetadata() {
    String arg = decodeString((byte) 100, 20, "").intern();
    String arg2 = decodeString((byte) 100, 3, "").intern();
    AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(arg, arg2);
    opState = (opCounter + 99) % 128;
    return metadata;
  }

  @Override
  public AbstractBridge createTracker(IAgent agent) {
    AmazonAdsBridge tracker = new AmazonAdsBridge(decodeString((byte) 25, 9, "").intern(),
        agent);
    opCounter = (opState + 119) % 128;
    if (opCounter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return tracker;
  }

  @Override
  public String getSdkClassName() {
    opCounter = (opState + 1) % 128;
    byte salt;
    int check;
    // With opState at its initial 1 and nothing else run, opCounter becomes 2, which is even, so
    // salt 25 and length 9 are used, the same pair createTracker passes.
    if (opCounter % 2 != 0) {
      salt = (byte) 14;
      check = 87;
    } else {
      salt = (byte) 25;
      check = 9;
    }
    return decodeString(salt, check, "").intern();
  }

  // Decodes char pairs through a square substitution grid of side xorMask.
  private static String decodeString(byte first, int last, String data) {
    char[] buffer;
    opCounter = (opState + 87) % 128;
    if (opCounter % 2 != 0) {
      int length = ((Object[]) null).length;
      buffer = data != null ? data.toCharArray() : null;
    } else {
      buffer = data != null ? data.toCharArray() : null;
    }
    char[] charJar = buffer;
    char[] replace = charTable;
    char changeXor = xorMask;
    // The result always has exactly last chars. Pairs are produced two at a time, and an odd
    // trailing char is handled first.
    char[] modified = new char[last];
    // For an odd length, the final char is the input char minus first, and last drops by one so
    // the pair loop stops before it.
    if (last % 2 != 0) {
      last--;
      modified[last] = (char) (charJar[last] - first);
    }
    if (last > 1) {
      int offset = 0;
      while (offset < last) {
        // Two equal chars in a pair skip the charTable lookup entirely.
        if (charJar[offset] == charJar[offset + 1]) {
          opState = (opCounter + 105) % 128;
          if (opState % 2 == 0) {
            modified[offset + 0] = (char) (charJar[offset + 0]
                % first);
            modified[offset >> 1] = (char) (charJar[offset + 1]
                >>> first);
          } else {
            modified[offset + 0] = (char) (charJar[offset + 0]
                - first);
            modified[offset + 1] = (char) (charJar[offset + 1]
                - first);
          }

        } else {
          char firstChar = charJar[offset];
          char secondChar = charJar[offset + 1];
          // Each char is split by IntMath into a first and a second component against changeXor.
          // multiplyAdd later recombines two components into an index into charTable.
          int firstCharFirstEncode = IntMath.divide(firstChar, changeXor);
          int firstCharSecondEncode = IntMath.remainder(firstChar,
              changeXor);
          int secondCharFirstEncode = IntMath.divide(secondChar,
              changeXor);
          int secondCharSecondEncode = IntMath.remainder(secondChar,
              changeXor);

          // When the second components match, both first components go through wrapIndex and are
          // recombined with their own second component.
          if (firstCharSecondEncode == secondCharSecondEncode) {
            opState = (opCounter + 5) % 128;
            int firstN = IntMath.wrapIndex(firstCharFirstEncode, changeXor);
            int secondN = IntMath.wrapIndex(secondCharFirstEncode,
                changeXor);
            int firstCharResult = IntMath.multiplyAdd(firstN,
                firstCharSecondEncode, changeXor);
            int secondCharResult = IntMath.multiplyAdd(secondN,
                secondCharSecondEncode, changeXor);
            modified[offset] = replace[firstCharResult];
            modified[offset + 1] = replace[secondCharResult];
          } else {
            // When the first components match instead, the second components are wrapped and the
            // first ones kept.
            if (firstCharFirstEncode == secondCharFirstEncode) {
              int firstN = IntMath.wrapIndex(firstCharSecondEncode,
                  changeXor);
              int secondN = IntMath.wrapIndex(secondCharSecondEncode,
                  changeXor);
              int firstCharResult = IntMath.multiplyAdd(
                  firstCharFirstEncode, firstN, changeXor);
              int secondCharResult = IntMath.multiplyAdd(
                  secondCharFirstEncode, secondN, changeXor);
              modified[offset] = replace[firstCharResult];
              modified[offset + 1] = replace[secondCharResult];
            } else {
              // When neither component matches, each char keeps its first component and takes the
              // other char's second component, so the second components are swapped across the
              // pair.
              int firstCharResult = IntMath.multiplyAdd(
                  firstCharFirstEncode, secondCharSecondEncode, changeXor);
              int secondCharResult = IntMath.multiplyAdd(
                  secondCharFirstEncode, firstCharSecondEncode, changeXor);
              modified[offset] = replace[firstCharResult];
              modified[offset + 1] = replace[secondCharResult];
              opCounter = (opState + 27) % 128;
            }
          }
        }

        // last is even at this point, so the read at offset + 1 never passes last - 1.
        offset += 2;
      }
    }
    return new String(modified);
  }

}
