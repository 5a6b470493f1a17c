/*
 * Finds fields by reflection and uses them to hook listeners on Android views and media players.
 * Query methods store a ReflectionFilter in the shared FieldFilter, collect matching fields into
 * the reused matchedFields list and return its first entry, all while holding the IdProvider class
 * lock. The wrap methods read the current listener from a found field or through ViewReflector,
 * and replace it with a wrapper unless a wrapper is already present. String helpers scan declared
 * String fields against a regex, and decode turns stored char pairs back into log text.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final public class FieldFinder {
    /**
     * Scratch list reused by the single-result lookups; it is cleared before each search, so a
     * result must be taken before the next call.
     */
    private List<Field> matchedFields;
    private FieldFilter fieldFilter;
    private ReflectionFilter fieldQuery;
    /**
     * Shared scratch rectangle, so concurrent isViewVisible calls on one instance overwrite each
     * other's bounds.
     */
    private Rect viewRect = new Rect();

    public boolean isViewVisible(View view) {
        // getGlobalVisibleRect overwrites the hit rect, so only its boolean result matters: true
        // when some part of the view is visible on screen.
        view.getHitRect(viewRect);
        return view.getGlobalVisibleRect(viewRect);
    }

    class FieldFilter {
        private ReflectionFilter query;
        /**
         * Count of passing fields still to skip before a match is reported.
         */
        private int remaining;

        public final void setQuery(ReflectionFilter query) {
            this.query = query;
            // Resetting the skip count here makes each collection pass start fresh, so the filter
            // must be given its query again before every pass.
            remaining = query.getLevel();
        }

        public final ReflectionFilter getQuery() {
            return query;
        }

        public boolean matches2(Field candidate) {
            if (this.query == null) return false;

            // Every bit of the required mask must be set on the field.
            if ((candidate.getModifiers() & query.getRequiredModifiers())
                    != query.getRequiredModifiers()) return false;

            if ((candidate.getModifiers() & query.getExcludedModifiers()) != 0)
                return false;

            // Listed classes are excluded, compared by exact type.
            if (query.getClasses().contains(candidate.getType())) {
                return false;
            }

            // When enabled the field type must equal the filter class; otherwise any subtype
            // matches.
            if (query.isEnabled()) {
                if (!candidate.getType().equals(query.getFilterClass()))
                    return false;
            } else {
                if (!query.getFilterClass().isAssignableFrom(candidate.getType()))
                    return false;
            }

            // With level 1 the first passing field decrements remaining to 0 and is rejected, and
            // the second and every later passing field return true, so the first collected field
            // is the (level+1)-th passing one.
            if (remaining == 0) return true;
            remaining--;
            return false;
        }
    }

    public static ReflectionFilter.Builder newQueryBuilder() {
        return new ReflectionFilter.Builder();
    }

    // Wraps existing ClickListener inside fresh ClickListenerWrapper
    public static void wrapClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener listener = ViewReflector.getOnClickListener(view);
        // Skipping views that already hold a wrapper keeps repeated calls from nesting wrappers.
        if (!(listener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(listener, callback));
        }
    }

    // Wraps existing TouchListener inside fresh TouchListenerWrapper
    public static void wrapTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener listener = ViewReflector.getOnTouchListener(view);
        if (!(listener instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(listener, callback));
        }
    }

    // Wraps the completion listener stored in the target's field inside a CompletionListenerWrapper
    public final void wrapCompletionListener(Class<?> clazz, Object target, final MediaPlayer.OnCompletionListener completionListener) {
        Field field;
        try {
            // The search runs over the class the caller passes, while the value is read from
            // target, so target must be an instance of that class.
            field = findFieldByType(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (field == null) return;
        } catch (Exception e) {
            // On lookup failure the error is logged and the target is left unchanged.
            ErrorLogger.logError(decode("").intern(), decode("").intern(), e, false);
            return;
        }

        try {
            // A target of the wrong type makes Field.get throw, and that is caught and logged
            // below.
            MediaPlayer.OnCompletionListener current = (MediaPlayer.OnCompletionListener) field.get(target);
            if (!(current instanceof CompletionListenerWrapper)) {
                // The wrapper receives the current listener, which may be null, and its callback
                // forwards completion to the caller's listener.
                field.set(target, new CompletionListenerWrapper(current, new CompletionListenerWrapper.CompletionCallback() {
                    @Override
                    public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
                        completionListener.onCompletion(player);
                    }
                }));
            }
        } catch (Exception e) {
            ErrorLogger.logError(decode("").intern(), decode("").intern(), e, false);
        }
    }

    // Wraps the VideoView's prepared listener inside a PreparedListenerWrapper
    public final void wrapPreparedListener(View view, final MediaPlayer.OnPreparedListener preparedListener) {
        Field field;
        try {
            // Only VideoView's own fields are searched, so the passed view must be a VideoView or
            // field.get throws and the error is logged.
            field = findFieldByQuery(VideoView.class, new ReflectionFilter.Builder().withFilterClass(MediaPlayer.OnPreparedListener.class).build());
            if (field == null) return;
        } catch (Exception e) {
            ErrorLogger.logError(decode("").intern(), decode("").intern(), e, false);
            return;
        }

        try {
            MediaPlayer.OnPreparedListener current = (MediaPlayer.OnPreparedListener) field.get(view);
            if (!(current instanceof PreparedListenerWrapper)) {
                field.set(view, new PreparedListenerWrapper(current, new PreparedListenerWrapper.PreparedCallback() {
                    @Override
                    public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
                        preparedListener.onPrepared(player);
                    }
                }));
            }
        } catch (Exception e) {
            ErrorLogger.logError(decode("").intern(), decode("").intern(), e, false);
        }
    }

    // Returns the scroll listener currently set on the list view, or null
    public static AbsListView.OnScrollListener getScrollListener(AbsListView absView) {
        try {
            Field scrollListenerField = ViewReflector.getAbsListViewField();
            if (scrollListenerField == null) return null;
            // Returns null when the field is unknown or reading it fails.
            return (AbsListView.OnScrollListener) scrollListenerField.get(absView);
        } catch (Exception ignored) { }

        return null;
    }

    /* Collects class fields, optionally including those of superclasses */
    public static Field[] getFieldsHierarchy(Class<?> clazz, boolean handleHierarchy, int hierachyLevel, List<String> packageFilter) {
        /* Walk up past classes that the package filter does not accept */
        while (clazz != null && !ReflectUtils.isInPackages(clazz, packageFilter)) clazz = clazz.getSuperclass();

        Field[] fields = new Field[0];
        if (clazz != null) {
            fields = ReflectUtils.concatFields(clazz.getDeclaredFields(), clazz.getFields());

            /* Go up by hierarchy, at most hierachyLevel superclasses */
            if (handleHierarchy) {
                Class<?> superClass = clazz.getSuperclass();
                int remaining = hierachyLevel;

                // A level of 0 adds no superclass, and a negative level never reaches zero, so the
                // walk goes all the way up to Object.
                while (superClass != null && remaining != 0) {
                    fields = ReflectUtils.concatFields(fields, superClass.getDeclaredFields());
                    fields = ReflectUtils.concatFields(fields, superClass.getFields());

                    superClass = superClass.getSuperclass();
                    --remaining;
                }
            }
        }
        return fields;
    }

    private static void collectMatchingFields(Class<?> clazz, FieldFilter filter, List<Field> fields) {
        Field[] allFields;

        ReflectionFilter query = filter.getQuery();
        // With no query, only the class's own declared fields are scanned.
        if (query == null) allFields = clazz.getDeclaredFields();
        else {
            if (!query.isOptional()) allFields = clazz.getDeclaredFields();
            else allFields = getFieldsHierarchy(clazz, query.isOptional(), query.getFlags(), null);
        }

        for (Field field : allFields) {
            if (filter.matches2(field)) {
                // Matching fields are made accessible so callers can read private values.
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    /* Find a Field of some type within this class, returns first match */
    public final <T> Field findFieldByType(Class<?> clazz, Class<T> fieldType, int requiredMask,
            boolean handleHierarchy, int hierachyLevel, int modifierExclude, boolean fuzzySearch,
            int stringMinLen) {
        // The fields are shared across callers, so configuration and lookup happen under one
        // class-wide lock; the nested lock taken in findFieldByQuery is reentrant.
        synchronized (IdProvider.class) {
            if (fieldQuery == null) {
                fieldQuery = new ReflectionFilter();
            }

            fieldQuery.configure(fieldType, requiredMask, handleHierarchy, hierachyLevel, modifierExclude,
                        fuzzySearch, stringMinLen);

            return findFieldByQuery(clazz, fieldQuery);
        }
    }

    /* Find a Field whose type name starts with the given prefix (case-insensitive), returns first match */
    public final Field findFieldByTypeName(Class<?> clazz, String typeName) {
        // The overriding matcher ignores the query, which stays null, so only declared fields are
        // scanned and the skip count does not apply.
        FieldFilter filter = new FieldFilter() {
            @Override
            public boolean matches2(Field candidate) {
                // For example a prefix of "android.media" matches a field of type
                // android.media.MediaPlayer.
                return candidate.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };

        // This locks the instance rather than the IdProvider class used by the other lookups, even
        // though both touch matchedFields.
        synchronized (this) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }
            matchedFields.clear();

            collectMatchingFields(clazz, filter, matchedFields);
            if (matchedFields.isEmpty()) return null;

            return matchedFields.get(0);
        }
    }

    /* Find a Field by query, returns first match */
    public final Field findFieldByQuery(Class<?> clazz, ReflectionFilter query) {
        synchronized (IdProvider.class) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }

            matchedFields.clear();
            collectFields(clazz, query, matchedFields);

            if (matchedFields.isEmpty()) return null;
            else return matchedFields.get(0);
        }
    }

    /* Find all fields that respect the query */
    public final List<Field> findFields(Class<?> clazz, ReflectionFilter query) {
        // A fresh list is used here, so all matches are returned and the shared scratch list is
        // left alone.
        List<Field> fields = new ArrayList<Field>();
        collectFields(clazz, query, fields);

        return fields;
    }

    private void collectFields(Class<?> clazz, ReflectionFilter query, List<Field> fields) {
        synchronized (IdProvider.class) {
            // The single FieldFilter is reused for every query, which keeps its skip count tied to
            // the current call.
            if (fieldFilter == null) {
                fieldFilter = new FieldFilter();
            }

            fieldFilter.setQuery(query);
            collectMatchingFields(clazz, fieldFilter, fields);
        }
    }

    /* Find static string with regex pattern */
    public static String findStaticString(Class<?> clazz, String fieldPattern) {
        return findStringField(null, clazz, fieldPattern);
    }

    public static String findStringFieldValue(Object object, String fieldPattern) {
        return findStringField(object, object.getClass(), fieldPattern);
    }

    private static String findStringField(Object object, Class<?> clazz, String fieldPattern) {
        // Only this class's own fields are scanned; superclass fields are not, and
        // getDeclaredFields returns them in no guaranteed order.
        Field[] fields = clazz.getDeclaredFields();

        for (int i = 0; i < fields.length; i++) {

            if (!fields[i].getType().equals(String.class))
                continue;

            fields[i].setAccessible(true);

            try {
                // With a null object, an instance field makes get throw; the catch skips that
                // field, so only static fields are seen.
                String fieldVal = (String) fields[i].get(object);
                if (fieldVal == null) continue;

                // matches() needs the whole value to fit the pattern: "\\d+" accepts "123" but not
                // "a123".
                if (Pattern.compile(fieldPattern).matcher(fieldVal).matches())
                    return fieldVal;
            } catch (Exception ignored) { }
        }

        return null;
    }

    /**
     * The four keys go to permute in the order KEY3, KEY1, KEY4, KEY2.
     */
    private static char JNI_KEY1 = '\u8835';
    private static char JNI_KEY2 = '\u5bcd';
    private static char JNI_KEY3 = '\u5829';
    private static char JNI_KEY4 = '\u0255';

    /* Decodes an obfuscated string literal two chars at a time; the first decoded char is the length */
    private static String decode(String js) {
        char[] from;
        if (js != null)
            from = js.toCharArray();
        else
            from = null;

        char[] c = new char[from.length];
        char[] s1 = new char[2];


        int i = 0;
        // Input is read in pairs, so its length must be even.
        while(i < from.length){
            s1[0] = from[i];
            s1[1] = from[i + 1];

            StringCipher.permute(s1, JNI_KEY3, JNI_KEY1, JNI_KEY4, JNI_KEY2);

            c[i] = s1[0];
            c[i + 1] = s1[1];

            i += 2;
        }

        // If the decoded chars were 3, 'a', 'b', 'c', len is 3 and the result is "abc".
        int len = (int) c[0];

        return new String(c, 1, len);
    }
}
