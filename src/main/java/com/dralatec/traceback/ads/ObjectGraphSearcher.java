/*
 * Searches an object graph by reflection for a value that a ResultFilter accepts. It descends into
 * fields of objects whose classes lie in the given packages, into Collection and Map elements, and
 * into WeakReference targets. A per-scan AdapterRegistry holds the visited objects, the collected
 * items and a FieldStack of the current path; scanObject and scanValue recurse into each other,
 * adding and removing fields and levels as they go. A successful path is cached per matcher
 * settings and root class, and later searches replay it through resolveFromPath and walkPath
 * before any full scan. findStrings runs the same scan in collect mode, where every match is
 * recorded instead of stopping at the first.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObjectGraphSearcher {

    /**
     * Keys are the matcher settings combined with the root's class; values are the FieldStack left
     * by a successful full scan, laid out as one field list per layer, which resolveFromPath
     * replays.
     */
    private Map<ResultMatcher.Settings, FieldStack> pathCache = new HashMap<>();
    /**
     * Read once at construction, so a later change of the consent flag does not change logging for
     * this instance.
     */
    private boolean debugEnabled = TracebackManager.getInstance().getConsentFlag();

    //以過濾器與字段列舉器構建匹配參數後搜索
    public final <T> CallResult<T> findPath(Object root, ResultFilter target, FieldLister traversal,
                                      List<String> sdkNames, int maxDepth, boolean unlimited) {
        // A non-null fallback FieldLister built here makes scanObject list fields through it
        // instead of walking the class hierarchy.
        ResultMatcher matcher = new ResultMatcher.Builder()
                .setUnlimitedUpperBound(unlimited)
                .buildWithFallback(target, traversal, sdkNames, maxDepth);

        return search(root, matcher);
    }

    public final <T> CallResult<T> search(Object root, ResultMatcher params) {
        long startTime = System.currentTimeMillis();
        // Including the root class keeps one matcher used on different root types in separate
        // cache entries; a null root throws here from getClass.
        ResultMatcher.Settings key = params.withClass(root.getClass());
        FieldStack cached = pathCache.get(key);

        boolean hasCache = (cached != null);
        if (hasCache) {
            CallResult<T> direct = resolveFromPath(root, cached);
            boolean success = (direct != null);
            if (success) {
                // A replayed path can still resolve after the values along it have changed, so the
                // result is tested against the filter again before it is trusted.
                boolean valid = matches(params.getTarget(), direct);
                if (valid) {
                    long duration = System.currentTimeMillis() - startTime;
                    String durationStr = decode(19, (char) 0, 0).intern();
                    logFound(direct, root, durationStr + duration + decode(2, (char) 36020, 19).intern());
                    return direct;
                }
            }
            logFailure(root, decode(9, (char) 49710, 21).intern());
            // A stale entry is dropped before the full scan, so a failed rescan leaves no entry
            // and a successful one stores a fresh path.
            pathCache.remove(key);
        }

        // A new registry per full scan, so the visited set and the path always start empty.
        AdapterRegistry<T> session = new AdapterRegistry<>(params);
        CallResult<T> result = scanObject(root, session, 0, null);

        boolean found = result != null;
        if (found) {
            long duration = System.currentTimeMillis() - startTime;
            String prefix = decode(9, (char) 0, 30).intern();
            String middle = decode(4, (char) 60328, 39).intern();
            String suffix = decode(15, (char) 0, 43).intern();
            logFound(result, root, prefix + duration + middle + session.getObjects().size() + suffix);
            // On the first match scanObject and scanValue return without removing their field or
            // level, so the registry's stack holds exactly the path to the result.
            pathCache.put(key, session.getFieldStack());
        } else {
            String prefix = decode(13, (char) 0, 58).intern();
            long duration = System.currentTimeMillis() - startTime;
            String middle = decode(4, (char) 60328, 39).intern();
            String suffix = decode(15, (char) 0, 43).intern();
            logFound(null, root, prefix + duration + middle + session.getObjects().size() + suffix);
        }
        return result;
    }

    //路徑回放
    private <T> CallResult<T> resolveFromPath(Object root, FieldStack path) {
        // Layer 0 is the chain of fields from the root itself; each later layer starts from an
        // element of the container reached by the previous layer. Any exception, including an
        // empty stack, yields null and counts as a cache miss.
        try {
            // 初始化 CallResult: 從根對象開始
            CallResult<T> current = buildChain(root, path.getStack().get(0), null);
            // 遞歸回放路徑
            return walkPath(current, path, 1); // 從第1層開始
        } catch (Exception e) {
            LogUtils.LogError(decode(19, (char) 0, 71).intern(),
                    decode(35, (char) 2878, 90).intern(), e);
            return null;
        }
    }

    //路徑的遞歸回放函數
    private <T> CallResult<T> walkPath(CallResult<T> parent, FieldStack path, int layer) {
        // 終止條件：已處理所有路徑層
        boolean hasMoreLayers = layer < path.getStack().size();
        // Once all layers are applied the chain ending at the last field is the result.
        if (!hasMoreLayers) {
            return parent;
        }
        // 獲取當前層的字段列表
        List<Field> currentLayer = path.getStack().get(layer);
        // 解析父對象的值 (Parent)
        Object parentValue = parent.getValue();
        // 轉換為列表結構，若無法轉換則終止遞歸
        List<Object> parentElements = toList(parentValue, true, true);
        // Reaching a value that is neither a Collection nor a Map at a layer boundary ends the
        // whole replay.
        if (parentElements == null) {
            LogUtils.LogError(decode(19, (char) 0, 71).intern(),
                    decode(37, (char) 0, 125).intern() + parentValue.getClass());
            return null;
        }
        // 嘗試路徑延伸：遍歷所有子元素
        for (Object element : parentElements) {
            // The first element whose field chain resolves without an exception is taken, and its
            // deeper result is returned as is, so a failure further down is not retried with the
            // next sibling.
            try {
                // 構建當前層級的子 CallResult
                CallResult<T> child = buildChain(element, currentLayer,
                        wrapElement(parentValue, element, parent));
                // 遞歸處理下一層
                if (child != null) {
                    return walkPath(child, path, layer + 1);
                }
            } catch (Exception ignored) {
                // 靜默捕獲的異常，當前元素無法沿著路徑延伸
            }
        }
        // 所有子元素均無法延伸路徑
        return null;
    }

    //從父節點到字段節點構建CallResult
    private static <T> CallResult<T> buildChain(Object parent, List<Field> processingStack,
                                                CallResult<T> initialParent) throws IllegalAccessException {
        // An empty field list returns initialParent unchanged.
        CallResult<T> current = initialParent;
        Object obj = parent;
        for (Field field : processingStack) {
            // 取得字段的值，兩種方式
            Object value;
            // A WeakReference field is stepped through to its referent; a cleared referent makes
            // the next field.get on an instance field throw, which the callers catch.
            if (WeakReference.class.isAssignableFrom(field.getType())) {
                value = ((WeakReference<?>) field.get(obj)).get();
            }  else {
                value = field.get(obj);
            }
            // 創建 FieldBinding 包裝值
            FieldBinding<T> binding = new FieldBinding<>(field, obj, current);
            // Each binding stores the owning object and the field, not the read value, and links
            // to the previous binding, forming the chain back to the root.
            current = binding;
            obj = value; // 繼續處理下一個字段
        }
        return current;
    }

    //遞歸掃描對象的所有字段
    private <T> CallResult<T> scanObject(Object obj, AdapterRegistry<T> registry,
                                                  int level, CallResult<T> parentResult) {
        // 退出條件：達到最大深度、空對象、已訪問對象
        boolean shouldAbort = (level == registry.getMatcher().getRemaining())
                || (obj == null)
                || (registry.getObjects().contains(obj))
                || (level > 0 && obj instanceof Activity);

        // Activities are skipped below the root, and an object already visited is skipped, so
        // cycles end here. Depth stops only when level equals the matcher's remaining count
        // exactly.
        if (shouldAbort) {
            return null;
        }

        // 標記當前對象為已訪問
        registry.getObjects().add(obj);

        try {
            // 獲取字段列表
            Field[] fields;
            if (registry.getMatcher().getFallback() != null) {
                fields = registry.getMatcher().getFallback().listFields(obj);
            } else {
                Class<?> current = obj.getClass();
                // targetDepth counts superclasses added after the object's own class: for C
                // extends B extends A with targetDepth 2, fields of C, B and A are gathered; a
                // negative value never equals depth, so the loop climbs to Object.
                int targetDepth = registry.getMatcher().resolveValue(level);

                // 從當前類向上收集字段（包括父類）
                fields = current.getDeclaredFields();
                current = current.getSuperclass();
                int depth = 0;
                while (current != null && depth != targetDepth) {
                    Field[] classFields = current.getDeclaredFields();
                    fields = ReflectUtils.concatFields(fields, classFields);
                    current = current.getSuperclass();
                    depth++;
                }
            }

            FieldStack counter = registry.getFieldStack();

            // 遞歸掃描每個字段
            for (Field field : fields) {
                // Needed to read private fields.
                field.setAccessible(true);
                // The field stays on the stack only when a result returns early; in collect mode
                // it is removed after each field even if something matched.
                counter.addField(field);
                // 掃描字段值
                FieldBinding<T> fieldBinding = new FieldBinding<>(field, obj, parentResult);
                CallResult<T> result = scanValue(fieldBinding, registry, level);

                // 找到第一個有效結果即返回（非元數據模式）
                boolean foundResult = result != null;
                if (foundResult) {
                    boolean isMetadataMode = registry.isFlagged();
                    if (!isMetadataMode) {
                        return result;
                    }
                }
                counter.removeField(field);
            }
        } catch (Throwable t) {
            // Any failure abandons the remaining fields of this object only; null is returned and
            // the caller continues with its siblings.
            LogUtils.LogError(decode(19, '\0', 71).intern(), decode(25, '\0', 162).intern(), t);
        }

        return null;
    }

    //遞歸掃描字段值
    private CallResult scanValue(CallResult callResult, AdapterRegistry registry, int level) {
        Object value = callResult.getValue();

        // 跳過已訪問對象
        if (registry.getObjects().contains(value)) {
            return null;
        }
        // 跳過已收集的項目
        if (registry.getItems().contains(value)) {
            return null;
        }

        // 檢查終止條件：達到最小深度
        ResultMatcher matcher = registry.getMatcher();
        // Below the minimum level values are only traversed, never tested.
        if (matcher.meetsMinimum(level)) {
            // 測試值是否匹配目標
            if (matches(matcher.getTarget(), callResult)) {
                // 收集模式：記錄匹配值
                if (registry.isFlagged()) {
                    // In collect mode the match is recorded and not descended into; the scan goes
                    // on because the callers ignore the result when flagged.
                    registry.add(value);
                }
                return callResult;
            }
        }

        // 處理 WeakReference：追蹤到弱引用對象
        if (value instanceof WeakReference) {
            boolean hasValue = ((WeakReference<?>) value).get() != null;
            // The referent is followed only when it is non-null, the upper bound allows it, and
            // its class is in the target packages. The same callResult is passed as parent,
            // matching buildChain, which dereferences inside the field step.
            if (hasValue && matcher.meetsUpper(level)) {
                WeakReference<?> refValue = (WeakReference<?>) value;
                Object deref = refValue.get();

                // 檢查是否在目標包中
                List<String> packageNames = matcher.getNames();
                boolean inTargetPackage = deref != null &&
                        ReflectUtils.isInPackages(deref.getClass(), packageNames);

                if (inTargetPackage) {
                    return scanObject(refValue.get(), registry, level + 1, callResult);
                }
            }
        }

        // 目標包中的對象：掃描其字段
        List<String> packageNames = matcher.getNames();
        boolean inTargetPackage = value != null &&
                ReflectUtils.isInPackages(value.getClass(), packageNames);
        if (inTargetPackage) {
            // Only objects from the target packages raise the level; containers below are scanned
            // at the same level.
            return scanObject(value, registry, level + 1, callResult);
        }

        // 標記當前值為已訪問
        if (matcher.isEnabled() && value != null) {
            // Objects in the target packages are marked by scanObject; this marks other values so
            // a shared container reached by another path is not expanded twice.
            registry.getObjects().add(value);
        }

        // 嘗試將值轉換為列表
        List<?> list = toList(value, matcher.meetsMinCount(level),
                matcher.meetsMaxCount(level));
        FieldStack counter = registry.getFieldStack();

        // 成功轉換為列表：遍歷每個元素
        CallResult result = null;
        if (list != null) {
            for (Object elem : list) {
                CallResult<?> elemResult = wrapElement(value, elem, callResult);
                // Each element opens a new layer, the same layering walkPath replays; the layer is
                // popped only when the element does not end the search.
                counter.pushLevel();

                // 遞歸掃描元素
                result = scanValue(elemResult, registry, level);

                if (result != null) {
                    boolean isMetadataMode = registry.isFlagged();
                    if (!isMetadataMode) {
                        return result; // 非元數據模式：立即返回
                    }
                }
                // 回溯
                counter.popLevel();
            }
        }

        // In collect mode this holds the last element's result, possibly null.
        return result;
    }

    //掃描所有String字段
    public final List<String> findStrings(Object root, List<String> sdkNames, int maxDepth) {
        // 構建匹配規則: 只匹配String類型
        ResultFilter matcher = new ResultFilter() {
            @Override
            public final boolean matches(CallResult callResult) {
                return callResult.getValue() instanceof String;
            }
        };

        // 構建掃描參數
        ResultMatcher params = new ResultMatcher.Builder()
                .setUnlimitedMinCount(true)
                .setUnlimitedMaxCount(true)
                .setValueOnMatch(-1)
                .build(matcher, sdkNames, maxDepth);

        // Collect mode: the filter accepts any String, every match is added to the registry's
        // items, and a copy of those items is returned. Strings already in the items are skipped,
        // so each one appears once.
        AdapterRegistry<String> session = new AdapterRegistry<>(params);
        session.flag();

        // 執行掃描
        scanObject(root, session, 0, null);

        // 收集所有找到的 Strings
        return new ArrayList<>(session.getItems());
    }

    //測試結果
    private static <T> boolean matches(ResultFilter matcher, CallResult<T> result) {
        // A filter that throws counts as no match, so one bad value does not stop the scan.
        try {
            return matcher.matches(result);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A collection is copied into a new list; a map yields its values first, then its keys, so
     * {a=1, b=2} gives [1, 2, a, b] in the map's iteration order. A collection with allow false
     * gives null.
     */
    private static List toList(Object obj, boolean allow, boolean treatMapAsCollection) {
        if (obj instanceof Collection) {
            // Collection case
            if (allow) {
                return new ArrayList((Collection<?>) obj);
            }
        }
        if (obj instanceof Map && treatMapAsCollection) {
            // Map case - 先收集所有值，再收集所有鍵
            Map<?, ?> m = (Map<?, ?>) obj;
            Collection<Object> combined = new ArrayList<>();
            combined.addAll(m.values());
            combined.addAll(m.keySet());
            return new ArrayList<>(combined);
        }
        return null;
    }

    //用字段和對象本身構造 FieldBinding
    public static <T> CallResult<T> ofField(Field field, Object value) {
        // Builds a root-level binding, with no parent, from a field and its owning object.
        return new FieldBinding<T>(field, value, null);
    }

    /**
     * The binding records the container and the element within it; values that are neither a
     * Collection nor a Map give null.
     */
    private static <T> CallResult<T> wrapElement(Object obj, Object elem, CallResult parent) {
        if (obj instanceof Collection) {
            return new FieldBinding<T>((Collection) obj, elem, parent);
        } else if (obj instanceof Map) {
            return new FieldBinding<T>((Map) obj, elem, parent);
        } else {
            return null;
        }
    }

    //日誌輸出
    private void logFound(CallResult result, Object root, String message) {
        // Without a result only the message is logged; with one, its value is appended.
        if (debugEnabled) {
            if (result != null) {
                LogUtils.LogDebug(decode(19, (char) 0, 71).intern(), root
                        + decode(2, (char) 32804, 187).intern()
                        + message
                        + decode(8, '\0', 189).intern() + result.getValue());
            } else {
                LogUtils.LogDebug(decode(19, '\0', 71).intern(), root
                        + decode(2, (char) 32804, 187).intern()
                        + message);
            }
        }
    }

    /**
     * Logs at error level, with the same consent gating as logFound.
     */
    private void logFailure(Object root, String message) {
        if (!debugEnabled) return;
        LogUtils.LogError(decode(19, '\0', 71).intern(), root
                + decode(2, (char) 32804, 187).intern()
                + message);
    }

    private static final long sKeySeed = 5318023999397449449L;
    private static final char[] sKeyChars = {};
    private static String decode(final int len, char seed, final int offset) {
        char[] chars = new char[len];
        for(int i = 0; i < len; i ++) {
            chars[i] = (char)(i * sKeySeed ^ (char)sKeyChars[offset + i] ^ seed);
        }
        return new String(chars);
    }
}
