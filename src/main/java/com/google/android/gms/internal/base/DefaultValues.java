package com.google.android.gms.internal.base;

import compat.MainThreadExecutor;

public final class DefaultValues extends MainThreadExecutor {
	/**
	 * Zero means no flag bits are set.
	 */
	public static final int DEFAULT_FLAGS = 0;
}
