package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkRegistryTest {

    // The registry's presence check, as it runs when the networks' classes are linked: each provider
    // answers its SDK's class, here the stand-in's.
    @Test
    public void providersAnswerTheirLinkedSdkClass() {
        assertTrue(Prode.isLoaded());
        Object[][] cases = {
                {new AdColonyNetwork(), com.adcolony.sdk.AdColony.class},
                {new AdMobNetwork(), com.google.android.gms.ads.MobileAds.class},
                {new AerServNetwork(), com.aerserv.sdk.utils.UrlBuilder.class},
                {new AmazonNetwork(), com.amazon.device.ads.AdRegistration.class},
                {new FacebookNetwork(), com.facebook.ads.AdSettings.class},
                {new FlurryAdapter(), com.flurry.android.FlurryAgent.class},
                {new AdapterRegistry.AppLovinAdapter(), com.applovin.sdk.AppLovinSdk.class},
                {new AdapterRegistry.UpsightAppLovinAdapter(), com.upsight.mediation.al.sdk.AppLovinSdk.class},
                {new AdStatsRecord.HeyzapAdapter(), com.heyzap.sdk.ads.HeyzapAds.class},
                {new HyprMxAdapters.HyprMxOfferAdapter(), com.hyprmx.android.sdk.api.data.Offer.class},
                {new PangleNetwork(), com.bytedance.sdk.openadsdk.TTAdSdk.class},
        };
        for (Object[] c : cases) {
            assertEquals(c[1], ((SdkAdapter) c[0]).getSdkClass());
        }
    }

    // The registry's module keys are hidden strings with their table left empty: the registry stops there.
    @Test
    public void registryStopsAtItsHiddenModuleKeys() {
        try {
            ModuleRegistry.getModuleNames();
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
    }
}
