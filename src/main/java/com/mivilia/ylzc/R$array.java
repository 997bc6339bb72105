/*
 * Gives the one array resource name its int lookup key for Android.
 */
package com.mivilia.ylzc;

public final class R$array {
    public static final int gray_white_days = 2130903053;

    public R$array() {
    }
}
