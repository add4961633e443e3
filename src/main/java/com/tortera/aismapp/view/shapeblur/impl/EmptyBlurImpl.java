/*
 * Fallback with no blur: prepare always returns false, and blur and release do nothing.
 */
package com.tortera.aismapp.view.shapeblur.impl;

import android.content.Context;
import android.graphics.Bitmap;

public class EmptyBlurImpl implements BlurImpl {
	@Override
	public boolean prepare(Context context, Bitmap src, float radius) {
		return false;
	}

	@Override
	public void blur(Bitmap src, Bitmap dst) {
	}

	@Override
	public void release() {
	}
}
