/*
 * Applies a Gaussian blur to bitmaps through RenderScript. prepare creates the context and the
 * ScriptIntrinsicBlur the first time, then on every call sets the radius and allocates input and
 * output buffers that match the source bitmap. blur pushes pixels through those buffers, and
 * release frees everything so that a later prepare starts over.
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

public class SupportLibraryBlurImpl implements BlurImpl {
    /**
     * Shared by all instances and filled in lazily from FLAG_DEBUGGABLE when creating RenderScript
     * fails for the first time.
     */
    public static Boolean debuggable;
    public RenderScript renderScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;

    @Override
    public void blur(Bitmap source, Bitmap destination) {
        inputAllocation.copyFrom(source);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(destination);
    }

    @Override
    public boolean prepare(Context context, Bitmap src, float bitmapRatio) {
        // Once this context exists, later prepare calls skip creation and only reconfigure.
        if (renderScript == null) {
            try {
                // Create the RenderScript context and blurScript
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // If debuggable crash
                // If not return success = false
                if (debuggable == null && context != null) {
                    debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                }

                // Debuggable builds rethrow the error. Other builds free whatever was created and
                // report false, which leaves renderScript null so that the next prepare tries
                // again.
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
        // The input is read only by the script and has no mip levels. The output shares its Type,
        // so the blurred image has exactly the input's dimensions.
        inputAllocation = Allocation.createFromBitmap(renderScript, src, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        // The allocations and the script are destroyed before the context they were created from.
        // Each field is set to null, so a second release does nothing and prepare rebuilds from
        // scratch.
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
}
