// Stand-in for the Google Play store behind Play Billing (com.android.billingclient:billing 8), which
// no JVM host can reach. The store lists whatever product the app asks about, but it takes no payment:
// every purchase flow ends as not paid (USER_CANCELED) unless a test itself has approved the next
// purchase through approveNextPurchase. Purchases it did sell are kept in memory until consumed.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class PlayStoreStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** purchase token -> purchase that was sold and not yet consumed. */
    private static final Map<String, Owned> OWNED = new LinkedHashMap<>();
    private static Function<String, String> nextApproval;
    private static int orderCount;

    private PlayStoreStandIn() {
    }

    /**
     * Test hook, called only by tests: the next purchase flow is paid, and its purchase JSON is signed
     * by the given signer (JSON in, Base64 signature out).
     */
    public static synchronized void approveNextPurchase(Function<String, String> signer) {
        nextApproval = signer;
    }

    private static final class Owned {
        final String productType;
        final JSONObject json;
        final Function<String, String> signer;

        Owned(String productType, JSONObject json, Function<String, String> signer) {
            this.productType = productType;
            this.json = json;
            this.signer = signer;
        }

        Purchase purchase() {
            String text = json.toString();
            try {
                return new Purchase(text, signer.apply(text));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Owned owned : OWNED.values()) {
            if (owned.productType.equals(productType)) purchases.add(owned.purchase());
        }
        return purchases;
    }

    /** Runs one purchase flow and reports its outcome to the listener. */
    static synchronized void purchase(String packageName, BillingFlowParams params, final PurchasesUpdatedListener listener) {
        final ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        if (BillingClient.ProductType.INAPP.equals(product.getProductType())) {
            for (Owned owned : OWNED.values()) {
                if (product.getProductId().equals(owned.json.optString("productId"))) {
                    final List<Purchase> already = new ArrayList<>();
                    already.add(owned.purchase());
                    post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                            "Item is already owned."), already));
                    return;
                }
            }
        }
        final Function<String, String> signer = nextApproval;
        nextApproval = null;
        if (signer == null) {
            post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED,
                    "Purchase not paid: the stand-in Play store takes no payment."), null));
            return;
        }
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.STANDIN-" + (++orderCount))
                    .put("packageName", packageName)
                    .put("productId", product.getProductId())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("acknowledged", false)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(product.getProductType()));
            if (params.obfuscatedAccountId != null) json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            Owned owned = new Owned(product.getProductType(), json, signer);
            OWNED.put(json.getString("purchaseToken"), owned);
            final List<Purchase> bought = new ArrayList<>();
            bought.add(owned.purchase());
            post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""), bought));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized boolean acknowledge(String token) {
        Owned owned = OWNED.get(token);
        if (owned == null) return false;
        try {
            owned.json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    static synchronized boolean consume(String token) {
        return OWNED.remove(token) != null;
    }
}
