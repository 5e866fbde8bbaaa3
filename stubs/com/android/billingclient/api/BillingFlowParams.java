// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails mSkuDetails;

    public static final class Builder {
        private final BillingFlowParams mParams = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            mParams.mSkuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return mParams;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    SkuDetails getSkuDetails() {
        return mSkuDetails;
    }
}
