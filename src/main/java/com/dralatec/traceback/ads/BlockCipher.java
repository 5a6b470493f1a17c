/*
 * Transforms one 64-bit block, held as four 16-bit chars, with a 16-round Feistel network. It uses
 * 18 round keys and four lookup tables read from AdListenerAdapter.instance. For decryption, the
 * key array is reversed in place and restored afterwards. The output is written back into the
 * input chars and also returned as two ints.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {
    // 执行加密或解密操作
    public static int[] cipherBlock(char[] hiddenNums, int[] roundKeys, boolean isEncrypt) {
        // 对hiddenNums字符数组中的元素执行位移操作，得到 leftPart 和 rightPart 两个变量
        int leftPart = (hiddenNums[0] << 16) + hiddenNums[1];
        // Two chars form one 32-bit half; for example, 0x0001 and 0x0002 give 0x00010002.
        int rightPart = (hiddenNums[2] << 16) + hiddenNums[3];
        // 解密时反转轮密钥数组
        if (!isEncrypt) {
            reverseKeys (roundKeys);
        }
        // 对每个 roundKeys 进行轮换，每个轮换中执行异或操作，异或的结果赋值给 leftPart，并将其与 rightPart 进行交换
        for (int idx = 0; idx < 16; idx++) {
            int temp = leftPart ^ roundKeys[idx];
            leftPart = rightPart ^ roundFunction (temp);
            rightPart = temp;
        }
        // 将最后两个元素与得到的 leftPart 和 rightPart 进行异或运算
        leftPart ^= roundKeys[16];
        rightPart ^= roundKeys[17];
        // 将上面得到的加密数据存放在两个整型元素中
        int[] result = {rightPart, leftPart};
        // 将整型变量的值放入 hiddenNums 准备返回结果
        hiddenNums[0] = (char) (rightPart >>> 16);
        hiddenNums[1] = (char) rightPart;
        hiddenNums[2] = (char) (leftPart >>> 16);
        hiddenNums[3] = (char) leftPart;
        // 如果之前执行过 reverseKeys() 方法，则还原轮密钥数组
        if (!isEncrypt) {
            // Reversing again returns the caller's key array to its original order.
            reverseKeys (roundKeys);
        }
        return result;
    }

    // 反转轮密钥数组
    private static void reverseKeys(int[] roundKeys) {
        // 对密钥表进反转处理
        for (int i = 0; i < roundKeys.length / 2; ++i) {
            int tmp = roundKeys[i];
            roundKeys[i] = roundKeys[roundKeys.length - i - 1];
            roundKeys[roundKeys.length - i - 1] = tmp;
        }
    }

    // 轮函数：按字节查 S 盒表，并做加法与异或运算
    private static int roundFunction(int data) {
        // Each byte of data selects from its own table, with the top byte going to table 0. data
        // >>> 24 is already in 0..255, so that byte needs no mask.
        AdListenerAdapter table = AdListenerAdapter.instance;
        return (table.romA[0][data >>> 24]
                + table.romA[1][data >>> 16 & 0xff]
                ^ table.romA[2][data >>> 8 & 0xff])
                + table.romA[3][data & 0xff];
    }
}
