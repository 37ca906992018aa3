// Stand-in for Google Mobile Ads (not served): the ad events, which never fire because no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }
}
