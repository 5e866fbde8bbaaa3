// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String mSku;
    private final int mPurchaseState;
    private final String mPurchaseToken;
    private boolean mAcknowledged;

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    Purchase(String sku, int purchaseState, String purchaseToken) {
        mSku = sku;
        mPurchaseState = purchaseState;
        mPurchaseToken = purchaseToken;
    }

    public List<String> getSkus() {
        return Collections.singletonList(mSku);
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    void acknowledge() {
        mAcknowledged = true;
    }
}
