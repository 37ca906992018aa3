/*
 * Callback interface with two methods: a receives a Bundle, b_ takes nothing.
 */
package com.google.android.gms.a;

import android.os.Bundle;

public interface c {
	void a(Bundle bundle);

	void b_();

}
