/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur. It is used in three steps: prepare,
 * any number of blur calls, then release. prepare lazily builds the context and script once, and
 * on every call sets the radius and recreates both allocations from the bitmap. Because the static
 * debuggable flag is shared, the same failure policy applies to every instance.
 */
package com.tortera.aismapp.view.shapeblur.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class AndroidXBlurImpl implements BlurImpl {
	@Override
	public void blur(Bitmap source, Bitmap destination) {
		// The pixels go through the script by copying the source into the input allocation,
		// blurring into the output allocation, and copying the output back into destination.
		inputAllocation.copyFrom(source);
		blurScript.setInput(inputAllocation);
		blurScript.forEach(outputAllocation);
		outputAllocation.copyTo(destination);
	}

	@Override
	public boolean prepare(Context context, Bitmap src, float bitmapRatio) {
		// After release has cleared renderScript, the next prepare tries to create the context
		// again.
		if (renderScript == null) {
			try {
				// Create the RenderScript context and blurScript
				renderScript = RenderScript.create(context);
				blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
			} catch (RSRuntimeException e) {
				// If debuggable crash
				// If not return success = false
				if (debuggable == null && context != null) {
					// Worked out only the first time an error happens, then reused by later
					// failures and by other instances.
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
		// The old allocations are destroyed and cleared before new ones are built, since each
		// prepare may get a bitmap of a different size.
		if (inputAllocation != null) {
			inputAllocation.destroy();
			inputAllocation = null;
		}

		if (outputAllocation != null) {
			outputAllocation.destroy();
			outputAllocation = null;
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

	public RenderScript renderScript;
	public Allocation inputAllocation;
	public Allocation outputAllocation;
	public ScriptIntrinsicBlur blurScript;
	public static Boolean debuggable;
}
