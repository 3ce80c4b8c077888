/*
 * Holds a shared zero flags constant alongside ContextCompat's inherited static helpers.
 */
package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;

public final class DefaultValues extends ContextCompat {
	public static final int DEFAULT_FLAGS = 0;
}
