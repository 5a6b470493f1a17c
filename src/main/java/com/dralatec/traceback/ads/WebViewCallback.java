/*
 * Turns WebView command callbacks into ad requests on the AdConnector. Each handler decodes an
 * event name from the static character table and then calls dispatchEvent, which adds a second
 * decoded name in front and forwards params, view, extra data and activity as a four-element list.
 * Handlers that take Object arguments cast them to WebView and Activity first, so an argument of
 * the wrong type throws ClassCastException. Every handler also rewrites the static flowState and
 * flowStep counters, which all instances share; in several handlers their parity picks between two
 * event names.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewCallback
		extends WebViewCommandHandler {

	/**
	 * Receives every request this callback builds; it is set once in the constructor.
	 */
	private AdConnector connector;
	/**
	 * Forwarded unchanged as the second argument of each handleAdRequest call.
	 */
	private boolean requestFlag;
	// Flow counters; some parity states deliberately throw
	private static int flowState = 1;
	private static int flowStep = 0;
	/**
	 * decode multiplies this key by the character index and XORs the result into each table entry.
	 */
	private static long decodeKey = -3520993744752704464L;
	/**
	 * decode reads entries offset through offset+length-1, so any call whose range runs past the
	 * table's end throws ArrayIndexOutOfBoundsException.
	 */
	private static char[] encodedChars = new char[0];

	WebViewCallback(AdConnector connector, boolean requestFlag) {
		this.connector = connector;
		this.requestFlag = requestFlag;
	}
	
	@Override
	public final void handleShow(JSONObject params, Object webView, Object activity) {
		// With the initial flowState of 1, flowStep becomes (1+103)%128 = 104, which is even, so
		// the else branch picks the name.
		flowStep = (flowState + 103) % 128;
		boolean odd = (flowStep % 2 != 0);
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		String event;
		if(odd) {
			event = decode(53, '\0', 107).intern();
		} else {
			// Uses the same decode arguments as close, so both dispatch the same event name.
			event = decode(11, '\0', 91).intern();
		}
		dispatchEvent(event, params, view, null, host);
	}

	@Override
	public final void handleHide(JSONObject params, Object webView, Object activity) {
		flowState = (flowStep + 23) % 128;
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		dispatchEvent(decode(11, '\u9995', 0).intern(), params, view, null, host);
		// flowState here is whatever the decode calls inside dispatchEvent last wrote, not the
		// value set at the top of this method.
		flowStep = (flowState + 119) % 128;
		if(flowStep % 2 != 0) {
			((WebViewCallback) null).superHashCode();
		}
	}

	@Override
	public final void handleLoad(JSONObject params, Object webView, Object activity) {
		flowStep = (flowState + 51) % 128;
		boolean odd = (flowStep % 2 != 0);
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		String event;
		if(odd) {
			event = decode(65, '\0', 14).intern();
		} else {
			// Uses the same decode arguments as refresh, so both give the same event name.
			event = decode(12, '\0', 59).intern();
		}
		dispatchEvent(event, params, view, null, host);
		flowState = (flowStep + 15) % 128;
		if(flowState % 2 == 0) {
			int trap = 83 / 0;
		}
	}

	@Override
	public final void handleLoadWithData(JSONObject params, Object webView, Object extra, Object activity) {
		flowStep = (flowState + 89) % 128;
		boolean odd = (flowStep % 2 != 0);
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		String event;
		if(odd) {
			event = decode(79, '\u28d2', 76).intern();
		} else {
			// Uses the same arguments as showWithData; extra is passed through as the third list
			// element.
			event = decode(20, '\u28d2', 71).intern();
		}
		dispatchEvent(event, params, view, extra, host);
		flowStep = (flowState + 91) % 128;
		if(flowStep % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public final void handleRefresh(JSONObject params, Object webView, Object activity) {
		flowState = (flowStep + 67) % 128;
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		// Uses the same decode arguments as the even branch of show.
		dispatchEvent(decode(16, '\0', 11).intern(), params, view, null, host);
		flowStep = (flowState + 43) % 128;
	}

	@Override
	public final void handleRefreshWithData(JSONObject params, Object webView, Object extra, Object activity) {
		flowState = (flowStep + 53) % 128;
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		// Gives the same event name as closeWithData, since the decode arguments match.
		dispatchEvent(decode(15, '\u947f', 36).intern(), params, view, extra, host);
		flowStep = (flowState + 89) % 128;
	}

	@Override
	public final void handleClose(JSONObject params, Object webView, Object activity) {
		flowStep = (flowState + 21) % 128;
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		// Gives the same event name as hide.
		dispatchEvent(decode(8, '\0', 51).intern(), params, view, null, host);
		flowState = (flowStep + 71) % 128;
	}

	@Override
	public final void handleCloseWithData(JSONObject params, Object webView, Object extra, Object activity) {
		flowState = (flowStep + 25) % 128;
		WebView view = (WebView) webView;
		Activity host = (Activity) activity;
		// Gives the same event name as hideWithData.
		dispatchEvent(decode(9, '\0', 27).intern(), params, view, extra, host);
		flowStep = (flowState + 91) % 128;
		if(flowStep % 2 != 0) {
			((WebViewCallback) null).superHashCode();
		}
	}

	@Override
	public final void load(JSONObject params, WebView view, Activity activity) {
		flowStep = (flowState + 101) % 128;
		boolean odd = (flowStep % 2 != 0);
		String event;
		if(odd) {
			event = decode(51, '\u9995', 1).intern();
		} else {
			// Uses the same decode arguments as handleHide.
			event = decode(11, '\u9995', 0).intern();
		}
		dispatchEvent(event, params, view, null, activity);
	}

	@Override
	public final void show(JSONObject params, WebView view, Activity activity) {
		flowStep = (flowState + 107) % 128;
		boolean odd = (flowStep % 2 != 0);
		String event;
		if(odd) {
			event = decode(57, '\0', 116).intern();
		} else {
			event = decode(16, '\0', 11).intern();
		}
		dispatchEvent(event, params, view, null, activity);
	}

	@Override
	public final void hideWithData(JSONObject params, WebView view, Object extra, Activity activity) {
		flowStep = (flowState + 1) % 128;
		dispatchEvent(decode(9, '\0', 27).intern(), params, view, extra, activity);
		flowStep = (flowState + 7) % 128;
		if(flowStep % 2 != 0) {
			int trap = 30 / 0;
		}
	}

	@Override
	public final void closeWithData(JSONObject params, WebView view, Object extra, Activity activity) {
		flowState = (flowStep + 117) % 128;
		dispatchEvent(decode(15, '\u947f', 36).intern(), params, view, extra, activity);
		flowState = (flowStep + 99) % 128;
	}

	@Override
	public final void hide(JSONObject params, WebView view, Activity activity) {
		flowStep = (flowState + 61) % 128;
		dispatchEvent(decode(8, '\0', 51).intern(), params, view, null, activity);
		flowState = (flowStep + 39) % 128;
	}

	@Override
	public final void refresh(JSONObject params, WebView view, Activity activity) {
		flowStep = (flowState + 103) % 128;
		dispatchEvent(decode(12, '\0', 59).intern(), params, view, null, activity);
		flowState = (flowStep + 67) % 128;
		if(flowState % 2 == 0) {
			int trap = 75 / 0;
		}
	}

	@Override
	public final void showWithData(JSONObject params, WebView view, Object extra, Activity activity) {
		flowStep = (flowState + 43) % 128;
		dispatchEvent(decode(20, '\u28d2', 71).intern(), params, view, extra, activity);
		flowState = (flowStep + 67) % 128;
		if(flowState % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public final void close(JSONObject params, WebView view, Activity activity) {
		flowState = (flowStep + 59) % 128;
		dispatchEvent(decode(11, '\0', 91).intern(), params, view, null, activity);
		flowStep = (flowState + 7) % 128;
	}

	// Decodes a string from the encoded character table
	private static String decode(int length, char mask, int offset) {
		flowState = (flowStep + 29) % 128;
		char[] chars = new char[length];
		for(int index = 0; index < length; index++) {
			// Each char is the table value XOR (index*decodeKey) XOR mask, computed as a long and
			// narrowed to its low 16 bits; at index 0 the key term is zero, so the first char is
			// just the table value XOR mask.
			chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
		}
		String result = new String(chars);
		flowState = (flowStep + 73) % 128;
		if(flowState % 2 == 0) {
			((WebViewCallback) null).superHashCode();
		}
		return result;
	}

	private void dispatchEvent(String event, JSONObject params, WebView view, Object extra, Activity activity) {
		// The request name is a decoded prefix plus the event name, and the third argument is
		// always false; Arrays.asList yields a fixed-size list holding params, view, extra (null
		// in the handlers without data) and activity, in that order.
		this.connector.handleAdRequest(decode(19, '\u58ea', 102).intern() + event, requestFlag, false, Arrays.asList(params, view, extra, activity));
		flowStep = (flowState + 85) % 128;
		if(flowStep % 2 != 0) {
			int trap = 55 / 0;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
