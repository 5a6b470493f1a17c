package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public final class AdTracker extends AbstractBridge {

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> map = new HashMap<>();
        final AdTracker bridge = this;
        map.put(decryptString2(13, '\u0000', 2479).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
                return AdTracker.campaignOf(activity);
            }
        });
        map.put(decryptString2(14, '\u577f', 2492).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.packageNameOf(ad);
            }
        });
        map.put(decryptString2(11, '\uc0c8', 2506).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.clickUrlOf(ad);
            }
        });
        map.put(decryptString2(11, '\uc8d5', 2517).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.linkTypeOf(ad);
            }
        });
        map.put(decryptString2(11, '\u0000', 2528).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.imageUrlOf(ad);
            }
        });
        map.put(decryptString2(10, '\u0000', 2539).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.iconUrlOf(ad);
            }
        });
        map.put(decryptString2(9, '\ube90', 2549).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return AdTracker.adTypeOf(ad);
            }
        });
        map.put(decryptString2(29, '\u7f39', 2558).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterVideoOutListener listener = (InterVideoOutListener) args.get(0);
                return AdTracker.wrapInterVideoOutListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(28, '\u0000', 2587).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterstitialListener listener = (InterstitialListener) args.get(0);
                return AdTracker.wrapInterstitialListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(30, '\u0000', 2615).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InteractiveAdsListener listener = (InteractiveAdsListener) args.get(0);
                return AdTracker.wrapInteractiveAdsListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(33, '\u0000', 2645).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterstitialVideoListener listener = (InterstitialVideoListener) args.get(0);
                return AdTracker.wrapInterstitialVideoListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(27, '\ufeff', 2678).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                RewardVideoListener listener = (RewardVideoListener) args.get(0);
                return AdTracker.wrapRewardVideoListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(30, '\u0000', 2705).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener) args.get(0);
                return AdTracker.wrapNativeTrackingListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(24, '\u21ea', 2735).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                NativeListener.NativeAdListener listener = (NativeListener.NativeAdListener) args.get(0);
                return AdTracker.wrapNativeAdListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(31, '\u634b', 2759).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                AppWallTrackingListener listener = (AppWallTrackingListener) args.get(0);
                return AdTracker.wrapAppWallTrackingListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(27, '\ub0d9', 2790).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                OnMTGMediaViewListener listener = (OnMTGMediaViewListener) args.get(0);
                return AdTracker.wrapMediaViewListener(bridge, listener, callback);
            }
        });
        int step = sequence + 111;
        phase = step % 128;
        int branch = step % 2;
        return map;
    }

    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int step = sequence + 57;
        phase = step % 128;
        int branch = step % 2 == 0 ? 84 : 42;
        CampaignEx campaignEx = activity.getCampaignEx();
        if (branch != 42) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = sequence + 93;
        phase = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return campaignEx;
        }
        try {
            int trap = 65 / 0;
            return campaignEx;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String packageNameOf(CampaignEx ad) {
        int step = sequence + 57;
        phase = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        String packageName = ad.getPackageName();
        if (branch != 1) {
            try {
                ((AdTracker) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = phase + 53;
        sequence = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return packageName;
        }
        try {
            int trap = 32 / 0;
            return packageName;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String clickUrlOf(CampaignEx ad) {
        int step = phase + 77;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String clickURL = ad.getClickURL();
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickURL;
    }

    static int linkTypeOf(CampaignEx ad) {
        int step = phase + 41;
        sequence = step % 128;
        int branch = step % 2;
        int linkType = ad.getLinkType();
        int nextStep = phase + 101;
        sequence = nextStep % 128;
        if ((nextStep % 2 != 0 ? 29 : 49) != 49) {
            try {
                int length = ((Object[]) null).length;
                return linkType;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linkType;
    }

    static String imageUrlOf(CampaignEx ad) {
        int step = phase + 111;
        sequence = step % 128;
        int branch = step % 2;
        String imageUrl = ad.getImageUrl();
        int nextStep = phase + 37;
        sequence = nextStep % 128;
        int nextBranch = nextStep % 2;
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx ad) {
        int step = phase + 7;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String iconUrl = ad.getIconUrl();
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return iconUrl;
    }

    static int adTypeOf(CampaignEx ad) {
        int step = phase + 61;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        int adType = ad.getAdType();
        if (branch != 0) {
            try {
                ((AdTracker) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return adType;
    }

    static InterVideoOutListenerAdapter wrapInterVideoOutListener(AdTracker tracker, InterVideoOutListener listener, ResultCallback callback) {
        InterVideoOutListenerAdapter wrapper = tracker.new InterVideoOutListenerAdapter(listener, callback);
        int step = phase + 13;
        sequence = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int trap = 31 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static ListenerWrapper wrapInterstitialListener(AdTracker tracker, InterstitialListener listener, ResultCallback callback) {
        ListenerWrapper wrapper = tracker.new ListenerWrapper(listener, callback);
        int step = phase + 103;
        sequence = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static ListenerProxy wrapInteractiveAdsListener(AdTracker tracker, InteractiveAdsListener listener, ResultCallback callback) {
        ListenerProxy wrapper = tracker.new ListenerProxy(listener, callback);
        int step = phase + 61;
        sequence = step % 128;
        if ((step % 2 != 0 ? 76 : 36) != 36) {
            try {
                int trap = 28 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static ListenerProxy2 wrapInterstitialVideoListener(AdTracker tracker, InterstitialVideoListener listener, ResultCallback callback) {
        ListenerProxy2 wrapper = tracker.new ListenerProxy2(listener, callback);
        int step = phase + 37;
        sequence = step % 128;
        if ((step % 2 != 0 ? 33 : 5) != 33) {
            return wrapper;
        }
        try {
            int trap = 66 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static RewardVideoForwarder wrapRewardVideoListener(AdTracker tracker, RewardVideoListener listener, ResultCallback callback) {
        RewardVideoForwarder wrapper = tracker.new RewardVideoForwarder(listener, callback);
        int step = sequence + 77;
        phase = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static TrackingListenerProxy wrapNativeTrackingListener(AdTracker tracker, NativeListener.NativeTrackingListener listener, ResultCallback callback) {
        TrackingListenerProxy wrapper = tracker.new TrackingListenerProxy(listener, callback);
        int step = sequence + 9;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static NativeAdListenerWrapper wrapNativeAdListener(AdTracker tracker, NativeListener.NativeAdListener listener, ResultCallback callback) {
        NativeAdListenerWrapper wrapper = tracker.new NativeAdListenerWrapper(listener, callback);
        int step = sequence + 11;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static AppWallListenerWrapper wrapAppWallTrackingListener(AdTracker tracker, AppWallTrackingListener listener, ResultCallback callback) {
        AppWallListenerWrapper wrapper = tracker.new AppWallListenerWrapper(listener, callback);
        int step = sequence + 69;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static MediaViewForwarder wrapMediaViewListener(AdTracker tracker, OnMTGMediaViewListener listener, ResultCallback callback) {
        MediaViewForwarder wrapper = tracker.new MediaViewForwarder(listener, callback);
        int step = phase + 115;
        sequence = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    private static int sequence;
    private static int phase = 1;
    private static char[] charTable4;
    private static long cipherKey;

    // Decodes a string from the character table, starting at the given offset.
    private static String decryptString2(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? (char) 29 : '.') == 29) {
            int step = phase + 77;
            sequence = step % 128;
            int branch = step % 2;
            chars[index] = (char) (((long) charTable4[offset + index]) ^ ((((long) index) * cipherKey) ^ ((long) key)));
            index++;
            int nextStep = sequence + 113;
            phase = nextStep % 128;
            int nextBranch = nextStep % 2;
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
