package it.evrenex.magicapp.inapp;

import static org.junit.Assert.*;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.Store;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppPackageTest {
    /**
     * One emitted purchase as text: the map prints its keys in insertion order, the receipt
     * carries a trailing newline, and only the first product id, p, appears.
     */
    private static final String SENT = "onPurchasesUpdated {signature=s, base64Receipt=eyJpZCI6MX0=\n, productId=p}";
    private final List<String> events = new ArrayList<>();
    private ReactApplicationContext context;
    private InAppModule module;

    @Before
    public void loadPackage() {
        // With no records this empties the static subscription history, so records from an earlier
        // test cannot reach restorePurchases.
        Store.pay();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public <T> T getJSModule(Class<T> type) {
                return type.cast((RCTDeviceEventEmitter) (name, data) -> events.add(name + " " + data));
            }
        };
        module = (InAppModule) new InAppPackage().createNativeModules(context).get(0);
    }

    @Test
    public void eachCallGivesOneNewModuleForTheContextAndNoViewManagers() {
        List modules = new InAppPackage().createNativeModules(context);
        assertEquals(1, modules.size());
        assertNotSame(module, modules.get(0));
        assertSame(context, module.getReactApplicationContext());
        assertEquals("InAppModule", module.getName());
        assertTrue(new InAppPackage().createViewManagers(context).isEmpty());
    }

    @Test
    public void okPurchasesGoOutOneByOneAndAFailingOneAsAnError() throws Exception {
        module.initBilling();
        // The client is private; reflection reaches it because Store.complete fires the listener
        // that this client was built with.
        Field field = InAppModule.class.getDeclaredField("billingClient");
        field.setAccessible(true);
        BillingClient client = (BillingClient) field.get(module);
        Purchase paid = new Purchase("{\"id\":1}", "s", "p", "q");
        // The middle purchase lists no product id; it is expected to yield an error event while
        // both copies of paid still go out in order.
        Store.complete(client, BillingClient.BillingResponseCode.OK, List.of(paid, new Purchase("{}", "t"), paid));
        // A non-OK code and a null list are each expected to emit nothing, so only the three
        // events from the first batch count.
        Store.complete(client, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, List.of(paid));
        Store.complete(client, BillingClient.BillingResponseCode.OK, null);
        assertEquals(3, events.size());
        assertEquals(SENT, events.get(0));
        assertTrue(events.get(1).startsWith("onPurchasesUpdated {error="));
        assertEquals(SENT, events.get(2));
    }

    @Test
    public void restoreSendsTheHistoryOnlyBetweenInitBillingAndHostDestroy() {
        Store.pay(new PurchaseHistoryRecord("{\"id\":1}", "s", "p"));
        // Destroying the host before initBilling, and again after it, is expected to leave
        // restorePurchases silent.
        context.onHostDestroy();
        module.restorePurchases();
        assertTrue(events.isEmpty());
        module.initBilling();
        module.restorePurchases();
        assertEquals(List.of(SENT), events);
        context.onHostDestroy();
        module.restorePurchases();
        assertEquals(1, events.size());
    }
}
