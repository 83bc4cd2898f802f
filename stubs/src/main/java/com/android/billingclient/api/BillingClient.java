// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 8): it connects
// to the in-process stand-in store (PlayStoreStandIn), which answers unpaid unless a test approved a
// purchase. Results arrive on the main thread, as from Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PendingPurchasesParams pendingPurchasesParams;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        // Connects at once and always reports OK, so isReady is true before the setup callback
        // runs. Play binds its service asynchronously, can fail, and may later call
        // onBillingServiceDisconnected, which this stub never does.
        connected = true;
        PlayStoreStandIn.post(() -> stateListener.onBillingSetupFinished(PlayStoreStandIn.result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    private BillingResult disconnected() {
        return PlayStoreStandIn.result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<>();
        final BillingResult result;
        if (!connected) {
            result = disconnected();
        } else {
            // Every requested product with a non-empty id comes back as found, without checking
            // any catalogue. Play returns only the products set up for the app.
            for (QueryProductDetailsParams.Product product : params.products) {
                if (product.productId != null && !product.productId.isEmpty()) {
                    details.add(new ProductDetails(product.productId, product.productType));
                }
            }
            result = PlayStoreStandIn.result(BillingResponseCode.OK, "");
        }
        PlayStoreStandIn.post(() -> responseListener.onProductDetailsResponse(result, new QueryProductDetailsResult(details)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return PlayStoreStandIn.result(BillingResponseCode.DEVELOPER_ERROR, "No product details given.");
        }
        PlayStoreStandIn.purchase(context.getPackageName(), params, listener);
        return PlayStoreStandIn.result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final BillingResult result = !connected ? disconnected()
                : PlayStoreStandIn.acknowledge(params.purchaseToken) ? PlayStoreStandIn.result(BillingResponseCode.OK, "")
                : PlayStoreStandIn.result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        PlayStoreStandIn.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final BillingResult result = !connected ? disconnected()
                : PlayStoreStandIn.consume(params.purchaseToken) ? PlayStoreStandIn.result(BillingResponseCode.OK, "")
                : PlayStoreStandIn.result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        PlayStoreStandIn.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final BillingResult result = connected ? PlayStoreStandIn.result(BillingResponseCode.OK, "") : disconnected();
        final List<Purchase> purchases = connected ? PlayStoreStandIn.owned(params.productType) : new ArrayList<Purchase>();
        PlayStoreStandIn.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }
}
