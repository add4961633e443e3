package com.tortera.aismapp.view.shapeblur.impl;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Call order is prepare, then any number of blur calls, then release.
 */
public interface BlurImpl {
	// Prepare the blur implementation for transforming a source bitmap
	// Return true if the blur can be executed with the given radius
	// False if the blur could not be set up
	boolean prepare(Context context, Bitmap source, float bitmapRatio);

	// Blur the src and render it to the dst bitmap
	void blur(Bitmap src, Bitmap dst);

	// Release the resources associate with this blur process
	void release();
}
