package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base class that dispatches calls by name to registered handlers. Implements {@link FunctionCall} for a generic way
 * to invoke functions based on Strings.
 */
public abstract class AbstractBridge extends BaseHelper implements FunctionCall {

    interface CallHandler {
        Object handle(List<Object> objects, ResultCallback callback);
    }

    abstract Class findClass(String className);

    abstract Map<String, CallHandler> createHandlers();

    public abstract String getSdkVersion();

    // Counters whose parity selects between the branches below
    private static int counter2 = 1;
    private static int lastCounter;

    private String name;

    private IAgent agent;
    private Map<String, CallHandler> handlers;

    private String tag;

    public AbstractBridge(String tag, IAgent agent) {
        this.tag = tag;
        this.agent = agent;

        this.handlers = createHandlers();
        final AbstractBridge adTracker = this;
        this.handlers.put(decryptString(17, '\u3ef8', 0).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> objects, ResultCallback callback) {
                int i = counter2 + 71;
                lastCounter = i % 128;
                adTracker.setName((String) castArg(objects, i % 2 == 0 ? 0 : 1, String.class));
                int i2 = counter2 + 85;
                lastCounter = i2 % 128;
                String name = adTracker.name;
                int i3 = lastCounter + 17;
                counter2 = i3 % 128;
                return name;
            }
        });
        this.handlers.put(decryptString(19, '\u2d45', 17).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> objects, ResultCallback callback) {
                return adTracker.hasName();
            }
        });
        this.handlers.put(decryptString(8, '\000', 36).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> objects, ResultCallback callback) {
                int i = lastCounter + 59;
                counter2 = i % 128;
                Class resolveClass = adTracker.lookupClass((String) objects.get(0), false);
                int i2 = lastCounter + 63;
                counter2 = i2 % 128;
                if (i2 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return resolveClass;
            }
        });
    }

    final String getTag() {
        return tag;
    }

    public String getFullSdkVersion() {
        int i = counter2 + 67;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (this.name != null) {
            String name = this.name;
            int i2 = lastCounter + 1;
            counter2 = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return name;
        }
        String sdkVersion = getSdkVersion();
        int i3 = counter2 + 39;
        lastCounter = i3 % 128;
        return sdkVersion;
    }

    public final void setName(String name) {
        int i = counter2 + 5;
        lastCounter = i % 128;
        if (i % 2 != 0) {
        }
        this.name = name;
        int i2 = lastCounter + 65;
        counter2 = i2 % 128;
        if ((i2 % 2 == 0 ? '5' : 'F') != '5') {
        }
    }

    public final boolean hasName() {
        int i = lastCounter + 13;
        counter2 = i % 128;
        if (this.name == null) {
            int i2 = lastCounter + 43;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return false;
        }
        return true;
    }

    @Override
    public final Object invoke2(String callIdentifier, List<Object> args, ResultCallback callback, VariableScope spec) {
        int i = counter2 + 99;
        lastCounter = i % 128;
        CallHandler handler = this.handlers.get(callIdentifier);
        Object handle = null;
        boolean handled = false;
        Exception error = null;
        try {
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (handler != null) {
                handle = handler.handle(args, callback);
                handled = true;
            } else {
                TraceLog.logError(this.tag, new StringBuilder().append(decryptString(31, '\000', 44).intern()).append(callIdentifier).append(decryptString(23, '\000', 75).intern()).toString(), null);
            }
        } catch (Exception e) {
            error = e;
        }
        if (handled) {
            int i3 = lastCounter + 81;
            counter2 = i3 % 128;
            if (i3 % 2 == 0) {
                int quotient = 49 / 0;
            }
            return handle;
        }
        if (error != null) {
            TraceLog.logError(this.tag, new StringBuilder().append(decryptString(31, '\000', 44).intern()).append(callIdentifier).append(decryptString(1, '\000', 98).intern()).toString(), error);
        }
        int i4 = lastCounter + 105;
        counter2 = i4 % 128;
        if (i4 % 2 == 0) {
            int quotient = 38 / 0;
        }
        return null;
    }

    public final Class resolveClass(String className) {
        int i = lastCounter + 99;
        counter2 = i % 128;
        try {
            if (Prode.check()) {
                return findClass(className);
            }
        } catch (Throwable th) {
            return null;
        }
        int i2 = lastCounter + 37;
        counter2 = i2 % 128;
        try {
            return lookupClass(className, false);
        } catch (Throwable th) {
            return null;
        }
    }

    public final Class forName(String className) {
        int i = counter2 + 57;
        lastCounter = i % 128;
        return i % 2 == 0 ? lookupClass(className, true) : lookupClass(className, true);
    }

    private Class lookupClass(String className, boolean loadFrameWorkClass) {
        try {
            if (className.contains(decryptString(1, '\u451b', 99).intern())) {
                return ReflectUtils.loadClass(className, loadFrameWorkClass);
            }
            int c = -1;
            switch (className.hashCode()) {
                case -1325958191:
                    if (className.equals(decryptString(6, '\uc877', 107).intern())) {
                        c = 2;
                    }
                    break;
                case 104431:
                    if (className.equals(decryptString(3, '\u0fe5', 100).intern())) {
                        c = 0;
                    }
                    break;
                case 3029738:
                    if (className.equals(decryptString(4, '\000', 118).intern())) {
                        int i = lastCounter + 9;
                        counter2 = i % 128;
                        c = i % 2 == 0 ? 3 : 4;
                    }
                    break;
                case 3039496:
                    if (className.equals(decryptString(4, '\000', 126).intern())) {
                        int i = lastCounter + 51;
                        counter2 = i % 128;
                        int i2 = counter2 + 11;
                        lastCounter = i2 % 128;
                        c = 6;
                    }
                    break;
                case 3052374:
                    if (className.equals(decryptString(4, '\u785a', 122).intern())) {
                        int i = lastCounter + 27;
                        counter2 = i % 128;
                        c = i % 2 != 0 ? 5 : 4;
                    }
                    break;
                case 3327612:
                    if (className.equals(decryptString(4, '\ua24f', 103).intern())) {
                        c = 1;
                    }
                    break;
                case 3625364:
                    if (className.equals(decryptString(4, '\u3b75', 130).intern())) {
                        int i = counter2 + 53;
                        lastCounter = i % 128;
                        c = i % 2 != 0 ? 60 : 7;
                    }
                    break;
                case 97526364:
                    if (className.equals(decryptString(5, '\u0eb7', 113).intern())) {
                        c = 3;
                    }
                    break;
                case 109413500:
                    if (className.equals(decryptString(5, '\000', 134).intern())) {
                        c = 8;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    return int.class;
                case 1:
                    return long.class;
                case 2:
                    return double.class;
                case 3:
                    return float.class;
                case 4:
                    return boolean.class;
                case 5:
                    return char.class;
                case 6:
                    int i = lastCounter + 101;
                    counter2 = i % 128;
                    return byte.class;
                case 7:
                    return void.class;
                case 8:
                    return short.class;
                default:
                    return findClass(className);
            }
        } catch (Throwable e) {
            if (loadFrameWorkClass) {
                TraceLog.logError(this.tag, new StringBuilder().append(decryptString(6, '\uf886', 139).intern()).append(className).append(decryptString(10, '\uad06', 145).intern()).toString(), e);
            }
            return null;
        }
    }

    final void invokeCallback(AdEventSink eventSink, ResultCallback callback, String name, Object... args) {
        try {
            List arrayList = new ArrayList(Arrays.asList(args));
            arrayList.add(0, eventSink);
            callback.onResult(name, arrayList);
        } catch (Throwable e) {
            TraceLog.logError(this.tag, new StringBuilder().append(decryptString(9, '\000', 155).intern()).append(this).toString(), e);
            return;
        }
        int i = counter2 + 67;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    final IAgent getAgent() {
        int i = lastCounter + 59;
        counter2 = i % 128;
        IAgent iAgent = this.agent;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = lastCounter + 23;
        counter2 = i2 % 128;
        if (i2 % 2 != 0) {
            return iAgent;
        }
        int quotient = 9 / 0;
        return iAgent;
    }

    private static char[] charTable = {};
    private static long key = -8028817239783813190L;

    // Decodes an obfuscated string from the char table
    private static String decryptString(int n, char magic, int offset) {
        char[] buffer;
        int bufferIndex = 0;
        int i = lastCounter + 103;
        counter2 = i % 128;
        if ((i % 2 == 0 ? '=' : '!') != '!') {
            buffer = new char[n];
            bufferIndex = 1;
        } else {
            buffer = new char[n];
        }
        while ((bufferIndex < n ? (char) 14 : '<') != '<') {
            int i2 = lastCounter + 63;
            counter2 = i2 % 128;
            if (i2 % 2 == 0) {
                buffer[bufferIndex] = (char) ((int) (charTable[offset >> bufferIndex] / (((long) bufferIndex) ^ key))&magic);
                bufferIndex += 79;
            } else {
                buffer[bufferIndex] = (char) ((int) (charTable[offset + bufferIndex] ^ (((long) bufferIndex) * key))^magic);
                bufferIndex++;
            }
        }
        return new String(buffer);
    }
}
