// Stand-in for Play billing.
package w1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface m_2 {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
