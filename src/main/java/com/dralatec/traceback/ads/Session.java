package com.dralatec.traceback.ads;

/**
 * The app's visit as the lifecycle tracker holds it. Nothing in the files reads it, so it keeps no value.
 */
final class Session {
}
