package com.dralatec.traceback.ads;

import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;

/**
 * Wraps Smaato video objects and listeners so that each call on them is
 * reported through {@link #invokeCallback} before being passed on to the wrapped instance.
 **/
public final class AdAccessBridge extends AbstractBridge {

	private static int flowCounter = 1;
	private static long flowKey;
	
	final class TrackedVideoInterface implements VideoInterface, AdEventSink {

		//--------------------------------------
		//
		// Vars
		//
		//--------------------------------------

		private static int stateCounter = 1;
		private static int guardCounter;

		private static char[] decodeTable = {};
		private static long decodeKey = -6633139418498266353L;
		
		private AdAccessBridge owner = AdAccessBridge.this;
		private VideoInterface delegate;
		private ResultCallback session;
        
		//--------------------------------------
		//
		// ctor
		//
		//--------------------------------------
		
		TrackedVideoInterface(VideoInterface nvi, ResultCallback cl1) {
			delegate = nvi;
			session = cl1;
		}
		
		//--------------------------------------
		//
		// VideoInterface implementation
		//
		//--------------------------------------
		
		@Override
        public final void start() {
			int next = guardCounter + 113;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				owner.invokeCallback(this, session,
						decodeString(103, '\0', 1).intern()
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(20, '\0', 0).intern()
				);
			}
            if (delegate == null) {
                return;
            }
			next = stateCounter + 123;
			guardCounter = next % 128;
            delegate.start();
			if (next % 2 != 0) {
				((TrackedVideoInterface) null).superHashCode();
			}
		}

        @Override
        public final void stop() {
			int next = guardCounter + 53;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				owner.invokeCallback(this, session,
						decodeString(81, '\0', 60).intern(),
						new Object[1]
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(19, '\0', 20).intern()
				);
			}
            if (delegate != null) {
				next = stateCounter + 85;
				guardCounter = next % 128;
				delegate.stop();
				if (next % 2 != 0) {
					int trap = 55 / 0;
				}
            }
			next = guardCounter + 81;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 13 / 0;
			}
		}

        @Override
        public final void pause() {
			int next = guardCounter + 59;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				owner.invokeCallback(this, session,
						decodeString(20, '\0', 39).intern()
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(121, '\0', 88).intern()
				);
			}
            if (delegate != null) {
				next = guardCounter + 93;
				stateCounter = next % 128;
				delegate.pause();
				if (next % 2 == 0) {
					((TrackedVideoInterface) null).superHashCode();
				}
            }
			next = stateCounter + 43;
			guardCounter = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
        public final VideoState getState() {
			int next = guardCounter + 115;
			stateCounter = next % 128;
			owner.invokeCallback(this, session, 
                    decodeString(23, '\0', 59).intern()
            );
            if (delegate == null) {
                return null;
            }
			next = guardCounter + 65;
			stateCounter = next % 128;
			VideoState state = delegate.getState();
			next = stateCounter + 121;
			guardCounter = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
            return state;
		}
		
		//--------------------------------------
		//
		// AdEventSink implementation
		//
		//--------------------------------------

		@Override
		public final Object getDelegate() {
			int next = stateCounter + 39;
			guardCounter = next % 128;
			VideoInterface vi = delegate;
			next = stateCounter + 57;
			guardCounter = next % 128;
			return vi;
		}

        private static String decodeString(final int n, char c, final int t) {
        	final char[] decoded = new char[n];
            for (int pos = 0; pos < n; pos++) {
                int next = guardCounter + 37;
                stateCounter = next % 128;
                decoded[pos] = (char) (decodeTable[t + pos] ^ pos * decodeKey ^ c);
            }
            final String result = new String(decoded);
            int next = guardCounter + 115;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
	}
	
	class TrackedVideoListener implements VideoListener, AdEventSink {
		
        //--------------------------------------
		//
		// Vars
		//
		//--------------------------------------

		private static int stateCounter = 1;
		private static int guardCounter;

		private static char[] decodeTable = {};
		private static long decodeKey = 2610195208280547989L;
		
		private AdAccessBridge owner = AdAccessBridge.this;
		private VideoListener delegate;
		private ResultCallback session;
        
		//--------------------------------------
		//
		// ctor
		//
		//--------------------------------------
		
		TrackedVideoListener(VideoListener nvl, ResultCallback cl1) {
			delegate = nvl;
			session = cl1;
		}
		
		//--------------------------------------
		//
		// VideoListener implementation
		//
		//--------------------------------------
		
		@Override
		public void onVideoFinished(VideoInterface vi) {
			int next = guardCounter + 59;
			stateCounter = next % 128;
			owner.invokeCallback(this, session,
                    decodeString(29, '\u925c', 29).intern(),
                    vi
            );
            if (delegate == null) {
                return;
            }
            delegate.onVideoFinished(vi);
			next = guardCounter + 3;
			stateCounter = next % 128;
		}

		@Override
		public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
			int next = stateCounter + 109;
			guardCounter = next % 128;
			if (next % 2 == 0) {
				owner.invokeCallback(this, session,
						decodeString(29, '\0', 0).intern(),
						vi
				);
			} else {
				owner.invokeCallback(this, session, 
						decodeString(113, '\0', 0).intern(),
						vi
				);
			}
            if (delegate != null) {
                delegate.onVideoPrepared(vi);
            }
			next = guardCounter + 121;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
		
		//--------------------------------------
		//
		// AdEventSink implementation
		//
		//--------------------------------------

		@Override
		public final Object getDelegate() {
			int next = stateCounter + 89;
			guardCounter = next % 128;
			VideoListener listener = delegate;
			if (next % 2 != 0) {
				int trap = 35 / 0;
			}
			return listener;
		}

        private static String decodeString(final int n, char c, final int t) {
        	final char[] decoded = new char[n];
            int pos = 0;
            while (pos < n) {
                int next = stateCounter + 5;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    decoded[pos] = (char) (decodeTable[t + pos] ^ pos * decodeKey ^ c);
                    pos++;
                    continue;
                }
                decoded[pos] = (char) (decodeTable[t << pos] % (pos / decodeKey) & c);
                pos += 8;
            }
            final String result = new String(decoded);
            int next = stateCounter + 41;
            guardCounter = next % 128;
            return result;
        }
	}
}
