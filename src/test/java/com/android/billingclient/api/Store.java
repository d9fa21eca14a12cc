package com.android.billingclient.api;

import java.util.List;

/** The store's side of the billing stand-in, in tests alone. */
public class Store {
    public static void pay(PurchaseHistoryRecord... records) {
        BillingClient.history.put(BillingClient.SkuType.SUBS, List.of(records));
    }

    public static void complete(BillingClient client, int responseCode, List<Purchase> purchases) {
        client.listener.onPurchasesUpdated(new BillingResult(responseCode), purchases);
    }
}
