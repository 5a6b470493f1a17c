// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk;

import com.hyprmx.android.sdk.api.data.Offer;

import java.util.ArrayList;
import java.util.List;

/** Offers are checked against the inventory the distributor was given; none answers no fill. */
public class HyprMXHelper {
    public interface OnOffersAvailableResponseReceivedListener {
        void onOffersAvailable(List<Offer> offers);
        void onNoOffersAvailable();
    }

    public interface OnOfferFinishedListener {
        void onOfferCompleted(Offer offer);
        void onOfferCancelled(Offer offer);
    }

    private static HyprMXHelper instance;
    private final String distributorId;
    private final String propertyId;
    private final List<Offer> inventory = new ArrayList<>();

    private HyprMXHelper(String distributorId, String propertyId) {
        this.distributorId = distributorId;
        this.propertyId = propertyId;
    }

    public static synchronized HyprMXHelper getInstance(String distributorId, String propertyId) {
        instance = new HyprMXHelper(distributorId, propertyId);
        return instance;
    }

    public static synchronized HyprMXHelper getInstance() { return instance; }

    public String getDistributorId() { return distributorId; }
    public String getPropertyId() { return propertyId; }

    public void addOffer(Offer offer) { inventory.add(offer); }

    public void checkInventory(OnOffersAvailableResponseReceivedListener listener) {
        if (inventory.isEmpty()) listener.onNoOffersAvailable();
        else listener.onOffersAvailable(new ArrayList<>(inventory));
    }

    /** Shows the first offer; the user watches it to the end or cancels it. */
    public void showOffer(boolean watchedToEnd, OnOfferFinishedListener listener) {
        if (inventory.isEmpty()) return;
        Offer offer = inventory.remove(0);
        if (watchedToEnd) listener.onOfferCompleted(offer);
        else listener.onOfferCancelled(offer);
    }
}
