package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionReporter implements Startable {
    private static char mixChar;
    static int counterA = 1;
    static int counterB;
    private static int mixInt;
    private static long mixKey = -5457041070816411195L;
    boolean retryEnabled = true;
    Handler handler = new Handler (Looper.getMainLooper ());
    Runnable retryTask;

    // 读取adid
    static String fetchAdid() {
        int i = counterB + 55;
        counterA = i % 128;
        int i2 = i % 2;
        try {
            String adid = Adjust.getAdid ();
            int i3 = counterA + 55;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            return adid;
        } catch (Throwable e) {
            LogUtils.LogError (decodeText ("", 0, "",
                    "", '\u0000').intern (), decodeText ("", 0, "",
                    "", '\u0000').intern (), e);
            return null;
        }
    }

    @Override
    public final void start2(Context context, final AttributionListener callback) {
        // 初始化 Runnable
        retryTask = new SafeRunnable () { // 安全的Runnable
            @Override
            public final void safeRun() {
                // 上报归因信息
                reportAttribution (AdjustAttributionReporter.this, callback);
            }
        };
        // 执行上报
        new Handler (Looper.getMainLooper ()).post (new ReportAttributionRunnable (this, callback));
        int i = counterA + 95;
        counterB = i % 128;
        int i2 = i % 2;
    }

    // 将归因信息转换为字典
    static Map<String, String> collectFields(Object adjustAttr) {
        Map<String, String> result = new HashMap<> ();
        // 获取所有的字段
        Field[] fields = adjustAttr.getClass ().getDeclaredFields ();
        int fieldCount = fields.length;
        counterA = (counterB + 25) % 128;
        for (int k = 0; k < fieldCount; k++) {
            counterB = (counterA + 119) % 128;
            Field field = fields[k];
            try {
                // 跳过null值
                Object fieldValue = field.get (adjustAttr);
                if (fieldValue == null) {
                    continue;
                }
            } catch (Exception handledEx) {
                continue;
            }

            try {
                // 将字段名和值放入字典
                result.put (field.getName (), (String) field.get (adjustAttr));
            } catch (Exception handledEx) {
                // 跳过无法读取或不是字符串的字段
            }
        }
        counterA = (counterB + 19) % 128;
        return result;
    }

    // 归因上报入口
    static void reportAttribution(AdjustAttributionReporter self, final AttributionListener callback) {
        try {
            // 获取归因信息
            AdjustAttribution attribution = Adjust.getDefaultInstance ().getAttribution ();
            if (attribution == null) {
                // 如果未获取到归因信息，5秒后重试
                synchronized (AdjustAttributionReporter.class) {
                    if (self.retryEnabled) {
                        self.handler.postDelayed (self.retryTask, 5000L);
                    }
                }
                return;
            }

            // 获取到归因信息后，回调给上层，并置空相关引用
            MainThread.runOnMainThread (new AttributionDeliveryRunnable (self, callback, attribution));
            self.handler = null;
            self.retryTask = null;
        } catch (Throwable ignored) {
            // 忽略异常
        }

    }

    // 进行解码
    private static String decodeText(String keyText, int shift, String hiddenStr, String cipherText, char c) {
        char[] cipherChars;
        char[] hiddenStrArray;
        char[] keyChars;
        counterB = (counterA + 109) % 128;
        int i = 0;
        if (cipherText != null) {
            cipherChars = cipherText.toCharArray ();
        } else {
            cipherChars = null;
        }
        if (hiddenStr != null) {
            hiddenStrArray = hiddenStr.toCharArray ();
        } else {
            hiddenStrArray = null;
        }
        if (keyText != null) {
            keyChars = keyText.toCharArray ();
        } else {
            keyChars = null;
        }
        // 克隆一份 hiddenNoKey
        char[] hiddenNo = hiddenStrArray.clone ();
        char[] mixKeyTmp = keyChars.clone ();
        // 将hiddenNo的第0位与c异或
        hiddenNo[0] = (char) (hiddenNo[0] ^ c);
        mixKeyTmp[2] = (char) (mixKeyTmp[2] + shift);
        // 结果数组
        int resLength = cipherChars.length;
        char[] res = new char[resLength];
        for (; i < resLength; i++) {
            XorHelper.mixStep (hiddenNo, mixKeyTmp, i);
            res[i] = (char) (cipherChars[i] ^ hiddenNo[(i + 3) % 4] ^ mixKey ^ mixInt ^ mixChar);
        }
        // 返回解密后的字符串
        return new String (res);
    }
}
