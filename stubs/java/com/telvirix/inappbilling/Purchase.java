// Stand-in for the InAppBilling library's Purchase: one purchase as the app-store reports it.
package com.telvirix.inappbilling;

import anywheresoftware.b4a.BA;

@BA.ShortName("Purchase")
public class Purchase {
    private final String itemType;
    private final String sku;
    private final String developerPayload;
    private final int purchaseState;
    private final long purchaseTime;
    private final String token;

    public Purchase(String itemType, String sku, String developerPayload, int purchaseState, long purchaseTime,
                    String token) {
        this.itemType = itemType;
        this.sku = sku;
        this.developerPayload = developerPayload;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.token = token;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    /** 0 = purchased. */
    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "Purchase(" + itemType + ", " + sku + ", state " + purchaseState + ")";
    }
}
