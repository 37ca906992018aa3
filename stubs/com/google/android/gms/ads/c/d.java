// Stand-in for Google Mobile Ads (not served): the mediation banner listener that com.google.a.a.a.b calls.
package com.google.android.gms.ads.c;

import com.google.a.a.a.a;

public interface d {
    void a(a adapter);

    void a(a adapter, int errorCode);

    void b(a adapter);

    void c(a adapter);

    void d(a adapter);

    void e(a adapter);
}
