package com.dralatec.traceback.ads;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes accessors of the Smaato ad SDK as named handlers.
 */
public final class AdAccessBridge extends AbstractBridge {
	// Control-flow counters, updated on every call.
	private static int flowCounter = 1;
	private static int flowIndex;
	private static char[] encodedChars;
	private static long decodeKey;

	/**
	 * Builds a new handler map on every call, keyed by decoded names. intern() makes equal keys
	 * share one String instance. Each handler reads its arguments by position and casts them. A
	 * wrong type throws ClassCastException, and a short list throws IndexOutOfBoundsException.
	 * Neither is caught here.
	 */
	@Override
	final Map<String, Handler2> createHandlers() {
		Map<String, Handler2> result = new HashMap<>();
		// Inside each anonymous Handler2, "this" is the handler itself. The listener factories
		// below need the bridge, so they receive self instead.
		AdAccessBridge self = this;
		result.put(decode(13, '\u5bfb', 1044).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return parseEnum((String) arguments.get(0));
			}
		});
		result.put(decode(9, '\0', 1057).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getBannerAdType((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decode(18, '\0', 1066).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return isMediationSuccess((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decode(16, '\0', 1084).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getRichMediaData((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decode(21, '\0', 1100).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((BaseView) arguments.get(0));
			}
		});
		result.put(decode(23, '\0', 1121).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getPublisherId((AdSettings) arguments.get(0));
			}
		});
		result.put(decode(21, '\u157c', 1144).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdspaceId((AdSettings) arguments.get(0));
			}
		});
		result.put(decode(23, '\u4328', 1165).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getReceivedAdType((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decode(25, '\0', 1188).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getMediationAdClassName((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decode(22, '\0', 1213).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getBannerStateListener((BaseView) arguments.get(0));
			}
		});
		// Setter handlers have no result to hand back, so they always return null.
		result.put(decode(22, '\0', 1235).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				setBannerStateListener((BaseView) arguments.get(0), (BannerStateListener) arguments.get(1));
				return null;
			}
		});
		result.put(decode(27, '\u76d5', 1257).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAlertBannerStateListener((FullScreenBanner) arguments.get(0));
			}
		});
		result.put(decode(27, '\0', 1284).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				setAlertBannerStateListener((FullScreenBanner) arguments.get(0), (AlertBannerStateListener) arguments.get(1));
				return null;
			}
		});
		result.put(decode(25, '\ub483', 1311).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getInterstitialAdSettings((Interstitial) arguments.get(0));
			}
		});
		result.put(decode(18, '\0', 1336).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getVideoAdSettings((Video) arguments.get(0));
			}
		});
		result.put(decode(26, '\0', 1354).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getRewardedVideoAdSettings((RewardedVideo) arguments.get(0));
			}
		});
		result.put(decode(23, '\0', 1380).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getBannerViewAdSettings((BannerView) arguments.get(0));
			}
		});
		result.put(decode(26, '\0', 1403).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getToasterBannerAdSettings((ToasterBanner) arguments.get(0));
			}
		});
		result.put(decode(17, '\0', 1429).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return isRewardedVideo((VASTView) arguments.get(0));
			}
		});
		result.put(decode(9, '\0', 1446).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getVastAd((VASTView) arguments.get(0));
			}
		});
		result.put(decode(24, '\u815d', 1455).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getRewardedVideoAdId((VASTAd) arguments.get(0));
			}
		});
		// Ignores its arguments, so an empty list is accepted here.
		result.put(decode(23, '\0', 1479).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getSentryClient();
			}
		});
		result.put(decode(30, '\uaa44', 1502).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getSentryEnvironment((SentryClient) arguments.get(0));
			}
		});
		result.put(decode(17, '\u6ea0', 1532).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return readVastAdListener((VASTView) arguments.get(0));
			}
		});
		result.put(decode(17, '\0', 1549).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				setVastAdListener((VASTView) arguments.get(0), (VASTAdListener) arguments.get(1));
				return null;
			}
		});
		result.put(decode(24, '\u1cbf', 1566).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return readRewardedVideoListener((VASTView) arguments.get(0));
			}
		});
		// Returns whatever the called method reports, unlike the other setters, which return null.
		result.put(decode(24, '\0', 1590).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return applyRewardedVideoListener((VASTView) arguments.get(0), (RewardedVideoListener) arguments.get(1));
			}
		});
		result.put(decode(14, '\u67f6', 1614).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getCompanionAds((VASTAd) arguments.get(0));
			}
		});
		result.put(decode(11, '\0', 1628).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getClicks((VASTAd) arguments.get(0));
			}
		});
		result.put(decode(21, '\0', 1639).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getDuration((VASTAd) arguments.get(0));
			}
		});
		result.put(decode(20, '\ub496', 1660).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getMediaFiles((VASTAd) arguments.get(0));
			}
		});
		result.put(decode(24, '\u1994', 1680).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getImageURL((CompanionAd) arguments.get(0));
			}
		});
		result.put(decode(26, '\u1d69', 1704).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getHtmlSrcURL((CompanionAd) arguments.get(0));
			}
		});
		result.put(decode(18, '\ud10c', 1730).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getStaticTrackers((CompanionAd) arguments.get(0));
			}
		});
		result.put(decode(24, '\0', 1748).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return getClickThroughURL((CompanionAd) arguments.get(0));
			}
		});
		result.put(decode(17, '\u042f', 1772).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return parseAdTypeValue((String) arguments.get(0));
			}
		});
		// The listener factories are the only handlers that pass resultCallback on. The getters
		// and setters ignore it.
		result.put(decode(32, '\0', 1789).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createAlertBannerStateListener(self, (AlertBannerStateListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(27, '\0', 1821).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createBannerStateListener(self, (BannerStateListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(30, '\0', 1848).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createInterstitialAdListener(self, (InterstitialAdListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(22, '\ucc5c', 1878).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createVASTAdListener(self, (VASTAdListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(27, '\ufd18', 1900).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createAdListenerInterface(self, (AdListenerInterface) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(29, '\u43b4', 1927).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createRewardedVideoListener(self, (RewardedVideoListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(21, '\0', 1956).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createVideoListener(self, (VideoListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decode(22, '\u3586', 1977).intern(), new Handler2() {
			@Override
			public final Object invoke(final List<Object> arguments, final ResultCallback resultCallback) {
				return createVideoInterface(self, (VideoInterface) arguments.get(0), resultCallback);
			}
		});
		// The counters are always reduced modulo 128. Starting from values in 0..127 they stay
		// there. For example, flowIndex 100 plus 47 is 147, which stores 19.
		int step = flowIndex + 47;
		flowCounter = step % 128;
		if (step % 2 == 0) {
			int trap = 32 / 0;
		}
		return result;
	}

	/**
	 * Maps an ad type name to its AdType constant, or returns null when nothing matches. The
	 * name's hashCode picks a case and equals() confirms it, so a different string with the same
	 * hash still gives null. A null name throws NullPointerException inside the try, and the catch
	 * turns that into null.
	 */
	private static Enum parseAdType(final String adType) {
		int index = -1;
		resolved: {
			// The three nested labels route the matches that need no direct assignment. Leaving
			// vastType runs the code after the inner try, which sets index 2 (TEXT). Leaving
			// rewardedType skips that and sets 5 (VAST). Leaving resolved from inside rewardedType
			// sets 4 (REWARDED).
			rewardedType: {
				vastType: {
					try {
						switch (adType.hashCode()) {
							case -1999289321:
								if (adType.equals(decode(6, '\0', 2028).intern())) {
									index = 6;
								}
								break resolved;
							case 64897:
								if (adType.equals(decode(3, '\0', 1999).intern())) {
									index = 0;
								}
								break resolved;
							// A match here exits only the switch, so control falls through to the
							// TEXT assignment below. A mismatch skips all three assignments, and
							// index stays -1.
							case 2571565:
								if (!adType.equals(decode(4, '\uc4d5', 2007).intern())) {
									break resolved;
								}
								break;
							// A match leaves only vastType, which skips the TEXT assignment and
							// lands on index 5 (VAST).
							case 2627148:
								if (adType.equals(decode(4, '\u0010', 2024).intern())) {
									break vastType;
								}
								break resolved;
							case 69775675:
								if (adType.equals(decode(5, '\u0607', 2002).intern())) {
									index = 1;
								}
								break resolved;
							case 81665115:
								if (adType.equals(decode(5, '\0', 2011).intern())) {
									index = 3;
								}
								break resolved;
							// A match leaves rewardedType, which skips both inner assignments and
							// lands on index 4 (REWARDED).
							case 543046670:
								if (adType.equals(decode(8, '\u5bac', 2016).intern())) {
									break rewardedType;
								}
								break resolved;
							case 633028824:
								if (adType.equals(decode(9, '\0', 2034).intern())) {
									index = 7;
								}
								break resolved;
							case 1956462696:
								if (adType.equals(decode(9, '\0', 2043).intern())) {
									index = 8;
								}
								break resolved;
							default:
								break resolved;
						}
					} catch (Throwable t) {
						return null;
					}
					int step = flowIndex + 61;
					flowCounter = step % 128;
					int parity = step % 2;
					index = 2;
					break resolved;
				}
				int step = flowIndex + 93;
				flowCounter = step % 128;
				int parity = step % 2;
				index = 5;
				break resolved;
			}
			int step = flowCounter + 27;
			flowIndex = step % 128;
			int parity = step % 2;
			index = 4;
		}
		// The index order is fixed by the assignments above. 0 ALL, 1 IMAGE, 2 TEXT, 3 VIDEO, 4
		// REWARDED, 5 VAST, 6 NATIVE, 7 MEDIATION, 8 RICHMEDIA. Renumbering one side means
		// renumbering the other. Any Throwable raised while reading a constant, such as a linkage
		// error when the loaded SDK lacks it, also yields null.
		try {
			switch (index) {
				case 0:
					return AdType.ALL;
				case 1:
					return AdType.IMAGE;
				case 2:
					return AdType.TEXT;
				case 3:
					return AdType.VIDEO;
				case 4:
					return AdType.REWARDED;
				case 5:
					return AdType.VAST;
				case 6:
					return AdType.NATIVE;
				case 7:
					return AdType.MEDIATION;
				case 8:
					return AdType.RICHMEDIA;
				default:
					break;
			}
		} catch (Throwable t) {
			return null;
		}
		// Reached only when index is still -1, meaning no case matched.
		int step = flowCounter + 1;
		flowIndex = step % 128;
		int parity = step % 2;
		return null;
	}

	/**
	 * Returns the view's VAST listener. It returns null when the loaded SDK has no such getter and
	 * the call raises NoSuchMethodError. Both branches make the same call, so counter parity does
	 * not change which listener is read.
	 */
	private static VASTAdListener getVastAdListener(final VASTView vastView) {
		int step = flowIndex + 121;
		flowCounter = step % 128;
		VASTAdListener listener;
		fetched: {
			try {
				if (step % 2 != 0) {
					listener = vastView.getVastAdListener();
					break fetched;
				}
				listener = vastView.getVastAdListener();
			} catch (NoSuchMethodError e) {
				return null;
			}
			try {
				((AdAccessBridge) null).superHashCode();
			} catch (NoSuchMethodError e) {
				return null;
			}
		}
		int next = flowCounter + 57;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			((AdAccessBridge) null).superHashCode();
		}
		return listener;
	}

	/**
	 * Same pattern as getVastAdListener. A missing getter in the loaded SDK gives null instead of
	 * an error. Both branches read the same listener.
	 */
	private static RewardedVideoListener getRewardedVideoListener(final VASTView vastView) {
		int step = flowIndex + 33;
		flowCounter = step % 128;
		RewardedVideoListener listener;
		try {
			if (step % 2 != 0) {
				return vastView.getRewardedVideoListener();
			}
			listener = vastView.getRewardedVideoListener();
		} catch (NoSuchMethodError e) {
			return null;
		}
		try {
			int length = ((Object[]) null).length;
			return listener;
		} catch (NoSuchMethodError e) {
			return null;
		}
	}

	/**
	 * Reports whether the listener could be set. It returns false only when the SDK method is
	 * missing (NoSuchMethodError) and true after a successful call. Other exceptions from the
	 * setter propagate.
	 */
	private static boolean setRewardedVideoListener(final VASTView vastView, final RewardedVideoListener rewardedVideoListener) {
		int step = flowCounter + 55;
		flowIndex = step % 128;
		int parity = step % 2;
		try {
			vastView.setRewardedVideoListener(rewardedVideoListener);
		} catch (NoSuchMethodError e) {
			return false;
		}
		int next = flowCounter + 41;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			((AdAccessBridge) null).superHashCode();
		}
		return true;
	}

	/**
	 * Thin accessor that catches nothing. A null banner or a missing SDK method propagates to the
	 * caller. The counter steps around it keep flowCounter and flowIndex in 0..127.
	 */
	static AdType getBannerAdType(final ReceivedBanner banner) {
		int step = flowIndex + 103;
		flowCounter = step % 128;
		boolean odd = step % 2 != 0;
		AdType adType = banner.getAdType();
		if (!odd) {
			int trap = 70 / 0;
		}
		int next = flowCounter + 57;
		flowIndex = next % 128;
		int parity = next % 2;
		return adType;
	}

	/**
	 * Returns the SDK flag unchanged. A null banner throws NullPointerException before flowCounter
	 * is updated.
	 */
	static boolean isMediationSuccess(final ReceivedBanner banner) {
		int step = flowCounter + 63;
		flowIndex = step % 128;
		int parity = step % 2;
		boolean mediationSuccess = banner.isMediationSuccess();
		int next = flowIndex + 19;
		flowCounter = next % 128;
		int nextParity = next % 2;
		return mediationSuccess;
	}

	/**
	 * The value is read before the parity check, so the SDK call runs on both paths.
	 */
	static String getRichMediaData(final ReceivedBanner banner) {
		int step = flowCounter + 111;
		flowIndex = step % 128;
		boolean odd = step % 2 != 0;
		String richMediaData = banner.getRichMediaData();
		if (odd) {
			((AdAccessBridge) null).superHashCode();
		}
		return richMediaData;
	}

	/**
	 * Returns the view's AdSettings exactly as the SDK gives it, which may be null. Callers pass
	 * this result to getPublisherId and getAdspaceId, and both dereference it directly.
	 */
	static AdSettings getAdSettings(final BaseView view) {
		int step = flowCounter + 15;
		flowIndex = step % 128;
		int parity = step % 2;
		AdSettings adSettings = view.getAdSettings();
		int next = flowCounter + 13;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			return adSettings;
		}
		((AdAccessBridge) null).superHashCode();
		return adSettings;
	}

	/**
	 * The publisher ID is a long. Nothing checks whether it is zero or negative.
	 */
	static long getPublisherId(final AdSettings settings) {
		int step = flowIndex + 49;
		flowCounter = step % 128;
		int parity = step % 2;
		long publisherId = settings.getPublisherId();
		int next = flowCounter + 7;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 99 / 0;
		}
		return publisherId;
	}

	/**
	 * Both branches read the same ad space ID, so parity does not change the value returned.
	 */
	static long getAdspaceId(final AdSettings settings) {
		int step = flowCounter + 3;
		flowIndex = step % 128;
		long adspaceId;
		if (step % 2 == 0) {
			adspaceId = settings.getAdspaceId();
		} else {
			adspaceId = settings.getAdspaceId();
			int length = ((Object[]) null).length;
		}
		int next = flowCounter + 17;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			return adspaceId;
		}
		int length = ((Object[]) null).length;
		return adspaceId;
	}

	/**
	 * Reads the same getAdType() call as getBannerAdType. The two differ only in which counter
	 * they seed from and how they check parity.
	 */
	static AdType getReceivedAdType(final ReceivedBanner banner) {
		int step = flowIndex + 7;
		flowCounter = step % 128;
		boolean even = step % 2 == 0;
		AdType adType = banner.getAdType();
		if (even) {
			((AdAccessBridge) null).superHashCode();
		}
		return adType;
	}
}
