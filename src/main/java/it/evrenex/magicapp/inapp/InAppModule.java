/*
 * Bridges Google Play Billing to React Native JavaScript. JS calls initBilling to build and
 * connect a BillingClient, then restorePurchases to query subscription purchase history. New
 * purchases and history records are both turned into a map of signature, Base64 receipt and first
 * product id, and emitted on the "onPurchasesUpdated" device event; failures emit that same event
 * with only an "error" key. The shared billingClient field links these paths and is closed when
 * the host is destroyed.
 */
package it.evrenex.magicapp.inapp;

import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;

public class InAppModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    /**
     * Null until initBilling runs, which is why restorePurchases and onHostDestroy check it before
     * use.
     */
    private BillingClient billingClient;

    /**
     * Registered on each client built in initBilling, so it receives the results of purchase
     * flows.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Non-OK results and null lists are dropped without sending any event to JS.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    // The try sits inside the loop, so one failing purchase emits an error event
                    // while the remaining purchases are still sent.
                    try {
                        String signature = purchase.getSignature();
                        String receipt = purchase.getOriginalJson();
                        // The receipt JSON is encoded as UTF-8 bytes and then Base64 with DEFAULT
                        // flags, which wraps the output into lines.
                        String base64Receipt = Base64.encodeToString(receipt.getBytes("UTF-8"),
                                Base64.DEFAULT);
                        // Only the first SKU is reported; an empty SKU list throws here and ends
                        // up in sendError.
                        String productId = purchase.getSkus().get(0);
                        sendBillingData(signature, base64Receipt, productId);
                    } catch (Exception ex) {
                        sendError(ex.getMessage());
                    }
                }
            }
        }
    };

    InAppModule(ReactApplicationContext context) {
        super(context);
        // Listening to lifecycle events lets onHostDestroy end the billing connection.
        context.addLifecycleEventListener(this);
    }

    private void sendBillingData(String signature, String base64Receipt, String productId){
        try {
            WritableMap data = Arguments.createMap();
            data.putString("signature", signature);
            data.putString("base64Receipt",base64Receipt);
            data.putString("productId",productId);

            // If emitting fails, the failure is reported through sendError on the same event.
            getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onPurchasesUpdated", data);
        } catch (Exception ex) {
            sendError(ex.getMessage());
        }
    }

    /**
     * Uses the same event name as successful data, so JS listeners distinguish failures by the
     * "error" key; the message is null when the exception has none.
     */
    private void sendError(String message){
        WritableMap data = Arguments.createMap();
        data.putString("error", message);

        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("onPurchasesUpdated", data);
    }

    @Override
    public String getName(){
        // JS looks the module up under this name.
        return "InAppModule";
    }

    @ReactMethod
    public void initBilling(){
        // Each call builds a new client and replaces the field, with pending purchases enabled.
        billingClient = BillingClient.newBuilder(getReactApplicationContext())
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        // Both callbacks are empty, so setup results and disconnects are never reported to JS.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onHostDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onHostPause(){}

    @Override
    public void onHostResume(){}

    @ReactMethod
    public void restorePurchases(){
        // Returns silently when initBilling has not been called yet.
        if(billingClient == null) return;

        // Only subscription history is queried; one-time in-app products are not included.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Uses the same conversion as the purchase listener, so JS handles restored
                    // and new purchases through one event.
                    for (PurchaseHistoryRecord purchase : purchases) {
                        try {
                            String signature = purchase.getSignature();
                            String receipt = purchase.getOriginalJson();
                            String base64Receipt = Base64.encodeToString(receipt.getBytes("UTF-8"),
                                    Base64.DEFAULT);
                            String productId = purchase.getSkus().get(0);
                            sendBillingData(signature, base64Receipt, productId);
                        } catch (Exception ex) {
                            sendError(ex.getMessage());
                        }
                    }
                }
            }
        });
    }
}
