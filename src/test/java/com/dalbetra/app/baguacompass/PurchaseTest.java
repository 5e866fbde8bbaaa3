/*
 * Exercises the purchase flow against BillingClient's seeded test store. PurchaseActivity's price,
 * back button and Buy results are checked for no purchase, a pending purchase and a completed one.
 * MainActivity's mPurchaseStatus is checked for each state, reading 0, 2 or 4, along with the
 * premium dialog that each state shows and the interstitial ad's loading spinner.
 */
package com.dalbetra.app.baguacompass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dalbetra.app.baguacompass.utils.IAPHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @After
    public void emptyStore() {
        // Clears seeded purchases so that each test starts with an empty store.
        BillingClient.clearPurchasesForTest();
    }

    // Opens the purchase screen, presses Buy and returns the status text
    private static String buy() {
        // A new screen is built on each call, so every Buy sees the store as it is at that moment.
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        activity.findViewById(R.id.btn_buy).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lbl_purchase_status).getVisibility());
        return MainActivityTest.text(activity, R.id.lbl_purchase_status);
    }

    @Test
    public void purchaseScreenShowsPriceAndGoesBack() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        assertTrue(MainActivityTest.text(activity, R.id.btn_buy).startsWith("Buy With "));
        assertEquals(View.GONE, activity.findViewById(R.id.price_loading_progress_bar).getVisibility());

        activity.findViewById(R.id.btn_purchase_activity_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyEndsByPurchaseState() {
        // With nothing seeded, Buy ends in the error text.
        assertEquals("There is error when processing purchase, please try again.", buy());
        BillingClient.addPurchaseForTest(IAPHelper.SKU_FULL_VERSION, Purchase.PurchaseState.PENDING);
        assertEquals("Your payment is under processing...", buy());
        // Cleared first so the pending purchase is no longer in the store when the completed one
        // is added.
        BillingClient.clearPurchasesForTest();
        BillingClient.addPurchaseForTest(IAPHelper.SKU_FULL_VERSION, Purchase.PurchaseState.PURCHASED);
        assertTrue(buy().startsWith("Your application is unlocked."));
    }

    @Test
    public void unpaidOffersViewDetailAndShowsAd() {
        MainActivity activity = MainActivityTest.openMain();
        // 0 is the status read when the store holds no purchase.
        assertEquals(0, activity.mPurchaseStatus);

        // The interstitial loaded: its spinner shows for 3 s, then the ad
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertTrue(spinner.isShowing());
        // Advances the looper's clock by 3 seconds, after which the spinner must be gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(spinner.isShowing());

        // For an unpaid user the dialog offers View Detail, which leads to PurchaseActivity.
        activity.showPremiumRequirmentDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("View Detail", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog's button click posts before the started activity is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedScreenDropsItsAd() {
        // Closed while the spinner waits: it goes with the screen
        ActivityController<MainActivity> waiting = MainActivityTest.buildMain().setup();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // The screen is finished and taken through to destroy while the spinner is still showing,
        // and the spinner must close with it.
        waiting.get().finish();
        waiting.pause().stop().destroy();
        assertFalse(spinner.isShowing());
        // Moves the clock past the 3 seconds so any delayed callback left by the destroyed screen
        // runs here, before the second case begins.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Closed before the ad loaded: no spinner
        ShadowDialog.reset();
        // Only created, never started or resumed, then destroyed.
        ActivityController<MainActivity> loading = MainActivityTest.buildMain().create();
        loading.get().finish();
        loading.destroy();
        // Lets any ad-load callback run; none may open a spinner for the destroyed screen.
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pendingPaymentShowsPendingDialog() {
        BillingClient.addPurchaseForTest(IAPHelper.SKU_FULL_VERSION, Purchase.PurchaseState.PENDING);
        MainActivity activity = MainActivityTest.openMain();
        // 2 is the status read for a pending payment.
        assertEquals(2, activity.mPurchaseStatus);

        activity.showPremiumRequirmentDialog();
        assertEquals("Payment Pending", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void purchasedShowsNoDialogAndNoAd() {
        BillingClient.addPurchaseForTest(IAPHelper.SKU_FULL_VERSION, Purchase.PurchaseState.PURCHASED);
        MainActivity activity = MainActivityTest.openMain();
        // 4 is the status read for a completed purchase.
        assertEquals(4, activity.mPurchaseStatus);

        activity.showPremiumRequirmentDialog();
        // No dialog of any kind appears, neither the premium dialog nor the ad spinner seen for
        // unpaid users.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
