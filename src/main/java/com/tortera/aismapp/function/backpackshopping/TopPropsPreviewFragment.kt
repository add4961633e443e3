/*
 * Renders a preview of a decorate item on a user's profile header, business card or chat area. The
 * "type" argument sets previewType, which decides which layout block is visible. The profile comes
 * from MeModel.userDetail(0) and is bound into both the header and the card views. Item data
 * arrives separately through the activity-scoped TopBottomDataViewModel and is applied by
 * TopPropsPreviewObserver, which reads previewType and mBinding from this fragment.
 */
package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.databinding.FragmentTopPropsPreviewBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.UIUtil
import com.star.common.base.BaseF
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import java.util.ArrayList

/**
 *
 * 描述...预览顶部item
 */
class TopPropsPreviewFragment : BaseF<FragmentTopPropsPreviewBinding>(),
    SimpleEventBus.OnEventListener, View.OnClickListener, ActivityUtil.PhotoCallBack {
    override fun getContentViewId(): Int {
        return R.layout.fragment_top_props_preview
    }

    var previewType = defaultType  //1 是头像框

    /**
     * Requests user detail and binds the result into both the header views and the card
     * (tvItem/ivWealthCard) views, so whichever block initViews shows is filled.
     */
    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        if(meModel!=null) {
            meModel?.userDetail(0)
        }
        meModel?.userInfoResult?.observe(this) {
            it?.let { user ->
                val  userInfo = user.userInfo
                FrescoUtils.loadView(mBinding.ivAvatar, userInfo.avatar)
                FrescoUtils.loadView(mBinding.ivCardAvatar, userInfo.avatar)
                mBinding.tvName.text = "${userInfo.nickname}"
                UIUtil.bindGenderAge(userInfo.gender, userInfo.age, mBinding.tvGender,  10)
                UIUtil.bindGenderAge(userInfo.gender, userInfo.age, mBinding.tvItemGender,  10)
                mBinding.ivItemVip.setVip(user.vip_cycle)
                mBinding.ivWealthLevel.bindWealthLevel(user.wealth_level)
                mBinding.ivWealthCardLevel.bindWealthLevel(user.wealth_level)
                mBinding.ivCertification.updateStatus(
                    user.certification_real, user.certification_video,
                    user.certification_circle, user.certification_bv, false
                )

                mBinding.ivOfficials.setOfficials( user.officials)
                mBinding.tvUserCode.setText(
                    ResourceUtil.getFormattedString(
                        R.string.string_user_code,
                        user.unique_id
                    )
                )
                mBinding.tvSign.text = user.introduction

                // City is bound twice, once for the header and once for the card; a null or empty
                // city hides the view instead of showing blank text.
                if(!user.city.isNullOrEmpty()){
                    mBinding.tvCity.text = user.city
                    mBinding.tvCity.visibility = View.VISIBLE
                }else{
                    mBinding.tvCity.visibility = View.GONE
                }
                if(!user.city.isNullOrEmpty()){
                    mBinding.tvItemCity.text = user.city
                    mBinding.tvItemCity.visibility = View.VISIBLE
                }else{
                    mBinding.tvItemCity.visibility = View.GONE
                }

                mBinding.tvAddress. setText(
                    ResourceUtil.getFormattedString(
                        R.string.string_chat_user_address,
                        user.city
                    )
                )

                // The bdsm tag shows only when IS_SHARE is set and the value is non-empty;
                // otherwise both copies are hidden.
                if (AppConstant.Common.IS_SHARE) {
                    if (!userInfo.bdsm.isNullOrEmpty()) {
                        mBinding.tvBdsm.text = userInfo.bdsm
                        mBinding.tvItemBdsm.text = userInfo.bdsm
                        mBinding.tvBdsm.visibility = View.VISIBLE
                        mBinding.tvItemBdsm.visibility = View.VISIBLE
                    } else {
                        mBinding.tvBdsm.visibility = View.GONE
                        mBinding.tvItemBdsm.visibility = View.GONE
                    }
                } else {
                    mBinding.tvBdsm.visibility = View.GONE
                    mBinding.tvItemBdsm.visibility = View.GONE
                }
                // VIP users get color_E01C1C for the name and others get color_333333; both
                // branches set it, so a later result never keeps the previous colour.
                if(user.isVip()){
                    mBinding.tvName.setTextColor(
                        ResourceUtil.getColor(
                            R.color.color_E01C1C
                        )
                    )
                }else{
                    mBinding.tvName.setTextColor(
                        ResourceUtil.getColor(
                            R.color.color_333333
                        )
                    )
                }

            }
        }

    }


    /**
     * Set in initDataObserver; if ModelProvider returns null, the ?. calls skip loading and the
     * observer is never attached.
     */
    var meModel: MeModel? = null
    override fun initViews() {
        // With no arguments, or no "type" key (getInt then returns 0), previewType equals
        // defaultType and the activity is finished, but the rest of this method still runs.
        previewType = arguments?.getInt("type") ?: defaultType
        if (previewType == defaultType) {
            activity?.finish()
        }
        // Type 3 previews the card block; other types use the header block and keep the card image
        // hidden until the observer shows it.
        if(previewType == 3){
            mBinding.clHeadInfo.visibility = View.GONE
            mBinding.clCardInfo.visibility = View.VISIBLE
        }else{
            mBinding.clHeadInfo.visibility = View.VISIBLE
            mBinding.clCardInfo.visibility = View.GONE
            mBinding.ivCardInfo.visibility = View.GONE
        }
        // Because of the activity scope, data set by other fragments of the same activity reaches
        // this preview; viewLifecycleOwner stops delivery once the view is destroyed, before
        // mBinding is touched.
        val sharedViewModel = ViewModelProvider(requireActivity())[TopBottomDataViewModel::class.java]
        sharedViewModel.previewData.observe(
            viewLifecycleOwner,
            TopPropsPreviewObserver(this)
        )
        // Type 3 and unlisted values leave tvDescribe unchanged.
        when(previewType){
            1-> mBinding.tvDescribe.text = "炫酷头像框"
            2-> mBinding.tvDescribe.text = "其他人访问我的主页时,主页播放特效"
            4-> mBinding.tvDescribe.text = "多彩聊天气泡"
            5-> mBinding.tvDescribe.text = "魔法道具"
        }

    }

    override fun initEvents() {
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {

            }
        }
    }

    override fun onPhotoSelected(photo: PhotoMediaInfo) {
    }

    override fun onVideosSelected(resultList: ArrayList<VideoMediaInfo>) {
    }

    override fun onMediaSelected(resultList: ArrayList<MediaInfo>) {
    }

    override fun onPhotosSelected(resultList: ArrayList<PhotoMediaInfo>) {
    }

    companion object {
        /**
         * Marks that no preview type was supplied; initViews finishes the activity on seeing it.
         */
        const val defaultType = 0
    }
}
