// Stand-in for Play billing.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final List<String> productIds;

    /**
     * Product ids come as arguments and the JSON is never parsed, unlike in Play billing.
     */
    public Purchase(String originalJson, String signature, String... productIds) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.productIds = List.of(productIds);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getSkus() {
        return productIds;
    }
}
