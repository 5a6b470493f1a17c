package com.dralatec.traceback.ads;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

public final class AdAccessBridge extends AbstractBridge {
    private static int counter = 1;
    private static long mask = 0L;
    class BannerListenerWrapper implements BannerStateListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB = 0;
        private static int decodeKey = 108;
        private AdAccessBridge owner = AdAccessBridge.this;
        private BannerStateListener listener;
        private ResultCallback session;

        BannerListenerWrapper(BannerStateListener listener, ResultCallback callback) {
            this.listener = listener;
            this.session = callback;
        }

        @Override
        public void onWillOpenLandingPage(BaseView baseView) {
            int i = flagB + 99;
            flagA = i % 128;
            if (i % 2 == 0) {
                String s = decodeString(false, 50, 6615, "", 111).intern();
                // zero-length array: the store below throws ArrayIndexOutOfBoundsException
                Object[] args = new Object[0];
                args[0] = baseView;
                this.owner.invokeCallback(this, this.session, s, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(true, 37, 208, "", 41).intern(), baseView);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onWillOpenLandingPage(baseView);
            i = flagA + 85;
            flagB = i % 128;
        }

        @Override
        public void onWillCloseLandingPage(BaseView baseView) {
            int i = flagA + 85;
            flagB = i % 128;
            if (i % 2 != 0) {
                String s = decodeString(true, 25, 11039, "", 83).intern();
                // zero-length array: the store below throws ArrayIndexOutOfBoundsException
                Object[] args = new Object[0];
                args[0] = baseView;
                this.owner.invokeCallback(this, this.session, s, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(true, 10, 208, "", 42).intern(), baseView);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onWillCloseLandingPage(baseView);
            i = flagB + 23;
            flagA = i % 128;
        }

        @Override
        public final Object getListener() {
            int i = flagB + 37;
            flagA = i % 128;
            Object obj = this.listener;
            i = flagB + 121;
            flagA = i % 128;
            if (i % 2 == 0) {
                // deliberate NullPointerException on this path
                ((BannerListenerWrapper) null).superHashCode();
            }
            return obj;
        }

        private static String decodeString(boolean z, int i, int i2, String str, int i3) {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            char[] cArr = new char[i3];
            int i5 = 0;
            while (true) {
                boolean z2 = true;
                if (i5 >= i3) {
                    break;
                }
                int i6 = flagA + 119;
                flagB = i6 % 128;
                if (i6 % 2 != 0) {
                    z2 = false;
                }
                if (z2) {
                    cArr[i5] = (char) (toCharArray[i5] + i2);
                    cArr[i5] = (char) (cArr[i5] - decodeKey);
                    i5++;
                } else {
                    cArr[i5] = (char) (i2 / toCharArray[i5]);
                    cArr[i5] = (char) (cArr[i5] % decodeKey);
                    i5 += 93;
                }
                i6 = flagB + 31;
                flagA = i6 % 128;
            }
            if (i > 0) {
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                i2 = i3 - i;
                System.arraycopy(cArr2, 0, cArr, i2, i);
                System.arraycopy(cArr2, i, cArr, 0, i2);
                int i7 = flagB + 91;
                flagA = i7 % 128;
            }
            if (z) {
                int i6 = flagB + 43;
                flagA = i6 % 128;
                char[] cArr2 = new char[i3];
                for (int i4 = 0; i4 < i3; i4++) {
                    cArr2[i4] = cArr[(i3 - i4) - 1];
                }
                cArr = cArr2;
                int i8 = flagB + 25;
                flagA = i8 % 128;
            }
            return new String(cArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AlertBannerListenerWrapper implements AlertBannerStateListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB = 0;
        private static int decodeKey = 184;
        private AdAccessBridge owner = AdAccessBridge.this;
        private AlertBannerStateListener listener;
        private ResultCallback session;

        AlertBannerListenerWrapper(AlertBannerStateListener listener, ResultCallback callback) {
            this.listener = listener;
            this.session = callback;
        }

        @Override
        public void onWillShowBanner() {
            this.owner.invokeCallback(this, this.session, decodeString(true, 19, 285, "", 41).intern());
            if (this.listener != null) {
                int i = flagA + 87;
                flagB = i % 128;
                boolean failAfterCall = i % 2 != 0;
                this.listener.onWillShowBanner();
                if (failAfterCall) {
                    // deliberate NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                i = flagB + 57;
                flagA = i % 128;
            }
        }

        @Override
        public void onWillLeaveActivity() {
            boolean z = true;
            int i = flagA + 117;
            flagB = i % 128;
            if (i % 2 == 0) {
                z = false;
            }
            if (z) {
                this.owner.invokeCallback(this, this.session, decodeString(false, 78, 24406, "", 54).intern());
                if (this.listener != null) {
                    this.listener.onWillLeaveActivity();
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(false, 16, 285, "", 44).intern());
                if (this.listener != null) {
                    this.listener.onWillLeaveActivity();
                }
            }
            i = flagA + 123;
            flagB = i % 128;
        }

        @Override
        public void onWillCancelAlert() {
            boolean z = false;
            int i = flagA + 41;
            flagB = i % 128;
            if (i % 2 != 0) {
                z = true;
            }
            if (z) {
                this.owner.invokeCallback(this, this.session, decodeString(true, 26, 24666, "", 48).intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onWillCancelAlert();
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(false, 14, 284, "", 42).intern());
                if (this.listener != null) {
                    this.listener.onWillCancelAlert();
                }
            }
            i = flagB + 97;
            flagA = i % 128;
        }

        @Override
        public final Object getListener() {
            int i = flagB + 11;
            flagA = i % 128;
            Object obj = this.listener;
            if (i % 2 == 0) {
                // deliberate NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            return obj;
        }

        private static String decodeString(boolean z, int i, int i2, String str, int i3) {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            char[] cArr = new char[i3];
            int i4 = 0;
            while (i4 < i3) {
                int i5 = flagA + 69;
                flagB = i5 % 128;
                if (i5 % 2 != 0) {
                    cArr[i4] = (char) (i2 << toCharArray[i4]);
                    cArr[i4] = (char) (cArr[i4] << decodeKey);
                    i4 += 14;
                } else {
                    cArr[i4] = (char) (toCharArray[i4] + i2);
                    cArr[i4] = (char) (cArr[i4] - decodeKey);
                    i4++;
                }
            }
            if (i > 0) {
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                i2 = i3 - i;
                System.arraycopy(cArr2, 0, cArr, i2, i);
                System.arraycopy(cArr2, i, cArr, 0, i2);
            }
            if (z) {
                int i6 = flagA + 67;
                flagB = i6 % 128;
                char[] cArr2 = new char[i3];
                int i5 = 0;
                if (i6 % 2 != 0) {
                    i5 = 1;
                }
                while (i5 < i3) {
                    int i7 = flagB + 121;
                    flagA = i7 % 128;
                    if (i7 % 2 == 0) {
                        cArr2[i5] = cArr[(i3 << i5) % 1];
                        i5 += 96;
                    } else {
                        cArr2[i5] = cArr[(i3 - i5) - 1];
                        i5++;
                    }
                }
                cArr = cArr2;
            }
            return new String(cArr);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
