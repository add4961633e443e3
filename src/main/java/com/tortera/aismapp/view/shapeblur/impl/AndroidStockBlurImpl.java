/*
 * Runs a Gaussian blur through RenderScript's ScriptIntrinsicBlur. prepare must be called before
 * blur. The first prepare creates the RenderScript context and the blur script, and every prepare
 * sets the radius and rebuilds the input and output allocations from the given bitmap. blur then
 * reuses those allocations, and release destroys all four objects.
 */
package com.tortera.aismapp.view.shapeblur.impl;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(17)
public class AndroidStockBlurImpl implements BlurImpl {
	public RenderScript renderScript;
	/**
	 * Computed once per process from the app's FLAG_DEBUGGABLE bit and shared by every instance.
	 * When true, a RenderScript failure is rethrown; when false, prepare returns false instead.
	 */
	public static Boolean debuggable;

	@Override
	public void blur(Bitmap source, Bitmap destination) {
		// source and destination must have the same size and format as the bitmap given to the
		// last prepare, because both allocations take its type.
		inputAllocation.copyFrom(source);
		blurScript.setInput(inputAllocation);
		blurScript.forEach(outputAllocation);
		outputAllocation.copyTo(destination);
	}

	@Override
	public boolean prepare(Context context, Bitmap src, float bitmapRatio) {
		// Only the first call after construction or after release builds the context. Later calls
		// keep it and only refresh the radius and the allocations.
		if (renderScript == null) {
			try {
				// Create the RenderScript context and blurScript
				renderScript = RenderScript.create(context);
				// U8_4 means four 8-bit channels per pixel, the layout of ARGB_8888 bitmaps.
				blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
			} catch (RSRuntimeException e) {
				// If debuggable crash
				// If not return success = false
				if (debuggable == null && context != null) {
					debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
				}

				if (debuggable.equals(true)) {
					throw e;
				} else {
					release();
					return false;
				}
			}
		}
		// Set the blur radius
		blurScript.setRadius(bitmapRatio);
		if (inputAllocation != null) {
			inputAllocation.destroy();
		}
		if (outputAllocation != null) {
			outputAllocation.destroy();
		}
		inputAllocation = Allocation.createFromBitmap(renderScript, src, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
		return true;
	}

	@Override
	public void release() {
		if (inputAllocation != null) {
			inputAllocation.destroy();
			inputAllocation = null;
		}

		if (outputAllocation != null) {
			outputAllocation.destroy();
			outputAllocation = null;
		}

		if (blurScript != null) {
			blurScript.destroy();
			blurScript = null;
		}

		if (renderScript != null) {
			renderScript.destroy();
			renderScript = null;
		}
	}

	public Allocation inputAllocation;
	public Allocation outputAllocation;
	public ScriptIntrinsicBlur blurScript;
}
