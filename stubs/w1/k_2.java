// Stand-in for Play billing.
package w1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface k_2 {
    void a(BillingResult result, List<PurchaseHistoryRecord> records);
}
