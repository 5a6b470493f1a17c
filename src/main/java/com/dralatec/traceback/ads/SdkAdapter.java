package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 *  Describes one third-party SDK.
 */
public interface SdkAdapter {
    /**
     *  @return SDK name.
     */
    public String getSdkName();

    /**
     *  @return the SDK's class.
     */
    public Class getSdkClass();

    /**
     *  @return metadata for the SDK, or null if there is none.
     */
    public AdConfigs.AdConfig2 getMetadata();

    /**
     *  Factory method for the SDK's tracker.
     *  @param agent Agent instance handed to the tracker.
     *  @return Tracker instance, or null if there is none.
     */
    public AbstractBridge createTracker(IAgent agent);

    /**
     *  @return SDK class name, or null if there is none.
     */
    public String getSdkClassName();
}
