/*
 * Sells the full-version unlock through IAPHelper. onCreate hides the buy button behind a spinner
 * and asks for product details. iapOnQuerySku either labels the button with the price or shows an
 * error, and a tap starts the billing flow. The result arrives in iapOnPurchasesUpdated, which
 * turns the state of the matching purchase into a status message. The helper is released in
 * onDestroy.
 */
package com.dalbetra.app.baguacompass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dalbetra.app.baguacompass.utils.IAPHelper;

import java.util.List;

public class PurchaseActivity extends AppCompatActivity implements IAPHelper.IAPHelperListener {

    private ImageButton btnBack;
    private Button btnBuy;
    private ProgressBar priceLoadingProgressBar;
    private TextView lblPurchaseStatus;

    private IAPHelper mIAPHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        btnBuy = findViewById(R.id.btn_buy);
        priceLoadingProgressBar = findViewById(R.id.price_loading_progress_bar);
        btnBack = findViewById(R.id.btn_purchase_activity_back);
        lblPurchaseStatus = findViewById(R.id.lbl_purchase_status);

        // Until querySKU reports back, only the spinner is visible.
        btnBuy.setVisibility(View.GONE);
        priceLoadingProgressBar.setVisibility(View.VISIBLE);
        lblPurchaseStatus.setVisibility(View.GONE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts a fresh MainActivity and finishes this one, so MainActivity runs
                // onCreate again and re-queries the purchase state.
                Intent intent = new Intent(PurchaseActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mIAPHelper = new IAPHelper(this, this);
        mIAPHelper.querySKU();

    }

    @Override
    public void iapOnQuerySku(SkuDetails skuDetail) {
        // A null detail means the product could not be fetched; the spinner is replaced by an
        // error message and no buy action is offered.
        if (skuDetail != null) {
            btnBuy.setText("Buy With " + skuDetail.getPrice());
            priceLoadingProgressBar.setVisibility(View.GONE);
            btnBuy.setVisibility(View.VISIBLE);
            btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the button while the flow is open stops a second tap from launching
                    // another purchase; iapOnPurchasesUpdated then shows the status label.
                    btnBuy.setVisibility(View.GONE);
                    priceLoadingProgressBar.setVisibility(View.GONE);
                    lblPurchaseStatus.setVisibility(View.GONE);
                    mIAPHelper.startPurchase(skuDetail);
                }
            });

        } else {
            btnBuy.setVisibility(View.GONE);
            priceLoadingProgressBar.setVisibility(View.GONE);
            lblPurchaseStatus.setVisibility(View.VISIBLE);
            lblPurchaseStatus.setText("There is error when processing purchase, please try again.");
        }
    }

    @Override
    public void iapOnPurchasesUpdated(int result, List<Purchase> purchases) {
        btnBuy.setVisibility(View.GONE);
        priceLoadingProgressBar.setVisibility(View.GONE);
        lblPurchaseStatus.setVisibility(View.VISIBLE);
        // Any response other than OK, such as a cancelled flow, ends in the same generic error
        // message.
        if (result == BillingClient.BillingResponseCode.OK) {
            Purchase lastPurchase = null;


            // Scans every SKU of every purchase. If several purchases carry the full-version SKU,
            // the last one in the list wins, and if none does, the error message is shown.
            for (int i = 0; i < purchases.size(); i++) {
                for (int j = 0; j < purchases.get(i).getSkus().size(); j++) {
                    String sku = purchases.get(i).getSkus().get(j);
                    if (sku.equalsIgnoreCase("com.dalbetra.apps.baguacompass.buyfullversion")) {
                        lastPurchase = purchases.get(i);
                    }
                }
            }
            if (lastPurchase != null) {
                // PURCHASED gives the unlock message, PENDING gives the same processing text as
                // MainActivity's pending dialog, and any other state falls through to the review
                // message.
                if (lastPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    lblPurchaseStatus.setText("Your application is unlocked. Thank you and enjoy the full version. Maybe you need restart application to get effect.");
                } else if (lastPurchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    lblPurchaseStatus.setText("Your payment is under processing...");
                } else {
                    lblPurchaseStatus.setText("Your purchase is in reviewing.");
                }
            } else lblPurchaseStatus.setText("There is error when processing purchase, please try again.");
        } else {
            lblPurchaseStatus.setText("There is error when processing purchase, please try again.");
        }
    }

    @Override
    public void iapOnBillingManagerSetupFinished() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the helper created in onCreate so it is torn down together with the screen.
        mIAPHelper.destroy();
    }
}
