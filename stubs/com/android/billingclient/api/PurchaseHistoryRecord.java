// Stand-in for Play billing.
package com.android.billingclient.api;

/**
 * Play billing's PurchaseHistoryRecord does not extend Purchase.
 */
public class PurchaseHistoryRecord extends Purchase {

    public PurchaseHistoryRecord(String originalJson, String signature, String... productIds) {
        super(originalJson, signature, productIds);
    }
}
