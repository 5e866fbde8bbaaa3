// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    private String mPurchaseToken;

    public static final class Builder {
        private final AcknowledgePurchaseParams mParams = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            mParams.mPurchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return mParams;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    String getPurchaseToken() {
        return mPurchaseToken;
    }
}
