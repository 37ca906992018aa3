/*
 * Maps one input byte array into a caller-supplied output array, returning nothing.
 */
package com.google.android.gms.c;

interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
