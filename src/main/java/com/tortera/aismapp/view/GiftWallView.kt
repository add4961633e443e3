package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.click.MultiClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.GiftWallResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.image.frescolib.FrescoUtils

/**
 * A profile's gift wall summary: how many gifts are lit of all, and the first gifts of the wall.
 * A tap opens the user's whole gift wall (GiftWallActivity).
 */
class GiftWallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val countText = TextView(context)
    private val giftRow = LinearLayout(context)

    init {
        orientation = VERTICAL
        countText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        addView(countText)
        giftRow.orientation = HORIZONTAL
        giftRow.gravity = Gravity.CENTER_VERTICAL
        addView(giftRow)
    }

    fun bindUser(uid: Long?) {
        setOnClickListener(MultiClickListener(27, this, uid))
        uid ?: return
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.giftWall(uid), object : DataResponse() {
            override fun onSuccess(result: Any?) {
                val response = result as HttpResponse<GiftWallResponse>?
                if (HttpRequestUtil.isSuccessWithData(response)) show(response!!.data)
            }
        })
    }

    private fun show(wall: GiftWallResponse) {
        // Same wording as the gift wall page: the number of gifts received.
        countText.text = ResourceUtil.getFormattedString(R.string.string_gift_wall_num, wall.received_gift_cnt ?: 0L)
        giftRow.removeAllViews()
        val size = (40 * resources.displayMetrics.density).toInt()
        wall.home_gift_list?.take(MAX_GIFTS)?.forEach { gift ->
            val image = SimpleDraweeView(context)
            giftRow.addView(image, LayoutParams(size, size).apply { marginEnd = size / 5 })
            // A gift not received yet shows its grey picture.
            FrescoUtils.loadView(image, if ((gift.received_gift_cnt ?: 0L) > 0L) gift.image else gift.grey_image)
        }
    }

    companion object {
        private const val MAX_GIFTS = 5
    }
}
