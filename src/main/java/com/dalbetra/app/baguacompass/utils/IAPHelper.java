/*
 * Wraps the Play Billing client around one in-app product, the full-version SKU. The constructor
 * chosen sets the mode. With an IAPHelperListener it connects at once and fetches the product's
 * details. With an IAPHelperQueryPurchaseListener it only builds the client and waits for
 * queryPurchase, which reports one status and then closes the connection when that listener is
 * set. Both querySKU and queryPurchase go through executeServiceRequest, which uses the shared
 * mIsServiceConnected flag to run the request or connect first. Purchase-flow results come back
 * through onPurchasesUpdated, since this object is the client's purchases listener.
 */
package com.dalbetra.app.baguacompass.utils;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class IAPHelper implements PurchasesUpdatedListener {
    private Activity mActivity;
    private BillingClient mBillingClient;
    /**
     * Set to true only by a setup callback that returned OK, and back to false on disconnect;
     * executeServiceRequest reads it to decide whether to connect first.
     */
    private boolean mIsServiceConnected;
    /**
     * Only one of the two listeners is assigned, by whichever constructor ran; each callback
     * null-checks the one it uses, so the other mode's callbacks are skipped.
     */
    private IAPHelperListener mIAPHelperListener;
    private IAPHelperQueryPurchaseListener mIAPHelperQueryPurchaseListener;

    public static final String SKU_FULL_VERSION = "com.dalbetra.apps.baguacompass.buyfullversion";
    public static final String[] IN_APP_SKUS = {SKU_FULL_VERSION};

    public static class IHPurchaseStatus {
        public static final int UnPurchase = 0;
        public static final int PurchaseUnknowState = 1;
        public static final int PurchasePending = 2;
        public static final int PurchaseNotAkc = 3;
        public static final int Purchased = 4;
        public static final int Error = 5;
    }

    public interface IAPHelperQueryPurchaseListener {
        void iapOnQueryPurchasesFinished(int status);
    }

    public interface IAPHelperListener {
        void iapOnBillingManagerSetupFinished();

        void iapOnPurchasesUpdated(int response, List<Purchase> purchases);

        void iapOnQuerySku(SkuDetails skuDetails);
    }

    /**
     * Query mode: only builds the client, and no connection is made until queryPurchase asks for
     * one through executeServiceRequest.
     */
    public IAPHelper(Activity activity, IAPHelperQueryPurchaseListener listener) {
        mActivity = activity;
        mIAPHelperQueryPurchaseListener = listener;

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Display and purchase mode: connects right away and, once setup returns OK, queries the
     * full-version product so the listener receives its details.
     */
    public IAPHelper(Activity activity, IAPHelperListener listener) {
        mActivity = activity;
        mIAPHelperListener = listener;

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases().build();

        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                querySKU();
            }
        });
    }

    /**
     * Connects asynchronously; executeOnSuccess runs only when setup reports OK, and any other
     * response code leaves the flag as it was and runs nothing.
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next executeServiceRequest reconnect before using
                // the client.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * Requests details for the full-version SKU; the listener, when set, gets each matching
     * SkuDetails, or null when the product isn't in the reply or the query failed.
     */
    public void querySKU() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder skuParamsBuilder = SkuDetailsParams.newBuilder();
                List<String> skuList = new ArrayList<>();
                skuList.add(SKU_FULL_VERSION);

                skuParamsBuilder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                mBillingClient.querySkuDetailsAsync(skuParamsBuilder.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                            boolean isFoundSku = false;
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails skuDetails = skuDetailsList.get(i);
                                // Matches case-insensitively, and every match triggers its own
                                // iapOnQuerySku call.
                                if (skuDetails.getSku().equalsIgnoreCase(SKU_FULL_VERSION)) {
                                    if (mIAPHelperListener != null) {
                                        mIAPHelperListener.iapOnQuerySku(skuDetails);
                                    }
                                    isFoundSku = true;
                                }
                            }
                            // Report a missing product as null
                            if (!isFoundSku && mIAPHelperListener != null) {
                                mIAPHelperListener.iapOnQuerySku(null);
                            }
                        } else {
                            if (mIAPHelperListener != null) {
                                mIAPHelperListener.iapOnQuerySku(null);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the owned in-app purchases and reduces them to one IHPurchaseStatus for the query
     * listener.
     */
    public void queryPurchase() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult queryPurchaseResult, List<Purchase> purchases) {
                                // An empty list yields UnPurchase. Once any purchase exists the
                                // start value becomes Error, which stays unless a purchase with
                                // the full-version SKU is in one of the three handled states.
                                // Among such matches the last one examined sets the result, so a
                                // PURCHASED match followed by a PENDING match gives
                                // PurchasePending.
                                int purchaseStatus = IHPurchaseStatus.UnPurchase;
                                if (purchases.size() > 0) {
                                    purchaseStatus = IHPurchaseStatus.Error;
                                    for (int index = 0; index < purchases.size(); index++) {
                                        Purchase purchase = purchases.get(index);
                                        for (int indexSku = 0; indexSku < purchase.getSkus().size(); indexSku++) {
                                            if (purchase.getSkus().get(indexSku).equalsIgnoreCase(SKU_FULL_VERSION)) {
                                                switch (purchase.getPurchaseState()) {
                                                    case Purchase.PurchaseState.UNSPECIFIED_STATE:
                                                        purchaseStatus = IHPurchaseStatus.PurchaseUnknowState;
                                                        break;
                                                    case Purchase.PurchaseState.PENDING:
                                                        purchaseStatus = IHPurchaseStatus.PurchasePending;
                                                        break;
                                                    case Purchase.PurchaseState.PURCHASED:
                                                        // An unacknowledged purchase is acknowledged here;
                                                        // the acknowledgement runs asynchronously, and
                                                        // Purchased is reported without waiting for it.
                                                        handlePurchase(purchase);
                                                        purchaseStatus = IHPurchaseStatus.Purchased;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (mIAPHelperQueryPurchaseListener != null) {
                                    mIAPHelperQueryPurchaseListener.iapOnQueryPurchasesFinished(purchaseStatus);
                                    // Closes the connection and releases the client once the
                                    // status is delivered; this only happens when the query
                                    // listener is set.
                                    destroy();
                                }
                            }
                        });


            }
        });
    }

    /**
     * Runs the request now when connected, otherwise connects and runs it from the OK setup
     * callback; the request's own billing call stays asynchronous in both cases.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }

    /**
     * Receives the outcome of launchBillingFlow and maps every response code other than OK and
     * USER_CANCELED to ERROR, so the listener sees only those three codes; the purchases list is
     * forwarded as received.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if (mIAPHelperListener != null) {
                mIAPHelperListener.iapOnPurchasesUpdated(BillingResponseCode.OK, purchases);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            if (mIAPHelperListener != null) {
                mIAPHelperListener.iapOnPurchasesUpdated(BillingResponseCode.USER_CANCELED, purchases);
            }
        } else {
            if (mIAPHelperListener != null) {
                mIAPHelperListener.iapOnPurchasesUpdated(BillingResponseCode.ERROR, purchases);
            }
        }
    }

    /**
     * Acknowledges the purchase by its token only if it isn't acknowledged yet, so running
     * queryPurchase again doesn't acknowledge it twice.
     */
    public void handlePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {


                        }
                    });
        }
    }


    /**
     * Launches the store's purchase screen over mActivity for the given product, such as the
     * SkuDetails delivered to iapOnQuerySku. The returned BillingResult only says whether the flow
     * started; the purchase outcome arrives later in onPurchasesUpdated.
     */
    public BillingResult startPurchase(SkuDetails skuDetails) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult responseCode = mBillingClient.launchBillingFlow(mActivity, flowParams);
        return responseCode;
    }

    /**
     * Ends the connection and nulls the client only when it exists and is ready; a second call, or
     * a call on a client that isn't ready, does nothing.
     */
    public void destroy() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }
}
