package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Receives the events of a watched ad view: impression, click, show, hide, close and the
 * media play events. Does nothing by default; subclasses override what they watch. The
 * untyped forms take the view and activity as objects and pass them to the typed event that
 * they stand for.
 */
public class ViewAdsHandler<K, T> {

    public void onImpression(JSONObject json, K view, T activity) {
    }

    public void onClick(JSONObject json, K view, T activity) {
    }

    public void onShow(JSONObject json, K view, T activity) {
    }

    public void onHide(JSONObject json, K view, T activity) {
    }

    public void onClose(JSONObject json, K view, T activity) {
    }

    public void onMediaPlayStart(JSONObject json, K view, Object mediaView, T activity) {
    }

    public void onMediaPlayComplete(JSONObject json, K view, Object mediaView, T activity) {
    }

    public void onMediaPlayPause(JSONObject json, K view, Object mediaView, T activity) {
    }

    public void handleShow(JSONObject json, Object view, Object activity) {
        onHide(json, (K) view, (T) activity);
    }

    public void handleHide(JSONObject json, Object view, Object activity) {
        onClick(json, (K) view, (T) activity);
    }

    public void handleTap(JSONObject json, Object view, Object activity) {
        onClose(json, (K) view, (T) activity);
    }

    public void handleTapWithExtra(JSONObject json, Object view, Object mediaView, Object activity) {
        onMediaPlayStart(json, (K) view, mediaView, (T) activity);
    }

    public void handleLoad(JSONObject json, Object view, Object activity) {
        onShow(json, (K) view, (T) activity);
    }

    public void handleLoadWithExtra(JSONObject json, Object view, Object mediaView, Object activity) {
        onMediaPlayPause(json, (K) view, mediaView, (T) activity);
    }

    public void handleClose(JSONObject json, Object view, Object activity) {
        onImpression(json, (K) view, (T) activity);
    }

    public void handleCloseWithExtra(JSONObject json, Object view, Object mediaView, Object activity) {
        onMediaPlayComplete(json, (K) view, mediaView, (T) activity);
    }
}
