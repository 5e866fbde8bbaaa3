// Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad screen; an
// interstitial loads at once on the main thread and reports being shown, then dismissed.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
