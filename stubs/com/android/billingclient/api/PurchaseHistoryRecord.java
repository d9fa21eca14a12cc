// Stand-in for Play billing.
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord extends Purchase {

    public PurchaseHistoryRecord(String originalJson, String signature, String... productIds) {
        super(originalJson, signature, productIds);
    }

    public String a() {
        return b();
    }

    public String e() {
        return g();
    }

    public List<String> f() {
        return h();
    }
}
