/*
 * Applies the outcome of a like request to the preview screen: a Boolean result sets the liked
 * flag, swaps both like icons and moves the count by one, while a null result and the other
 * callbacks change nothing.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.R
import com.tortera.aismapp.function.me.service.OperateCallBack
import com.tortera.aismapp.utils.UIUtil

class LikeResultCallback(val activity: DynamicMediaPreviewActivity) : OperateCallBack {
    override fun onResult(value: Boolean?) {
        if (value is Boolean) {
            activity.liked = value
            if (value) {
                activity.mBinding.ivLike.setImageResource(R.drawable.icon_dynamic_liked)
                activity.mBinding.ivOnLike.setImageResource(R.drawable.icon_dynamic_liked_26)
                activity.likeNum += 1
            } else {
                activity.mBinding.ivLike.setImageResource(R.drawable.icon_dynamic_like_white_18)
                activity.mBinding.ivOnLike.setImageResource(R.drawable.icon_dynamic_like_white_26)
                activity.likeNum -= 1
            }
            // The count is adjusted locally rather than reloaded, so 9 with a true result shows
            // 10.
            activity.mBinding.tvLikeNum.text = UIUtil.formatCount(activity.likeNum)
        }
    }
    override fun onSuccess() {}
    override fun onMessage(msg: String?) {}
    override fun onFailure() {}
    override fun onCancel() {}
}
