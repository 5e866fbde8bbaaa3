// Stand-in for the Play Billing library (billing 4, SkuDetails API): no machine here has the Play
// Store billing service. It answers unpaid; only a test may put a purchase into its store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    // The product list price shown for every product asked for
    static final String PRICE = "US$2.99";

    private static final List<Purchase> sPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener mListener;
    private boolean mReady;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: puts a purchase of the product into the store, in a Purchase.PurchaseState.
     */
    public static void addPurchaseForTest(String sku, int purchaseState) {
        sPurchases.add(new Purchase(sku, purchaseState, "token-" + sPurchases.size()));
    }

    /**
     * For tests only: empties the store.
     */
    public static void clearPurchasesForTest() {
        sPurchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        mReady = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return mReady;
    }

    public void endConnection() {
        mReady = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, PRICE));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(sPurchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : sPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledge();
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * There is no payment screen: the flow ends at once, with the store's purchases of the product
     * if a test put any there, else as cancelled.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : sPurchases) {
            if (purchase.getSkus().contains(params.getSkuDetails().getSku())) {
                bought.add(purchase);
            }
        }
        if (bought.isEmpty()) {
            mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        } else {
            mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought);
        }
        return new BillingResult(BillingResponseCode.OK);
    }
}
