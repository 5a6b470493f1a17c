/*
 * Uses reflection to reach non-public state of Android framework classes. It gets a list of views
 * from an object returned by a static method on a class loaded by name, and reads the click and
 * touch listeners set on a View. It also exposes a field of AbsListView, reads a field of
 * VideoView and of WebView, and replaces a MediaPlayer's info, completion, prepared and
 * seek-complete listeners with wrapper objects. Every class, method and field name looked up by
 * string comes from decrypt, which slices the char table built in the static initializer. Resolved
 * Field objects are cached in static fields, and failures are logged and turned into null or an
 * empty list.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewReflector {
	/**
	 * Cached field that getViewsFromField reads the view collection from; it is resolved once, on
	 * the first call.
	 */
	private static Field childrenField = null;
	/**
	 * Class loaded in getChildViews; which name is used depends on the SDK level, and it is cached
	 * with the next field.
	 */
	private static Class holderClass = null;
	/**
	 * Result of invoking a no-argument static method on holderClass; it is passed as the receiver
	 * when childrenField is read.
	 */
	private static Object listenerInfo = null;
	private static Field viewListenerInfoField = null;

	private static Field clickListenerField = null;
	private static Field touchListenerField = null;
	private static Field absListViewField = null;

	/**
	 * Source table for decrypt; the offset and length pairs passed by callers tile it end to end,
	 * from 0 to 532.
	 */
	private static char[] encryptedChars;
	private static long xorKey;

    static {
        try {
            char[] chars = new char[532];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 532);
            encryptedChars = chars;
            xorKey = 3137785571118325275L;
        } catch (Throwable ex) {
            // Any failure is rethrown unchecked, so class initialization fails instead of leaving
            // the table unset.
            throw sneakyThrow(ex);
        }
    }

    public static List<View> getChildViews() {
        try {
            // API levels 14 to 16 and 17 and above use different class and method names; below 14
            // neither branch runs and an empty list is returned.
            if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
                // Resolution runs again only if either cached value is still null, so a failed or
                // null invoke is retried on the next call.
                if (ViewReflector.holderClass == null || ViewReflector.listenerInfo == null) {
                    ViewReflector.holderClass = Class.forName(decrypt(30, '\0', 0).intern());
                    ViewReflector.listenerInfo = ViewReflector.holderClass.getMethod(decrypt(10, '\u3aa7', 30).intern()).invoke(null);
                }
                return ViewReflector.getViewsFromField(ViewReflector.holderClass, ViewReflector.listenerInfo);
            } else if (Build.VERSION.SDK_INT >= 17) {
                if (ViewReflector.holderClass == null || ViewReflector.listenerInfo == null) {
                    ViewReflector.holderClass = Class.forName(decrypt(32, '\u2dc6', 40).intern());
                    ViewReflector.listenerInfo = ViewReflector.holderClass.getMethod(decrypt(11, '\0', 72).intern()).invoke(null);
                }
                return ViewReflector.getViewsFromField(ViewReflector.holderClass, ViewReflector.listenerInfo);
            }
        }
        catch (Throwable ex) {
            // Any reflection failure is logged, and the caller gets an empty list rather than an
            // exception.
            LogUtils.LogDebug(decrypt(19, '\0', 83).intern(), decrypt(35, '\ua964', 102).intern() + ex.getLocalizedMessage());
        }
        return new ArrayList<View>();
    }

    public static View.OnClickListener getOnClickListener(final View view) {
        try {
            Class<?> viewClass;
            Object listenerObj;
            Object listenerInfo;
            // At API 14 and below the listener field is read directly from the View; above that it
            // is read from the object that getListenerInfo returns for this view.
            if (Build.VERSION.SDK_INT <= 14) {
                viewClass = View.class;
                listenerInfo = view;
            }
            else {
                listenerInfo = (listenerObj = getListenerInfo(view));
                // A view with no listener-info object yields null at once.
                if (listenerInfo == null) {
                    return null;
                }
                viewClass = listenerObj.getClass();
            }
            synchronized (IdProvider.class) {
                if (ViewReflector.clickListenerField == null) {
                    // The field is resolved against the class of the first listener-info object
                    // seen and reused for every later view. If it cannot be found it stays null,
                    // the get below throws, and null is returned.
                    ViewReflector.clickListenerField = findDeclaredField(viewClass, decrypt(16, '\u3003', 137).intern());
                }
            }
            return (View.OnClickListener) ViewReflector.clickListenerField.get(listenerInfo);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static View.OnTouchListener getOnTouchListener(final View view) {
        try {
            Class<?> viewClass;
            Object listenerObj;
            Object listenerInfoObj;
            // Same lookup path as getOnClickListener, with its own cached field.
            if (Build.VERSION.SDK_INT <= 14) {
                viewClass = View.class;
                listenerInfoObj = view;
            }
            else {
                listenerInfoObj = (listenerObj = getListenerInfo(view));
                if (listenerInfoObj == null) {
                    return null;
                }
                viewClass = listenerObj.getClass();
            }
            synchronized (IdProvider.class) {
                if (ViewReflector.touchListenerField == null) {
                    ViewReflector.touchListenerField = findDeclaredField(viewClass, decrypt(16, '\0', 153).intern());
                }
            }
            return (View.OnTouchListener) ViewReflector.touchListenerField.get(listenerInfoObj);
        }
        catch (Exception ex) {
            return null;
        }
    }


	public static Field getAbsListViewField() {
        try {
            // The lock on IdProvider.class is shared with the listener lookups, so each cached
            // field is resolved by only one thread.
            synchronized (IdProvider.class) {
                if (absListViewField == null) {
                    absListViewField = findDeclaredField(AbsListView.class, decrypt(17, '\0', 169).intern());
                }
            }
            return absListViewField;
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static MediaPlayer getVideoViewPlayer(VideoView object) {
        // The field is looked up on every call rather than cached; a failed lookup returns null
        // without calling get.
        Field nativeField = findDeclaredField(VideoView.class, decrypt(12, '\0', 186).intern());
        if (nativeField != null) {
            try {
                return (MediaPlayer)nativeField.get(object);
            } catch (Exception e) {
                ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(23, '\0', 198).intern(), e, false);
                return null;
            }
        }

        return null;
    }
	
	public static void installInfoListener(MediaPlayer player,MediaInfoListenerWrapper.InfoHandler listener) {
		try {
			// A failed lookup leaves nativeField null, so the get throws and the failure is logged
			// through the catch.
			Field nativeField = ViewReflector.findDeclaredField(MediaPlayer.class, decrypt(15, '\0', 221).intern());
			MediaPlayer.OnInfoListener originalListener = (MediaPlayer.OnInfoListener)nativeField.get(player);
			// If a wrapper is already installed, nothing is done, so repeated calls never wrap a
			// wrapper.
			if (originalListener instanceof MediaInfoListenerWrapper){
				return;
			} else {
				// The wrapper is built from the listener currently stored, which may be null, and
				// the handler, then written back into the player.
				MediaPlayer.OnInfoListener wrapper = new MediaInfoListenerWrapper(originalListener,listener);
				nativeField.set(player, wrapper);
			}
		} catch (Exception ex) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(35, '\u5b4c', 236).intern(), ex, false);
        }
	}

    public static void installCompletionListener(final MediaPlayer player, final CompletionListenerWrapper.CompletionCallback listener) {
        try {
            Field nativeField = findDeclaredField(MediaPlayer.class, decrypt(21, '\u02fb', 271).intern());
            MediaPlayer.OnCompletionListener originalListener = (MediaPlayer.OnCompletionListener) nativeField.get(player);
            // Same install pattern as installInfoListener, applied to the completion listener
            // field.
            if (originalListener instanceof CompletionListenerWrapper) {
                return;
            }
            MediaPlayer.OnCompletionListener wrapper = new CompletionListenerWrapper(originalListener, listener);
            nativeField.set(player, wrapper);
        } catch (Exception ex) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(41, '\ube16', 292).intern(), ex, false);
        }
    }

    public static void installPreparedListener(MediaPlayer player,PreparedListenerWrapper.PreparedCallback listener) {
        try {
            Field nativeField = findDeclaredField(MediaPlayer.class, decrypt(19, '\0', 333).intern());
            MediaPlayer.OnPreparedListener originalListener = (MediaPlayer.OnPreparedListener) nativeField.get(player);
            // Same install pattern, applied to the prepared listener field.
            if (originalListener instanceof PreparedListenerWrapper) {
                return;
            }
            MediaPlayer.OnPreparedListener wrapper = new PreparedListenerWrapper(originalListener, listener);
            nativeField.set(player, wrapper);
        } catch (Exception ex) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(39, '\udd58', 352).intern(), ex, false);
        }
    }


    public static void installSeekCompleteListener(MediaPlayer player,SeekCompleteListenerWrapper.SeekCompleteCallback callback)  {
        try {
            Field nativeField = ViewReflector.findDeclaredField(MediaPlayer.class, decrypt(23, '\0', 391).intern());
            MediaPlayer.OnSeekCompleteListener originalListener = (MediaPlayer.OnSeekCompleteListener)nativeField.get(player);
            // Same install pattern, applied to the seek-complete listener field.
            if (originalListener instanceof SeekCompleteListenerWrapper){
                return;
            } else {
                MediaPlayer.OnSeekCompleteListener wrapper = new SeekCompleteListenerWrapper(originalListener,callback);
                nativeField.set(player, wrapper);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(38, '\0', 414).intern(), ex, false);
        }
    }

    public static Object getWebViewProvider(WebView entry) {
        try {
            Field factoryField = ViewReflector.findDeclaredField(WebView.class, decrypt(9, '\u2dcb', 452).intern());
            // The value is returned untyped. A lookup failure causes an exception here, which is
            // logged and turned into null.
            return factoryField.get(entry);
        } catch (Exception e) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(27, '\0', 461).intern(), e, false);
            return null;
        }
    }

	
	private static List<View> getViewsFromField(Class holderClass,Object listenerInfo) throws Exception {
    	// The field is resolved on the class passed by the first call only; holderClass is chosen
    	// by the fixed SDK level, so later calls pass the same class.
    	if (ViewReflector.childrenField == null) {
            ViewReflector.childrenField = holderClass.getDeclaredField(decrypt(6, '\ubf4b', 488).intern());
            ViewReflector.childrenField.setAccessible(true);
    	}
        Object potentialList = ViewReflector.childrenField.get(listenerInfo);
        // The stored value may be a List, returned as is, or a View array, wrapped by
        // Arrays.asList into a fixed-size list backed by that array; anything else, including
        // null, gives an empty list.
        if (potentialList instanceof List<?>) {
            return (List<View>)ViewReflector.childrenField.get(listenerInfo);
        }
        else if (potentialList instanceof View[]) {
            return Arrays.asList(((View[])ViewReflector.childrenField.get(listenerInfo)));
        }
        return new ArrayList<View>();
	}

    private static Object getListenerInfo(View view) {
        try {
            synchronized (IdProvider.class) {
                if (ViewReflector.viewListenerInfoField == null) {
                    ViewReflector.viewListenerInfoField = findDeclaredField(View.class, decrypt(13, '\u689f', 494).intern());
                }
            }
            // Returns the per-view object that holds its listeners, or null if the field is
            // missing or unreadable.
            return ViewReflector.viewListenerInfoField.get(view);
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static Field findDeclaredField(final Class<?> target, final String name) {
        try {
            final Field result = target.getDeclaredField(name);
            // setAccessible lets the private field be read and written; any failure is logged and
            // null is returned, so callers must handle null.
            result.setAccessible(true);
            return result;
        }
        catch (Exception ex) {
            ErrorLogger.logError(decrypt(19, '\0', 83).intern(), decrypt(25, '\u8c76', 507).intern(), ex, false);
            return null;
        }
    }

    // Decodes a string from the encrypted char table
    private static String decrypt(int length, char key, int offset) {
        // Character i is table[offset + i] XOR (i * xorKey) XOR key, cut to 16 bits; for i = 0 the
        // middle term is 0, so only key applies.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encryptedChars[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so a checked Throwable escapes without being
        // declared. The RuntimeException return type lets callers write "throw sneakyThrow(ex)".
        throw (T) thrown;
    }
}
