package com.star.common.utils

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The parts of a compiled nine-patch chunk (Bitmap.getNinePatchChunk): stretch divisions,
 * region colours and the content padding.
 */
class NinePatchChunk {
    @JvmField val mPaddings = Rect()
    @JvmField var mDivX = IntArray(0)
    @JvmField var mDivY = IntArray(0)
    @JvmField var mColor = IntArray(0)

    companion object {
        /**
         * Reads a chunk in the platform's res_png_9patch layout. Data that is not one gives an
         * empty chunk (no divisions, zero padding).
         */
        @JvmStatic
        fun deserialize(data: ByteArray?): NinePatchChunk {
            val chunk = NinePatchChunk()
            data ?: return chunk
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            if (buffer.get().toInt() == 0) return chunk
            chunk.mDivX = IntArray(buffer.get().toInt())
            chunk.mDivY = IntArray(buffer.get().toInt())
            chunk.mColor = IntArray(buffer.get().toInt())
            // skip the xDivs and yDivs offsets
            buffer.getInt()
            buffer.getInt()
            chunk.mPaddings.left = buffer.getInt()
            chunk.mPaddings.right = buffer.getInt()
            chunk.mPaddings.top = buffer.getInt()
            chunk.mPaddings.bottom = buffer.getInt()
            // skip the colors offset
            buffer.getInt()
            for (i in chunk.mDivX.indices) chunk.mDivX[i] = buffer.getInt()
            for (i in chunk.mDivY.indices) chunk.mDivY[i] = buffer.getInt()
            for (i in chunk.mColor.indices) chunk.mColor[i] = buffer.getInt()
            return chunk
        }
    }
}
