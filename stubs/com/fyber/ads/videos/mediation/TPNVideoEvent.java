// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent { Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated }
