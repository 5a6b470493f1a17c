/*
 * Forwards each overridden WebChromeClient callback to two wrapped clients in a fixed order. The
 * primary client is called first, inside a try that catches any Throwable and reports it through
 * ErrorLogger.logError. Then either the secondary client runs or, when that field is null, the
 * WebChromeClient base method runs. Only that second step decides a callback's return value, and
 * whatever the primary returns is dropped. Error messages are strings decoded at run time by
 * decodeString from a static char table filled once in the static initializer, and invoke2 exposes
 * the two wrapped clients by property name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

public final class ChromeClientProxy extends WebChromeClient implements FunctionCall {
	/**
	 * Packed source table of 1058 chars that every decodeString call reads a window of, from
	 * offset to offset+length; each pair used here must stay within it, and the largest, 1038 plus
	 * 20, reaches exactly 1058.
	 */
	private static char[] encodedChars;
	/**
	 * Long multiplier folded into each decoded char as index * decodeKey; it is assigned once in
	 * the static block and only read afterwards.
	 */
	private static long decodeKey;
	/**
	 * Optional second delegate. When it is null, every callback falls back to the WebChromeClient
	 * base method. For boolean and object callbacks, its result, not the primary's, is what gets
	 * returned.
	 */
	private WebChromeClient secondaryClient;
	/**
	 * Delegate called first in every callback. Any Throwable it throws, including the
	 * NullPointerException from a null reference here, is caught and logged, so the secondary or
	 * base step still runs.
	 */
	private WebChromeClient primaryClient;

	static {
		try {
			char[] chars = new char[1058];
			// The string's ISO-8859-1 bytes are read two at a time as big-endian UTF-16 chars,
			// ByteBuffer's default order, so filling 1058 chars consumes 2116 bytes.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
			encodedChars = chars;
			decodeKey = 4428726571885320158L;
		}
		catch(Throwable t) {
			// Any failure while building the table aborts class initialization, so the class
			// cannot be used at all; the throw keyword only satisfies the compiler, since rethrow
			// itself never returns.
			throw rethrow(t);
		}
	}

	/**
	 * Neither argument is checked. A null primary just produces one logged error per callback, and
	 * a null secondary switches every callback to the base implementation.
	 */
	public ChromeClientProxy(WebChromeClient secondaryClient, WebChromeClient primaryClient) {
		this.secondaryClient = secondaryClient;
		this.primaryClient = primaryClient;
	}

	@Override
	public final void onHideCustomView() {
		try {
			// The primary runs before the secondary or base handler, so its side effects for this
			// event happen first.
			primaryClient.onHideCustomView();
		}
		catch(Throwable e) {
			// The first message argument is the same decoded string in every handler, while the
			// second differs per callback, so a log entry shows which callback failed; false is
			// passed in every call.
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\u0ad1', 220).intern(), e, false);
		}

		// Worked case: with secondaryClient null the ternary yields 20, and 20 != 94 is true, so
		// the base method runs. With it set, 94 != 94 is false and the secondary is called. Each
		// handler below uses its own constant pair, but every pair reduces to this same null test.
		if((this.secondaryClient != null ? 94 : 20) != 94) {
			super.onHideCustomView();
		}
		else{
			this.secondaryClient.onHideCustomView();
		}
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		try {
			primaryClient.onProgressChanged(view, newProgress);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(38, '\u5c7f', 31).intern(), e, false);
		}

		// Here a present secondary yields 21, which differs from 2, so the secondary is called; a
		// null secondary yields 2 and the base method runs.
		if((this.secondaryClient != null ? 21 : 2) != 2) {
			this.secondaryClient.onProgressChanged(view, newProgress);
		}
		else{
			super.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		try {
			primaryClient.onReceivedTitle(view, title);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(36, '\u8261', 69).intern(), e, false);
		}

		if((this.secondaryClient != null ? 64 : 22) != 22) {
			this.secondaryClient.onReceivedTitle(view, title);
		}
		else{
			super.onReceivedTitle(view, title);
		}
	}

	@Override
	public final void onReceivedIcon(WebView view, Bitmap icon) {
		try {
			primaryClient.onReceivedIcon(view, icon);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(35, '\0', 105).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 1) {
			super.onReceivedIcon(view, icon);
		}
		else{
			this.secondaryClient.onReceivedIcon(view, icon);
		}
	}

	@Override
	public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
		try {
			this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(43, '\udcec', 140).intern(), e, false);
		}

		if((this.secondaryClient != null ? 64 : 57) != 64) {
			super.onReceivedTouchIconUrl(view, url, precomposed);
		}
		else{
			this.secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
		}
	}

	@Override
	@Deprecated
	public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
		try {
			primaryClient.onShowCustomView(view, requestedOrientation, callback);
		}
		catch(Throwable e) {
			// This deprecated overload logs with the same decoded message as the two-argument
			// overload below, so a log entry does not tell the two apart.
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\u5fa5', 183).intern(), e, false);
		}

		if((this.secondaryClient != null ? 40 : 10) != 10) {
			this.secondaryClient.onShowCustomView(view, requestedOrientation, callback);
		}
		else{
			super.onShowCustomView(view, requestedOrientation, callback);
		}
	}

	@Override
	public final void onShowCustomView(View view, CustomViewCallback callback) {
		try {
			primaryClient.onShowCustomView(view, callback);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\u5fa5', 183).intern(), e, false);
		}

		if((this.secondaryClient != null ? 40 : 7) != 40) {
			super.onShowCustomView(view, callback);
		}
		else{
			this.secondaryClient.onShowCustomView(view, callback);
		}
	}

	@Override
	public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		// The initial false is always overwritten by one of the two branches below.
		boolean flag = false;

		try {
			// The primary's boolean is discarded. Whether a window is created is decided only by
			// the secondary or the base method, even though resultMsg is passed to both clients.
			this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(35, '\u54a8', 257).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 0) {
			flag = this.secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
		else{
			flag = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}

		return flag;
	}

	@Override
	public final void onRequestFocus(WebView view) {
		try {
			this.primaryClient.onRequestFocus(view);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(35, '\u55d8', 292).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 1) {
			super.onRequestFocus(view);
		}
		else{
			this.secondaryClient.onRequestFocus(view);
		}
	}

	@Override
	public final void onCloseWindow(WebView window) {
		try {
			primaryClient.onCloseWindow(window);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(34, '\0', 327).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 0) {
			this.secondaryClient.onCloseWindow(window);
		}
		else{
			super.onCloseWindow(window);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		boolean flag = false;

		try {
			// The primary's return value is ignored, and both clients receive the same JsResult
			// object.
			this.primaryClient.onJsAlert(view, url, message, result);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(30, '\0', 361).intern(), e, false);
		}

		if(this.secondaryClient != null) {
			flag = this.secondaryClient.onJsAlert(view, url, message, result);
		}
		else{
			flag = super.onJsAlert(view, url, message, result);
		}

		return flag;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		try {
			primaryClient.onJsConfirm(view, url, message, result);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(32, '\0', 391).intern(), e, false);
		}

		// Each branch returns directly instead of going through a local flag.
		if((this.secondaryClient != null ? 1 : 0) != 1) {
			return super.onJsConfirm(view, url, message, result);
		}
		else{
			return this.secondaryClient.onJsConfirm(view, url, message, result);
		}
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		boolean flag = false;

		try {
			primaryClient.onJsPrompt(view, url, message, defaultValue, result);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(31, '\0', 423).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 0) {
			flag = this.secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
		}
		else{
			flag = super.onJsPrompt(view, url, message, defaultValue, result);
		}

		return flag;
	}

	@Override
	public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		boolean flag = false;

		try {
			this.primaryClient.onJsBeforeUnload(view, url, message, result);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\uba1b', 454).intern(), e, false);
		}

		// The null case returns the base result at once; flag is only assigned on the secondary
		// branch.
		if((this.secondaryClient != null ? 1 : 0) != 1) {
			return super.onJsBeforeUnload(view, url, message, result);
		}
		else{
			flag = this.secondaryClient.onJsBeforeUnload(view, url, message, result);
		}

		return flag;
	}

	@Override
	@Deprecated
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
		try {
			// Both clients receive the same quotaUpdater instance.
			this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(44, '\u8a17', 491).intern(), e, false);
		}

		if(this.secondaryClient != null) {
			this.secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
		else{
			super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
	}

	@Override
	@Deprecated
	public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
		try {
			primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(45, '\ud87e', 535).intern(), e, false);
		}

		if((this.secondaryClient != null ? 56 : 80) != 80) {
			this.secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		}
		else{
			super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		}
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		try {
			// Both clients receive the same origin and GeolocationPermissions.Callback.
			this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(55, '\u521b', 580).intern(), e, false);
		}

		if((this.secondaryClient != null ? 0 : 1) != 1) {
			this.secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
		}
		else{
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
	}

	@Override
	public final void onGeolocationPermissionsHidePrompt() {
		try {
			this.primaryClient.onGeolocationPermissionsHidePrompt();
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(55, '\u9c37', 635).intern(), e, false);
		}

		if((this.secondaryClient != null ? 0 : 1) != 1) {
			this.secondaryClient.onGeolocationPermissionsHidePrompt();
		}
		else{
			super.onGeolocationPermissionsHidePrompt();
		}
	}

	@Override
	public final void onPermissionRequest(PermissionRequest request) {
		try {
			// The same PermissionRequest object reaches the primary and then the secondary or base
			// handler.
			this.primaryClient.onPermissionRequest(request);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(40, '\ud863', 690).intern(), e, false);
		}

		if((this.secondaryClient != null ? 97 : 12) != 97) {
			super.onPermissionRequest(request);
		}
		else{
			this.secondaryClient.onPermissionRequest(request);
		}
	}

	@Override
	public final void onPermissionRequestCanceled(PermissionRequest request) {
		try {
			primaryClient.onPermissionRequestCanceled(request);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(48, '\0', 730).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 52) != 1) {
			super.onPermissionRequestCanceled(request);
		}
		else{
			this.secondaryClient.onPermissionRequestCanceled(request);
		}
	}

	@Override
	@Deprecated
	public final boolean onJsTimeout() {
		// The initial true is overwritten in both branches, so only the secondary's or the base
		// result is returned.
		boolean flag = true;

		try {
			this.primaryClient.onJsTimeout();
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(32, '\u08d9', 778).intern(), e, false);
		}

		if(this.secondaryClient != null) {
			flag = this.secondaryClient.onJsTimeout();
		}
		else{
			flag = super.onJsTimeout();
		}

		return flag;
	}

	@Override
	@Deprecated
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		try {
			this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
		}
		catch(Throwable e) {
			// Both console overloads log with the same decoded message, so a log entry does not
			// tell them apart.
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\0', 810).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 0) {
			this.secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
		}
		else{
			super.onConsoleMessage(message, lineNumber, sourceID);
		}
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		boolean flag = false;

		try {
			primaryClient.onConsoleMessage(consoleMessage);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(37, '\0', 810).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 0) {
			flag = this.secondaryClient.onConsoleMessage(consoleMessage);
		}
		else{
			flag = super.onConsoleMessage(consoleMessage);
		}

		return flag;
	}

	@Override
	public final Bitmap getDefaultVideoPoster() {
		try {
			// The primary's Bitmap is fetched and dropped; only the secondary's or the base result
			// is returned.
			primaryClient.getDefaultVideoPoster();
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(42, '\0', 847).intern(), e, false);
		}

		if((this.secondaryClient != null ? 78 : 80) != 80) {
			return this.secondaryClient.getDefaultVideoPoster();
		}
		else{
			return super.getDefaultVideoPoster();
		}
	}

	@Override
	public final View getVideoLoadingProgressView() {
		try {
			// As with the video poster, the primary's View is discarded and only the secondary's
			// or the base View is returned.
			primaryClient.getVideoLoadingProgressView();
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(48, '\ud351', 889).intern(), e, false);
		}

		if((this.secondaryClient != null ? 90 : 83) != 90) {
			return super.getVideoLoadingProgressView();
		}
		else{
			return this.secondaryClient.getVideoLoadingProgressView();
		}
	}

	@Override
	public final void getVisitedHistory(ValueCallback<String[]> callback) {
		try {
			// The same ValueCallback is handed to the primary and then to the secondary or base
			// method.
			this.primaryClient.getVisitedHistory(callback);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(38, '\0', 937).intern(), e, false);
		}

		if((this.secondaryClient != null ? 1 : 0) != 1) {
			super.getVisitedHistory(callback);
		}
		else{
			this.secondaryClient.getVisitedHistory(callback);
		}
	}

	@Override
	public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		boolean flag = false;

		try {
			// The primary's boolean is discarded; the returned flag comes only from the secondary
			// or the base method.
			primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		}
		catch(Throwable e) {
			ErrorLogger.logError(decodeString(31, '\uf385', 0).intern(), decodeString(38, '\u4434', 975).intern(), e, false);
		}

		if((this.secondaryClient != null ? 6 : 29) != 29) {
			flag = this.secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		}
		else{
			flag = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		}

		return flag;
	}

	// Returns one of the wrapped clients, selected by the property name.
	@Override
	public final Object invoke2(String property, List<Object> args, ResultCallback result, VariableScope resultSpec) {
		// -1 marks no match, which leads to the null return below.
		int index = -1;

		// Switching on hashCode narrows the candidates, and the equals check then confirms the
		// exact name, because different strings can share a hash code.
		switch(property.hashCode()) {
		case 1395849045: {
			if(property.equals(decodeString(20, '\0', 1038).intern())) {
				index = 1;
			}

			break;
		}
		case 1442029578: {
			if(property.equals(decodeString(25, '\u4b30', 1013).intern())) {
				index = 0;
			}

			break;
		}
		default: {
			break;
		}
		}

		// Index 0 maps to the secondary client and index 1 to the primary, so each property name
		// yields exactly one wrapped field, which may itself be null.
		if(index == 0) {
			return this.secondaryClient;
		}
		else{
			if(index == 1) {
				return this.primaryClient;
			}
			else{
				return null;
			}
		}
	}

	// Decodes a string from the packed character table using a position-dependent XOR key.
	private static String decodeString(int length, char key, int offset) {
		char[] decodedCharArray = new char[length];

		for(int index = 0; index < length; index++) {
			decodedCharArray[index] = (char)(encodedChars[offset + index] ^ index * decodeKey ^ key);
		}

		return new String(decodedCharArray);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
