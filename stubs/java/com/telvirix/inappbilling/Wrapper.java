// Stand-in for the InAppBilling library's Wrapper (app-store billing): the store is not here, so nothing is ever paid.
package com.telvirix.inappbilling;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("BillingManager")
public class Wrapper {
    /** The purchases the store holds for this user, by sku: none here, but for a test's paid ones. */
    public static final LinkedHashMap<String, Purchase> owned = new LinkedHashMap<>();
    /** Only tests set this: the store then takes the payment, as made at this time (ms). 0: unpaid, always outside tests. */
    public static long paidAt;
    private BA ba;
    private String eventName;

    /** Connects to the store; {@code <event>_SetupFinished(True, "")} follows. */
    public void Initialize(BA ba, String eventName, String marketType, String publicKey) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        ba.raiseEventFromUI(this, this.eventName + "_setupfinished", true, "");
    }

    public void setDebugLogging(boolean enabled) {
    }

    /** The store takes no payment here: {@code <event>_PurchaseFinished(False, Null)} follows (unless a test set paidAt). */
    public void RequestPayment(String sku, String itemType, String developerPayload) {
        if (paidAt == 0) {
            ba.raiseEventFromUI(this, eventName + "_purchasefinished", false, null);
            return;
        }
        Purchase purchase = new Purchase(itemType, sku, developerPayload, 0, paidAt, java.util.UUID.randomUUID().toString());
        synchronized (owned) {
            owned.put(sku, purchase);
        }
        ba.raiseEventFromUI(this, eventName + "_purchasefinished", true, purchase);
    }

    /** {@code <event>_InventoryFinished(True, Map of sku to Purchase)} follows. */
    public void GetOwnedProducts() {
        Map inventory = new Map();
        inventory.Initialize();
        synchronized (owned) {
            for (java.util.Map.Entry<String, Purchase> e : owned.entrySet()) {
                inventory.Put(e.getKey(), e.getValue());
            }
        }
        ba.raiseEventFromUI(this, eventName + "_inventoryfinished", true, inventory);
    }

    public void ConsumeProduct(Purchase purchase) {
        boolean consumed;
        synchronized (owned) {
            consumed = owned.remove(purchase.getSku()) != null;
        }
        ba.raiseEventFromUI(this, eventName + "_consumefinished", consumed, purchase);
    }
}
