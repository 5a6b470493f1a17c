package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionHelpersTest {

    public static class Base {
        String baseText = "c";

        public static int twice(int value) {
            return value * 2;
        }

        public void inherited() {
        }
    }

    public static class Sample extends Base {
        final Runnable fixed = null;
        Runnable swappable;
        String text = "a";
        Sample child;
        String nothing;

        public Sample() {
        }

        public Sample(String text) {
            this.text = text;
        }

        public long add(long a, int b) {
            return a + b;
        }

        public static String tag() {
            return "t";
        }
    }

    @Test
    public void findsAndCallsMethodsByArgumentValues() throws Exception {
        Sample sample = new Sample();
        Method add = ReflectUtils.findMethod(sample, "add", Arrays.<Object>asList(2, 3));
        assertEquals(5L, add.invoke(sample, 2, 3));
        assertSame(add, ReflectUtils.findMethod(sample, "add", Arrays.<Object>asList(2, 3)));

        Method twice = ReflectUtils.findMethod(Sample.class, "twice", Arrays.<Object>asList(4));
        assertEquals(8, twice.invoke(null, 4));
        assertNull(ReflectUtils.findMethod(sample, "add", Arrays.<Object>asList("2", 3)));
        assertEquals(add, ReflectUtils.resolveMethod(sample, "add", Arrays.<Class>asList(long.class, int.class)));
    }

    @Test
    public void instantiatesWithAMatchingConstructorElseThrows() throws Exception {
        Sample made = (Sample) ReflectUtils.instantiate(Sample.class, Arrays.<Object>asList("x"));
        assertEquals("x", made.text);
        assertThrows(NoSuchMethodException.class,
                () -> ReflectUtils.instantiate(Sample.class, Arrays.<Object>asList(1, 2)));
    }

    @Test
    public void methodFinderAppliesModifierMasksAndHierarchy() {
        MethodSignature statics = new MethodSignature();
        statics.setState(Modifier.STATIC, 0, false, 0);
        assertEquals(Collections.singletonList("tag"), names(new MethodFinder().findMethods(Sample.class, statics)));

        MethodSignature withSuper = new MethodSignature();
        withSuper.setState(Modifier.PUBLIC, Modifier.STATIC, true, 1);
        List<String> found = names(new MethodFinder().findMethods(Sample.class, withSuper));
        assertTrue(found.contains("add"));
        assertTrue(found.contains("inherited"));
        assertFalse(found.contains("twice"));
    }

    @Test(timeout = 10000)
    public void unknownBuilderNameEndsWithNull() {
        assertNull(new MethodSignature.Builder().invoke2("zz", new ArrayList<Object>(), null, null));
    }

    @Test
    public void fieldFinderExcludesModifiersAndMatchesType() throws Exception {
        FieldFinder finder = new FieldFinder();
        Field field = finder.findFieldByType(Sample.class, Runnable.class, 0, true, 0, Modifier.FINAL, false, 0);
        assertEquals("swappable", field.getName());

        ReflectionFilter texts = FieldFinder.newQueryBuilder().withFilterClass(String.class).build();
        assertEquals(new HashSet<String>(Arrays.asList("text", "nothing")),
                new HashSet<String>(fieldNames(finder.findFields(Sample.class, texts))));
        assertEquals("a", FieldFinder.findStringFieldValue(new Sample(), "a"));
    }

    public static class PlayerHolder {
        final android.media.MediaPlayer.OnCompletionListener fixed = null;
        android.media.MediaPlayer.OnCompletionListener listener;
    }

    @Test
    public void wrapsTheCompletionListenerHeldInAField() {
        final List<String> calls = new ArrayList<String>();
        PlayerHolder holder = new PlayerHolder();
        holder.listener = mp -> calls.add("original");
        new FieldFinder().wrapCompletionListener(PlayerHolder.class, holder, mp -> calls.add("sdk"));

        assertTrue(holder.listener instanceof CompletionListenerWrapper);
        holder.listener.onCompletion(null);
        assertEquals(Arrays.asList("sdk", "original"), calls);
        android.media.MediaPlayer.OnCompletionListener wrapped = holder.listener;
        new FieldFinder().wrapCompletionListener(PlayerHolder.class, holder, mp -> calls.add("again"));
        assertSame(wrapped, holder.listener);
    }

    @Test
    public void objectGraphSearchFindsStringsThroughFieldsAndSuperclasses() {
        Sample root = new Sample();
        root.child = new Sample("b");
        List<String> strings = new ObjectGraphSearcher().findStrings(root,
                Collections.singletonList(Sample.class.getName()), 3);
        assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), new HashSet<String>(strings));
    }

    @Test
    public void eventFilterChecksTheFoundFieldsType() throws Exception {
        Sample sample = new Sample();
        CallResult<Object> text = ObjectGraphSearcher.ofField(Sample.class.getDeclaredField("text"), sample);
        assertTrue(new EventFilter.Builder().setExactType(String.class).build().matches(text, null, null, null));
        assertFalse(new EventFilter.Builder().setExactType(Object.class).build().matches(text, null, null, null));
        assertTrue(new EventFilter.Builder().setAssignableType(Object.class).build().matches(text, null, null, null));
    }

    private static List<String> names(List<Method> methods) {
        List<String> names = new ArrayList<String>();
        for (Method m : methods) {
            names.add(m.getName());
        }
        return names;
    }

    private static List<String> fieldNames(List<Field> fields) {
        List<String> names = new ArrayList<String>();
        for (Field f : fields) {
            names.add(f.getName());
        }
        return names;
    }
}
