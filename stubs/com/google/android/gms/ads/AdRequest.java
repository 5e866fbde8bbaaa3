// Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad screen; an
// interstitial loads at once on the main thread and reports being shown, then dismissed.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
