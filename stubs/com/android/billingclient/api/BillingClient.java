// Stand-in for Play billing.
package com.android.billingclient.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w1.c_2;
import w1.k_2;
import w1.m_2;

public class BillingClient {

    static final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>(); // the account's, by type

    final m_2 listener;
    private boolean connected;

    BillingClient(m_2 listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(c_2 listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchaseHistoryAsync(String skuType, k_2 listener) {
        if (connected) {
            listener.a(new BillingResult(BillingResponseCode.OK), history.getOrDefault(skuType, List.of()));
        } else {
            listener.a(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
    }

    public static class Builder {
        private m_2 listener;

        public Builder setListener(m_2 listener) {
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
