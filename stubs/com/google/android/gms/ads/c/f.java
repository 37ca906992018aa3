// Stand-in for Google Mobile Ads (not served): the mediation interstitial listener that com.google.a.a.a.c calls.
package com.google.android.gms.ads.c;

import com.google.a.a.a.a;

public interface f {
    void a(a adapter);

    void a(a adapter, int errorCode);

    void b(a adapter);

    void c(a adapter);

    void d(a adapter);
}
