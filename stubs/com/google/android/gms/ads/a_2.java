// Stand-in for Google Mobile Ads (not served): the ad events a mediation adapter hears, which never fire.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
