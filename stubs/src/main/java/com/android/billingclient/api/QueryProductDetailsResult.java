// Stand-in for Google Play Billing (com.android.billingclient:billing 8), see PlayStoreStandIn.
package com.android.billingclient.api;

import java.util.List;

/**
 * Play's class also lists the products it could not fetch; this stub has no such list.
 */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
