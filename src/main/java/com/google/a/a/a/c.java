/*
 * Forwards each a_2 callback to the listener held in b, passing the adapter held in a; every
 * callback makes exactly one listener call.
 */
package com.google.a.a.a;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c.f;

final class c extends a_2 {
  private final a a;
  private final f b;

  public c(a adapter, f listener) {
    this.a = adapter;
    this.b = listener;
  }

  @Override
  public void a() {
    this.b.a(this.a);
  }

  @Override
  public void a(int paramInt) {
    this.b.a(this.a, paramInt);
  }

  @Override
  public void b() {
    this.b.c(this.a);
  }

  @Override
  public void c() {
    this.b.b(this.a);
  }

  @Override
  public void d() {
    this.b.d(this.a);
  }
}
