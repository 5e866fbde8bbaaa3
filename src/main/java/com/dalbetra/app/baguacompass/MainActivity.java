/*
 * Hosts the app's five-tab main screen and the actions its fragments call into. onCreate either
 * sends a user with no stored gender to InputActivity, or queries the purchase state, wires tab
 * selection to swap icons and fragments in one container, and starts ad setup. mPurchaseStatus is
 * written by IAPHelper callbacks in onCreate and onResume and read by showPremiumRequirmentDialog
 * and showInterstitialAds, where a value of 4 suppresses both the dialog and ads. The ad path runs
 * SDK initialization, then a load, then a 3 second spinner before the ad shows, and it schedules
 * itself again a minute after a failed load; onDestroy drops the pending delayed steps.
 */
package com.dalbetra.app.baguacompass;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.dalbetra.app.baguacompass.utils.IAPHelper;
import com.dalbetra.app.baguacompass.utils.PrefManager;

public class MainActivity extends AppCompatActivity {

    /**
     * Fixed five-tab bar; the selection listener maps positions 0 to 4 to About You, Home, Desk,
     * Bed and More.
     */
    private TabLayout mMainTabLayout;
    /**
     * Holds the loaded ad only between onAdLoaded and the moment it is shown.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Public and written from IAPHelper callbacks; it starts at 0, which the dialog and ad code
     * treat as not purchased, so ads load and the buy prompt appears until a query reports
     * otherwise.
     */
    public int mPurchaseStatus;

    /**
     * Spinner that covers the 3 second gap between an ad loading and it appearing.
     */
    private ProgressDialog adsLoadingDialog;
    /**
     * Set to true once the user closes a shown ad.
     */
    private Boolean adsIsShown = false;
    // Runs the ad's delayed show and load retry; cleared at destroy
    private Handler mAdsHandler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A stored gender of 0 sends the user to InputActivity and finishes this activity, so no
        // tabs, purchase query or ads are set up in that case.
        if (PrefManager.getUserInfor(this).gender == 0) {
            Intent intent = new Intent(this, InputActivity.class);
            startActivity(intent);
            finish();
        } else {

            // The listener stores the reported purchase code in mPurchaseStatus, where the premium
            // dialog and the ad check read it.
            IAPHelper helper = new IAPHelper(this, new IAPHelper.IAPHelperQueryPurchaseListener() {
                @Override
                public void iapOnQueryPurchasesFinished(int result) {
                    Log.d("MainAct", "Result = " + result);
                    mPurchaseStatus = result;
                }
            });
            helper.queryPurchase();

            // ------ Add Tabs ------------
            mMainTabLayout = findViewById(R.id.main_tab_layout);

            // Starts with About You highlighted and the rest normal, matching the default fragment
            // committed below.
            mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_selected);
            mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_normal);
            mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_normal);
            mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_normal);
            mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_normal);

            // Each selection sets one tab's icon to its selected drawable and the other four to
            // normal, then replaces the fragment container with a new instance of that tab's
            // fragment using a fade. Fragments are not reused, so switching back to a tab rebuilds
            // it.
            mMainTabLayout.addOnTabSelectedListener(
                new TabLayout.BaseOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(@NonNull TabLayout.Tab tab) {
                        // Example: tapping position 3 highlights the bed icon and shows a new
                        // BedFragment; any position outside 0 to 4 matches no case and changes
                        // nothing.
                        switch (tab.getPosition()) {
                            case 0:
                                mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_selected);
                                mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_normal);
                                mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_normal);
                                mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_normal);
                                mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_normal);

                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                fragmentTransaction.replace(R.id.fragment_container, new AboutYouFragment());
                                fragmentTransaction.commit();
                                break;
                            case 1:

                                mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_normal);
                                mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_selected);
                                mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_normal);
                                mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_normal);
                                mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_normal);

                                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                fragmentTransaction1.replace(R.id.fragment_container, new HomeFragment());
                                fragmentTransaction1.commit();
                                break;
                            case 2:

                                mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_normal);
                                mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_normal);
                                mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_selected);
                                mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_normal);
                                mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_normal);

                                FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                fragmentTransaction2.replace(R.id.fragment_container, new DeskFragment());
                                fragmentTransaction2.commit();
                                break;
                            case 3:

                                mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_normal);
                                mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_normal);
                                mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_normal);
                                mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_selected);
                                mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_normal);

                                FragmentTransaction fragmentTransaction3 = getSupportFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                fragmentTransaction3.replace(R.id.fragment_container, new BedFragment());
                                fragmentTransaction3.commit();
                                break;
                            case 4:

                                mMainTabLayout.getTabAt(0).setIcon(R.drawable.tabbar_about_you_normal);
                                mMainTabLayout.getTabAt(1).setIcon(R.drawable.tabbar_home_normal);
                                mMainTabLayout.getTabAt(2).setIcon(R.drawable.tabbar_desk_normal);
                                mMainTabLayout.getTabAt(3).setIcon(R.drawable.tabbar_bed_normal);
                                mMainTabLayout.getTabAt(4).setIcon(R.drawable.tabbar_more_selected);

                                FragmentTransaction fragmentTransaction4 = getSupportFragmentManager().beginTransaction()
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                fragmentTransaction4.replace(R.id.fragment_container, new MoreFragment());
                                fragmentTransaction4.commit();
                                break;
                        }

                    }

                    // Reselecting the current tab does nothing, so the shown fragment keeps its
                    // state.
                    @Override
                    public void onTabUnselected(@NonNull TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(@NonNull TabLayout.Tab tab) {

                    }
                }
            );

            // The explicit commit below fills the container whether or not this select() reaches
            // onTabSelected.
            mMainTabLayout.getTabAt(0).select();
            // Set default fragment
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.replace(R.id.fragment_container, new AboutYouFragment());
            fragmentTransaction.commit();
            // Show ads
            adsLoadingDialog = new ProgressDialog(this);
            // The spinner is configured here but shown only after an ad has loaded; outside taps
            // cannot dismiss it.
            adsLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            adsLoadingDialog.setMessage("Ads is starting soon...");
            adsLoadingDialog.setIndeterminate(true);
            adsLoadingDialog.setCanceledOnTouchOutside(false);
            // Ads are requested only after the SDK reports that initialization is complete.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    showInterstitialAds();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries each time the activity returns to the foreground, so a purchase completed
        // elsewhere updates mPurchaseStatus before the next premium check or ad retry.
        IAPHelper helper = new IAPHelper(this, new IAPHelper.IAPHelperQueryPurchaseListener() {
            @Override
            public void iapOnQueryPurchasesFinished(int result) {
                mPurchaseStatus = result;
            }
        });
        helper.queryPurchase();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is shown and retried only while this activity lives
        mAdsHandler.removeCallbacksAndMessages(null);
        // The dialog exists only when onCreate took the non-redirect branch, hence the null check.
        if (adsLoadingDialog != null)
            adsLoadingDialog.dismiss();
    }

    /**
     * Opens InputActivity so the user can re-enter details, and finishes this activity so back
     * does not return to it.
     */
    public void changeBirthDay() {
        Intent intent = new Intent(this, InputActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens WelcomeActivity and finishes this activity, so reaching the main screen again creates
     * a new instance that runs onCreate.
     */
    public void showHelp() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Opens a chooser for an HTML-typed send intent with a fixed recipient and subject and an
     * empty body. MainActivity finishes only if starting the chooser succeeds; if it throws
     * ActivityNotFoundException, a toast is shown and the user stays here.
     */
    public void sendEmailForFeedBack() {
        String subject = "Feedback from Bagua Compass Android Version 1.0.1";
        String body = "";
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this,
                    "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the store listing through a market: URI; if no app handles it, the
     * ActivityNotFoundException becomes a toast and the activity stays open.
     */
    public void doRateThisApp() {
        final Intent rateApp = new Intent(Intent.ACTION_VIEW);
        rateApp.setData(Uri.parse("market://details?id=" + "com.dalbetra.app.baguacompass"));
        try {
            startActivity(rateApp);
            rateApp.setData(Uri.parse("https://play.google.com/store/apps/details?" + "com.dalbetra.app.baguacompass"));
        } catch (ActivityNotFoundException anf) {
            Toast.makeText(MainActivity.this,
                    "Could not open Android market, please install the market app.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the dialog from mPurchaseStatus: 2 gives a one-button pending notice, 4 shows
     * nothing, and any other value (for example 0 before a query reports) gives the buy prompt.
     */
    public void showPremiumRequirmentDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(MainActivity.this);
        // Purchase status 4: full version owned, 2: payment pending
        if (mPurchaseStatus != 2 && mPurchaseStatus != 4) {
            // View Detail opens PurchaseActivity and finishes this activity; Cancel only closes
            // the dialog.
            builder.setPositiveButton("View Detail", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(MainActivity.this, PurchaseActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setTitle("Buy Full Version");
            builder.setMessage("You need buy full version to use this function");
        }

        if (mPurchaseStatus == 2) {
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setTitle("Payment Pending");
            builder.setMessage("Your payment is under processing...");
        }
        // Status 4 sets no title, message or buttons above, so no dialog is built.
        if (mPurchaseStatus != 4)
            builder.create().show();
    }

    public void showInterstitialAds() {
        // Owners of the full version get no ad request. The check runs on every call, including
        // each retry, so a purchase reported before a retry stops further loads.
        if (mPurchaseStatus != 4) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(MainActivity.this, getString(R.string.ad_unit_interstitial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The load can finish after the user has left; returning here avoids showing a
                    // dialog or an ad over a finishing activity.
                    if (isFinishing() || isDestroyed())
                        return;
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;

                    // Clearing the reference when the ad shows keeps one loaded ad from being
                    // shown twice.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            adsIsShown = true;
                        }
                    });
                    // Example: an ad that loads at time t gets a spinner from t to t+3000 ms and
                    // then the ad. If the activity is destroyed in that gap, onDestroy removes
                    // this Runnable and the ad never shows.
                    adsLoadingDialog.show();
                    mAdsHandler.postDelayed(new Runnable() {
                        public void run() {

                            adsLoadingDialog.dismiss();
                            mInterstitialAd.show(MainActivity.this);

                        }
                    }, 3000);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    mInterstitialAd = null;
                    // No retry is scheduled once the activity is finishing, so the retry loop ends
                    // with the activity.
                    if (isFinishing() || isDestroyed())
                        return;
                    // A failed load retries after 60 000 ms, which is one minute, with no limit on
                    // the number of attempts while this activity lives.
                    mAdsHandler.postDelayed(new Runnable() {
                        public void run() {

                            showInterstitialAds();

                        }
                    }, 1000 * 60);
                }
            });
        }

    }
}
