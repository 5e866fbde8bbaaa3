// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    private List<String> mSkusList;

    public static final class Builder {
        private final SkuDetailsParams mParams = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            mParams.mSkusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return mParams;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return mSkusList;
    }
}
