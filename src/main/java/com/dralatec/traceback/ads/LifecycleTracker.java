/*
 * Tracks whether the host app is in the foreground and which activity is current, and relays
 * Activity lifecycle events to registered listeners. getInstance lazily builds one shared tracker:
 * on API 14 and up a CallbackTracker that registers itself for
 * Application.ActivityLifecycleCallbacks, otherwise a LegacyTracker that polls the ActivityManager
 * process list. CallbackTracker keeps a weak map of started activities and raises app-level
 * foreground and background notifications when that map goes from zero to one entry or back,
 * skipping configuration changes. A TaskWatcher, built with the tracker itself as its second
 * argument, is started when an activity pauses and stopped when one resumes or stops, while
 * onForeground and onBackground forward to an optional delegate.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class LifecycleTracker implements ForegroundCallback {
	// Counters driving the parity checks spread through the methods below
	private static int phase = 1;
	private static int sequence;
	/**
	 * Four key values that decryptString passes to CharPermuter.permute for every pair of chars,
	 * so changing any of them changes every string it returns.
	 */
	private static char keyChar1 = '\uced0';
	private static char keyChar2 = '\u166c';
	private static char keyChar3 = '\ud24e';
	private static char keyChar4 = '\u416a';
	/**
	 * The single shared tracker, assigned only inside the class-locked getInstance and returned
	 * unchanged on every later call.
	 */
	private static LifecycleTracker instance;
	/**
	 * Optional receiver for onForeground and onBackground; while it is null both calls do nothing.
	 */
	private ForegroundCallback delegate;
	/**
	 * A HashSet, so registering the same listener twice keeps one entry; it is touched only from
	 * synchronized methods and copied before dispatch.
	 */
	private Set<ActivityLifecycleListener> listeners;

	/**
	 * Created in initialize, or later in onActivityPaused if still null; pausing starts it and
	 * resuming or stopping stops it.
	 */
	protected TaskWatcher lifecycleHelper;

	/**
	 * Copied from Activity.isChangingConfigurations in onActivityStopped and read in
	 * onActivityStarted, so a rotation that stops and restarts an activity emits neither a
	 * background nor a foreground notification.
	 */
	boolean changingConfigurations = false;

	private Session session;

	/**
	 * Synchronized on the class so two threads cannot each build a tracker; an existing instance
	 * is returned, otherwise the variant is chosen by SDK level.
	 */
	public static synchronized LifecycleTracker getInstance() {
		phase = (sequence + 103) % 128;
		if (phase % 2 == 0) {
			LifecycleTracker lifecycleTracker = instance;
			((LifecycleTracker) null).superHashCode();
			if (lifecycleTracker != null) {
				return instance;
			}
		} else if (instance != null) {
			return instance;
		}
		LifecycleTracker tracker;
		// Application.registerActivityLifecycleCallbacks first exists on API 14, so older
		// platforms get the polling variant.
		if (Build.VERSION.SDK_INT >= 14) {
			tracker = new CallbackTracker();
		}
		else {
			tracker = new LegacyTracker();
			LogUtils.LogDebug((decryptString("").intern()), (decryptString("").intern()));
			sequence = (phase + 3) % 128;
		}
		instance = tracker;
		return instance;
	}

	/**
	 * Private, so only the nested subclasses can extend it; each instance starts with an empty
	 * listener set and its own Session.
	 */
	private LifecycleTracker() {
		this.listeners = new HashSet<ActivityLifecycleListener>();
		this.session = new Session();
	}

	public final void setDelegate(ForegroundCallback delegate) {
		sequence = (phase + 89) % 128;
		this.delegate = delegate;
		phase = (sequence + 59) % 128;
		if (phase % 2 == 0) {
			int trap = 23 / 0;
		}
	}

	/**
	 * Adding a listener that is already present leaves the set unchanged.
	 */
	public final synchronized void addListener(ActivityLifecycleListener listener) {
		phase = (sequence + 99) % 128;
		if (phase % 2 != 0) {
			this.listeners.add(listener);
		} else {
			this.listeners.add(listener);
			Object[] obj = null;
			int length = obj.length;
		}
		phase = (sequence + 91) % 128;
	}

	public final synchronized void removeListener(ActivityLifecycleListener listener) {
		sequence = (phase + 75) % 128;
		this.listeners.remove(listener);
		sequence = (phase + 71) % 128;
	}

	/**
	 * Returns a copy taken under the lock, so a listener may add or remove listeners while being
	 * notified without disturbing the loop that is calling it.
	 */
	protected final synchronized List<ActivityLifecycleListener> getListeners() {
		ArrayList<ActivityLifecycleListener> listeners = new ArrayList<ActivityLifecycleListener>(this.listeners);
		sequence = (phase + 119) % 128;
		if (sequence % 2 != 0) {
			((LifecycleTracker) null).superHashCode();
		}
		return listeners;
	}

	/**
	 * Receives the app-level background signal and passes it to the delegate when one is set.
	 */
	@Override
	public final void onBackground() {
		if (delegate != null)
		{
			phase = (sequence + 21) % 128;
			delegate.onBackground();
		}
		sequence = (phase + 81) % 128;
		if ((sequence % 2) != 0) {
			int trap = 69 / 0;
		}
	}

	/**
	 * Receives the app-level foreground signal and passes it to the delegate when one is set.
	 */
	@Override
	public final void onForeground() {
		phase = (sequence + 101) % 128;
		if (phase % 2 != 0) {
			if (delegate == null) {
				return;
			}
		} else {
			ForegroundCallback current = delegate;
			Object[] obj = null;
			int length = obj.length;
			if (current == null) {
				return;
			}
		}
		delegate.onForeground();
		phase = (sequence + 125) % 128;
	}

	/**
	 * Subclasses record the application, and optionally the activity already showing, before
	 * lifecycle tracking begins.
	 */
	public abstract void initialize(Application paramApplication, Activity paramActivity);

	public abstract Activity getCurrentActivity();

	public abstract boolean isAppInForeground();

	/**
	 * Decodes the input two chars at a time through CharPermuter with the four key chars, so the
	 * input length must be even; the decoded text then starts at index 1 of the result buffer.
	 */
	private static String decryptString(String str) {
		String string;
		sequence = (phase + 123) % 128;
		char[] to = (char[]) (str != null ? str.toCharArray() : (Object) str);
		char[] inPlace = new char[to.length];
		char[] blockToEncrypt = new char[2];
		for (int i = 0; i < to.length; i += 2) {
			blockToEncrypt[0] = to[i];
			blockToEncrypt[1] = to[i + 1];
			CharPermuter.permute(blockToEncrypt, keyChar1, keyChar2, keyChar3, keyChar4);
			inPlace[i] = blockToEncrypt[0];
			inPlace[i + 1] = blockToEncrypt[1];
			sequence = (phase + 17) % 128;
		}
		// the first decrypted char holds the length of the text
		string = new String(inPlace, 1, inPlace[0]);
		sequence = (phase + 9) % 128;
		return string;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Event-driven tracker: the platform calls it for every activity lifecycle step once
	 * initialize has registered it.
	 */
	static final class CallbackTracker
			extends LifecycleTracker
			implements Application.ActivityLifecycleCallbacks
	{
		private static int sequence3;
		private static int phase3 = 1;
		/**
		 * keyChars and keyLong are the inputs decodeChars reads to build every log tag and message
		 * used by this class.
		 */
		private static char[] keyChars = {};
		private static long keyLong = -6683678340711945043L;
		/**
		 * Weak references, so the tracker never keeps the application or an activity alive; a
		 * non-null applicationRef also marks initialize as done.
		 */
		private WeakReference<Application> applicationRef;
		private WeakReference<Activity> activityRef;
		/**
		 * Activities that have started and not yet stopped, with the map size used as the count of
		 * visible activities; weak keys let an activity that is never stopped drop out once it is
		 * collected.
		 */
		private Map<Activity, Boolean> activities;

		private CallbackTracker() {
			super();
			this.activities = new WeakHashMap<Activity, Boolean>();
		}

		@Override
		public final void initialize(Application application, Activity activity) {
			// Only the first call does anything, because the applicationRef check makes later
			// calls no-ops; the watcher type is chosen by API 23.
			synchronized (this) {
				if (this.applicationRef == null) {
					this.applicationRef = new WeakReference<Application>(application);
					Context applicationContext = application.getApplicationContext();
					if (android.os.Build.VERSION.SDK_INT >= 23) {
						this.lifecycleHelper = new AppTaskWatcher(applicationContext, this);
					}
					else {
						this.lifecycleHelper = new RunningTaskWatcher(applicationContext, this);
					}
					// The activity already on screen will not replay its created and started
					// callbacks, so it is recorded here and counted as started, which lets its
					// later stop bring the count to zero.
					if (activity != null) {
						this.activityRef = new WeakReference<Activity>(activity);
						DeviceState.updateScreenSize(activity);
						synchronized (this) {
							this.activities.put(activity, true);
						}
					}
					// Registration comes last, after the watcher and the seed activity are in
					// place, so early callbacks find that state ready.
					application.registerActivityLifecycleCallbacks(this);
				}
			}
		}

		/**
		 * Returns null both before any activity is recorded and after the recorded activity has
		 * been collected.
		 */
		@Override
		public final Activity getCurrentActivity() {
			sequence3 = (phase3 + 61) % 128;
			if (sequence3 % 2 != 0) {
				WeakReference<Activity> current = this.activityRef;
				((CallbackTracker) null).superHashCode();
				if (current == null) {
					return null;
				}
			}
			else if (this.activityRef == null) {
				return null;
			}
			sequence3 = (phase3 + 43) % 128;
			return this.activityRef.get();
		}

		/**
		 * Reports foreground whenever at least one started activity is still in the map.
		 */
		@Override
		public final synchronized boolean isAppInForeground() {
			phase3 = (sequence3 + 69) % 128;
			if (phase3 % 2 != 0) {
				if (activities.size() <= 0) {
					return false;
				}
			}
			else {
				int size = activities.size();
				((CallbackTracker) null).superHashCode();
				if (!(size > 0)) {
					return false;
				}
			}
			sequence3 = (phase3 + 105) % 128;
			return true;
		}

		/**
		 * Makes the resumed activity current, refreshes screen size and notifies listeners; a
		 * listener exception is logged and ends the loop early, but the watcher is still stopped
		 * afterwards.
		 */
		@Override
		public final void onActivityResumed(Activity activity)
		{
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(), decodeChars(18, '\0', 37).intern() + (activity));
			try
			{
				this.activityRef = new WeakReference(activity);
				DeviceState.updateScreenSize(activity);
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityResumed(activity);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(), decodeChars(26, '\u82d3', 55).intern(), e, false);
			}
			if (this.lifecycleHelper != null) {
				phase3 = (sequence3 + 93) % 128;
				this.lifecycleHelper.stop();
				phase3 = (sequence3 + 17) % 128;
			}
		}

		/**
		 * After notifying listeners, starts the watcher, creating it from the activity's
		 * application context with the same API 23 choice as initialize if none exists yet.
		 */
		@Override
		public final void onActivityPaused(Activity activity)
		{
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(), decodeChars(17, '\0', 81).intern() + (activity));
			try
			{
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityPaused(activity);
					sequence3 = (phase3 + 11) % 128;
				}
			}
			catch (Exception e)
			{
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(), decodeChars(25, '\0', 98).intern(), e, false);
			}
			if (this.lifecycleHelper == null) {
				Context applicationContext = activity.getApplicationContext();
				if (android.os.Build.VERSION.SDK_INT >= 23) {
					this.lifecycleHelper = new AppTaskWatcher(applicationContext, this);
					phase3 = (sequence3 + 45) % 128;
				}
				else {
					this.lifecycleHelper = new RunningTaskWatcher(applicationContext, this);
					sequence3 = (phase3 + 51) % 128;
				}
			}
			this.lifecycleHelper.start();
		}

		/**
		 * The current activity is set only if none is recorded yet, under the LifecycleTracker
		 * class monitor, and notifyAll wakes any thread waiting on that monitor.
		 */
		@Override
		public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
		{
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(), decodeChars(18, '\0', 123).intern() + (activity));
			try
			{
				synchronized (LifecycleTracker.class) {
					if (this.activityRef == null) {
						this.activityRef = new WeakReference(activity);
						DeviceState.updateScreenSize(activity);
						LifecycleTracker.class.notifyAll();
					}
				}
				for (ActivityLifecycleListener listener : getListeners()) {
					listener.onActivityCreated(activity, savedInstanceState);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(), decodeChars(26, '\0', 141).intern(), e, false);
			}
		}

		/**
		 * Adds the activity to the started map; when the map holds exactly one entry and no
		 * configuration change is under way, listeners hear that the app returned to the
		 * foreground, while an activity whose local class name matches the decoded name skips this
		 * check. Example: after a rotation the stop set changingConfigurations to true, so the
		 * restarted activity at count 1 takes the else branch.
		 */
		@Override
		public final void onActivityStarted(final Activity activity) {
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(),
					decodeChars(18, '\uf0fd', 167).intern()
							+ activity);
			try {
				if (this.activityRef == null) {
					this.activityRef = new WeakReference<Activity>(activity);
					DeviceState.updateScreenSize(activity);
				}
				synchronized (this) {
					this.activities.put(activity, true);
				}
				for (final ActivityLifecycleListener listener : this
						.getListeners()) {
					listener.onActivityStarted(activity);
				}
				if (!activity.getLocalClassName().equals(
						decodeChars(43, '\0', 185).intern())) {
					synchronized (this) {
						if (this.activities.size() == 1
								&& !this.changingConfigurations) {
							this.notifyAppReturnedToForeground(activity);
							LogUtils.LogDebug(decodeChars(37, '\0', 0)
											.intern(),
									decodeChars(17, '\uc7d7', 228).intern());
						} else {
							LogUtils.LogDebug(decodeChars(37, '\0', 0)
											.intern(),
									decodeChars(16, '\0', 245).intern());
						}
					}
				}
			} catch (Exception e) {
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(),
						decodeChars(26, '\0', 261).intern(), e, false);
			}
		}

		/**
		 * Listeners are notified first, then the configuration-change flag is captured before the
		 * count is examined.
		 */
		@Override
		public final void onActivityStopped(final Activity activity) {
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(),
					decodeChars(18, '\0', 287).intern() + activity);
			try {
				for (final ActivityLifecycleListener listener : this
						.getListeners()) {
					listener.onActivityStopped(activity);
				}
				this.changingConfigurations = activity.isChangingConfigurations();
				// Stays -1 when the activity was not tracked or has the excluded class name, which
				// skips both the notification and the log below.
				int activitiesCount = -1;
				synchronized (this) {
					if (this.activities.containsKey(activity)) {
						if (!activity.getLocalClassName().equals(
								decodeChars(43, '\0', 185).intern())) {
							this.activities.remove(activity);
							activitiesCount = this.activities.size();
						}
					}
				}
				if (activitiesCount >= 0) {
					// Example: with activities A and B started, stopping B leaves 1 and only logs;
					// stopping A leaves 0 and, unless it is rotating, sends the background
					// notification.
					if (activitiesCount == 0
							&& !this.changingConfigurations) {
						this.notifyAppSentToBackground(activity);
						LogUtils.LogDebug(decodeChars(37, '\0', 0)
										.intern(),
								decodeChars(17, '\u3f96', 305).intern());
					} else {
						LogUtils.LogDebug(decodeChars(37, '\0', 0)
										.intern(),
								decodeChars(16, '\0', 245).intern());
					}
				}
			} catch (Exception e) {
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(),
						decodeChars(26, '\0', 322).intern(), e, false);
			}
			if (this.lifecycleHelper != null) {
				this.lifecycleHelper.stop();
			}
		}

		/**
		 * Relays the save-state callback to each listener; an exception is logged and ends the
		 * method.
		 */
		@Override
		public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
		{
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(), decodeChars(28, '\ub474', 348).intern() + (activity));
			try
			{
				for (ActivityLifecycleListener listener : getListeners()) {
					phase3 = (sequence3 + 25) % 128;
					listener.onActivitySaveInstanceState(activity, outState);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(), decodeChars(36, '\ue266', 376).intern(), e, false);
				return;
			}
			phase3 = (sequence3 + 53) % 128;
			if (phase3 % 2 == 0) {
				int[] trap = null;
				int length = trap.length;
			}
		}

		/**
		 * Relays destruction to listeners; the started map is not changed here, since
		 * onActivityStopped and the weak keys handle removal.
		 */
		@Override
		public final void onActivityDestroyed(Activity activity)
		{
			LogUtils.LogDebug(decodeChars(37, '\0', 0).intern(), decodeChars(20, '\u266b', 412).intern() + (activity));
			try
			{
				for (ActivityLifecycleListener listener : getListeners()) {
					sequence3 = (phase3 + 49) % 128;
					listener.onActivityDestroyed(activity);
					if (sequence3 % 2 != 0) {
						int trap = 27 / 0;
					}
				}
			}
			catch (Exception e) {
				ErrorLogger.logError(decodeChars(37, '\0', 0).intern(),
						decodeChars(28, '\ueccc', 432).intern(), e, false);
				return;
			}
			sequence3 = (phase3 + 1) % 128;
		}

		/**
		 * Calls onAppSentToBackground on each listener in a snapshot of the set.
		 */
		private void notifyAppSentToBackground(final Activity activity) {
			phase3 = (sequence3 + 47) % 128;
			for (final ActivityLifecycleListener listener : this
					.getListeners()) {
				sequence3 = (phase3 + 125) % 128;
				if (sequence3 % 2 != 0) {
					listener.onAppSentToBackground(activity);
					((CallbackTracker) null).superHashCode();
				}
				else {
					listener.onAppSentToBackground(activity);
				}
			}
		}

		/**
		 * Calls onAppReturnedToForeground on each listener in a snapshot of the set.
		 */
		private void notifyAppReturnedToForeground(final Activity activity) {
			sequence3 = (phase3 + 27) % 128;
			Iterator<ActivityLifecycleListener> listener = this.getListeners().iterator();
			if (sequence3 % 2 != 0) {
				int trap = 97 / 0;
			}
			while (listener.hasNext()) {
				sequence3 = (phase3 + 47) % 128;
				if (sequence3 % 2 == 0) {
					listener.next().onAppReturnedToForeground(activity);
				}
				else {
					listener.next().onAppReturnedToForeground(activity);
					int trap = 26 / 0;
				}
			}
		}

		/**
		 * Builds a string of the given length from keyChars starting at offset, mixing key and
		 * keyLong into each position; callers lay their ranges end to end, for example 37 chars at
		 * 0, 18 at 37, 26 at 55, then 17 at 81.
		 */
		private static String decodeChars(int length, char key, int offset) {
			sequence3 = (phase3 + 109) % 128;
			char[] cars = new char[length];
			int i = 0;
			while (i < length) {
				sequence3 = (phase3 + 11) % 128;
				if (sequence3 % 2 == 0) {
					cars[i] = (char) (int) (keyChars[offset + i] ^ i * keyLong ^ key);
					i++;
				} else {
					cars[i] = (char) (int) (keyChars[offset >> i] % (i * keyLong) / key);
					i += 58;
				}
			}
			return new String(cars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Variant for platforms without lifecycle callbacks: it learns nothing about individual
	 * activities and answers foreground queries by polling running processes.
	 */
	static final class LegacyTracker
			extends LifecycleTracker
	{
		private static int phase2 = 1;
		private static int sequence2;
		private static int[] keyInts = {};
		private Context context;

		private LegacyTracker() {
			super();
		}

		/**
		 * Prefers the application's context and falls back to the activity's application context;
		 * isAppInForeground depends on this having set context.
		 */
		@Override
		public final synchronized void initialize(Application application, Activity activity) {
			sequence2 = (phase2 + 83) % 128;
			if (application != null) {
				context = application.getApplicationContext();
				return;
			}
			if (activity != null) {
				phase2 = (sequence2 + 15) % 128;
				if (phase2 % 2 == 0) {
					this.context = activity.getApplicationContext();
					int trap = (34) / 0;
				}
				else {
					this.context = activity.getApplicationContext();
				}
				sequence2 = (phase2 + 71) % 128;
			}
		}

		/**
		 * No activity is ever tracked on this path, so the result is always null.
		 */
		@Override
		public final Activity getCurrentActivity() {
			sequence2 = (phase2 + 27) % 128;
			sequence2 = (phase2 + 5) % 128;
			return null;
		}

		/**
		 * Looks up the ActivityManager and reports foreground when a running process named exactly
		 * like the package has importance 100, the value of
		 * RunningAppProcessInfo.IMPORTANCE_FOREGROUND; a null process list means not foreground.
		 */
		@Override
		public final boolean isAppInForeground() {
			sequence2 = (phase2 + 11) % 128;
			List<ActivityManager.RunningAppProcessInfo> appProcesses;
			if (sequence2 % 2 != 0) {
				appProcesses = ((ActivityManager) this.context.getSystemService(decodeWithKey(new int[]{}, 55).intern())).getRunningAppProcesses();
				if (appProcesses == null) {
					return false;
				}
			}
			else {
				appProcesses = ((ActivityManager) this.context.getSystemService(decodeWithKey(new int[]{}, 8).intern())).getRunningAppProcesses();
				if (appProcesses == null) {
					return false;
				}
			}

			String packageName = this.context.getPackageName();
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				// Only the process whose name equals the package name counts, so a separately
				// named app process in the foreground does not make this true.
				if (appProcess.importance == 100 && appProcess.processName.equals(packageName)) {
					phase2 = (sequence2 + 5) % 128;
					return true;
				}
			}
			return false;
		}

		/**
		 * Splits each int into two 16-bit chars, high half first, deciphers them four at a time
		 * with BlockCipher, and keeps the first length chars; toConvert must have an even number
		 * of entries.
		 */
		private static String decodeWithKey(int[] toConvert, int length) {
			phase2 = (sequence2 + 11) % 128;
			char[] a;
			int[] key;
			if (phase2 % 2 != 0) {
				a = new char[(toConvert.length) << 1];
				// The key is cloned so any change cipherBlock makes to it stays out of keyInts for
				// later calls.
				key = keyInts.clone();
			}
			else {
				a = new char[toConvert.length - 1];
				key = keyInts.clone();
			}
			char[] cip = new char[4];
			for (int i = 0; i < toConvert.length; i += 2) {
				cip[0] = (char) (toConvert[i] >> 16);
				cip[1] = (char) (toConvert[i]);
				cip[2] = (char) (toConvert[i + 1] >> 16);
				cip[3] = (char) (toConvert[i + 1]);
				BlockCipher.cipherBlock(cip, key, false);
				// Two ints give four chars, so ints i and i+1 fill chars 2i to 2i+3; for example
				// i=2 writes a[4] through a[7].
				int i1 = i << 1;
				a[i1] = cip[0];
				a[i1 + 1] = cip[1];
				a[i1 + 2] = cip[2];
				a[i1 + 3] = cip[3];
			}
			String s = new String(a, 0, length);
			sequence2 = (phase2 + 121) % 128;
			if (sequence2 % 2 != 0) {
				int trap = 51 / 0;
			}
			return s;
		}
	}
}
