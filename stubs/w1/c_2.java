// Stand-in for Play billing.
package w1;

import com.android.billingclient.api.BillingResult;

public interface c_2 {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
