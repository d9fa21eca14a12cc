// Stand-in for Play billing.
package com.android.billingclient.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    static final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>(); // the account's, by type

    final PurchasesUpdatedListener listener;
    private boolean connected;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports OK at once on the caller's thread, whereas Play billing connects asynchronously and
     * calls back later.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Also answers synchronously, from the static history map rather than from the store.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        if (connected) {
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), history.getOrDefault(skuType, List.of()));
        } else {
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
    }

    public interface SkuType {
        String SUBS = "subs";
    }
}
