// Stand-in for Google Mobile Ads (not served): the mediation adapter that b and c hand to their listeners.
package com.google.a.a.a;

public class a {
}
