/*
 * Implements SdkAdapter for the TTAdSdk SDK, returning its class plus a name, class name, an
 * AdConfig2 pair and a PangleAdapter key. Each string is cut from charTable by decodeString and
 * transformed in fixed steps. First comes an optional running-delta pass driven by the bytes of
 * encodedData, then a left rotation, an optional reversal and a final subtraction. The static
 * counters stateA and stateB move mod 128 and are read by parity checks.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;

public final class PangleNetwork implements SdkAdapter {
  private static int stateA = 1;
  private static int stateB = 0;
  private static char[] charTable = new char[] {};

  @Override
  public String getSdkName() {
    stateB = (stateA + 121) % 128;

    final String baseString;

    if (stateB % 2 == 0) {
      baseString = decodeString(true, "", new int[] {});
    } else {
      baseString = decodeString(true, "", new int[] {});
    }

    return baseString.intern();
  }

  @Override
  public Class getSdkClass() {
    stateA = (stateB + 31) % 128;
    Class<TTAdSdk> clazz;

    if (stateA % 2 == 0) {
      clazz = TTAdSdk.class;
      int length = ((Object[]) null).length;
    } else {
      clazz = TTAdSdk.class;
    }
    stateA = (stateB + 17) % 128;
    if (stateA % 2 == 0) {
      int test = 31 / 0;
      return clazz;
    } else {
      return clazz;
    }
  }

  @Override
  public AdConfigs.AdConfig2 getMetadata() {
    final String mainKey = decodeString(true, "", new int[] {}).intern();
    // This is the only call that passes false, so its chars are not reversed.
    final String pangleId = decodeString(false, "", new int[] {}).intern();
    AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(mainKey, pangleId);

    stateB = (stateA + 9) % 128;
    return metadata;
  }

  @Override
  public AbstractBridge createTracker(IAgent agent) {
    PangleAdapter tracker = new PangleAdapter(
        decodeString(true, "", new int[] {}).intern(), agent);

    stateA = (stateB + 77) % 128;
    if (stateA % 2 == 0) {
      ((Object) null).hashCode();
    }
    return tracker;
  }

  @Override
  public String getSdkClassName() {
    stateA = (stateB + 101) % 128;

    final String potato;

    if (stateA % 2 == 0) {
      potato = decodeString(true, "", new int[] {});
    } else {
      potato = decodeString(true, "", new int[] {});
    }
    stateB = (stateA + 69) % 128;
    return potato.intern();
  }

  // Rebuilds a string from charTable: optional bit-driven delta step, rotation, reversal and offset.
  private static String decodeString(
      final boolean encodingOption,
      final String encodedData,
      final int[] transformationArr) {
    byte[] encodedDataByteArr;
    stateB = (stateA + 101) % 128;
    try {
      if (stateB % 2 != 0) {
        ((Object) null).hashCode();
        encodedDataByteArr =
            (encodedData != null) ? encodedData.getBytes("") : null;
      } else {
        encodedDataByteArr =
            (encodedData != null) ? encodedData.getBytes("") : null;
      }
    } catch (UnsupportedEncodingException e) {
      throw sneakyThrow(e);
    }
    final byte[] transformInfo = encodedDataByteArr;
    // transformationArr needs at least four ints: the start index in charTable, the length, an
    // amount subtracted from every char, and the rotation count.
    final int startMarker = transformationArr[0];
    final int transformLength = transformationArr[1];
    final int xorValue = transformationArr[2];
    final int cutOffset = transformationArr[3];
    final char[] source = charTable;
    int index = 0;
    int shiftAmount;
    final char[] dataHolder =
        new char[transformLength];
    // A start plus length that runs past the end of charTable makes arraycopy throw.
    System.arraycopy(source, startMarker, dataHolder, index, transformLength);
    final char[] prepareStage =
        transformInfo != null ? new char[transformLength] : dataHolder;

    // Each char becomes twice the source char, plus one where the matching byte is 0x01, minus the
    // previous result. Every output therefore depends on all earlier ones, and transformInfo must
    // hold at least transformLength bytes.
    if (transformInfo != null) {
      char prevVal = 0;
      int offset = 0;
      while (offset < transformLength) {
        if (transformInfo[offset] == 0x01) {
          shiftAmount = 1;
          prepareStage[offset] = (char) ((dataHolder[offset] << 1)
              + shiftAmount - prevVal);
        } else {
          prepareStage[offset] = (char) ((dataHolder[offset] << 1) - prevVal);
        }
        prevVal = prepareStage[offset];
        offset++;
      }
    }
    final char[] workingArray = prepareStage;
    // Rotates left by cutOffset: for length 5 and cutOffset 2, [a b c d e] becomes [c d e a b]. A
    // snapshot is needed because source and target are the same array.
    if (cutOffset > 0) {
      index = 0;
      stateB = (stateA + 33) % 128;
      final char[] tempStorageArr0 = new char[transformLength];
      System.arraycopy(
          workingArray,
          index,
          tempStorageArr0,
          index,
          transformLength);
      System.arraycopy(
          tempStorageArr0,
          0,
          workingArray,
          transformLength - cutOffset,
          cutOffset);
      System.arraycopy(
          tempStorageArr0,
          cutOffset,
          workingArray,
          index,
          transformLength - cutOffset);
    }

    final char[] output;
    // Reverses the order, so [c d e a b] becomes [b a e d c].
    if (encodingOption) {
      stateB = (stateA + 123) % 128;
      index =
          stateB % 2 != 0 ? 1 : 0;
      output = new char[transformLength];
      while (index < transformLength) {
        output[index] = workingArray[transformLength - index - 1];
        index++;
      }
    } else {
      output = workingArray;
    }

    // Subtracts transformationArr[2] from every char when it is positive. char arithmetic wraps
    // mod 65536.
    if (xorValue > 0) {
      index = 0;
      while (index < transformLength) {
        output[index] -= transformationArr[2];
        index++;
      }
    }
    return new String(output);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
