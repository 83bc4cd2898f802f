// Stand-in for Google Play Billing (com.android.billingclient:billing 8), see PlayStoreStandIn.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTimeProducts;
    final boolean prepaidPlans;

    private PendingPurchasesParams(Builder builder) {
        oneTimeProducts = builder.oneTimeProducts;
        prepaidPlans = builder.prepaidPlans;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;
        private boolean prepaidPlans;

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            prepaidPlans = true;
            return this;
        }

        /**
         * Play Billing throws IllegalArgumentException here unless enableOneTimeProducts was
         * called; this stub accepts either.
         */
        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(this);
        }
    }
}
