// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
