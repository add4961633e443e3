/*
 * Shows one of four product description pages, picked by an integer stored in the fragment's
 * arguments. newInstance puts that integer under the DATA key, and initViews reads it back and
 * fills the background image, title, hint and description from the matching resources, setting the
 * title size per page as well.
 */
package com.tortera.aismapp.function.edit

import android.os.Bundle
import android.util.TypedValue
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentProductBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ProductFragment : BaseF<FragmentProductBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.fragment_product
    }

    override fun initDataObserver() {
        val homeModel = ModelProvider.getModel(this, MeModel::class.java)

    }

    override fun initViews() {
        // With no arguments, or no DATA entry, the type falls back to 0, the default page;
        // Bundle.getInt also returns 0 for a missing key.
        val type = arguments?.getInt(DATA) ?:0
        // Pages run from 0 to 3; any other value matches no branch, so the views keep whatever the
        // layout gives them.
        if(type== DEFAULT_TYPE){
            mBinding!!.imageBg1.setImageResource(R.drawable.icon_product_bg1)
            mBinding!!.titleText.setText(ResourceUtil.getString(R.string.product_description_title1))
                mBinding!!.hintText.setText(ResourceUtil.getString(R.string.product_description_hint1))
            // Only the first description is a format string, with the app name filled in as its
            // argument; the other three pages use plain strings.
            mBinding!!.desText.setText(ResourceUtil.getFormattedString(R.string.product_description_des1,ResourceUtil.getString(R.string.app_name)))
            mBinding!!.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44f)
        }else if(type==1){
            mBinding!!.imageBg1.setImageResource(R.drawable.icon_product_bg2)
            mBinding!!.titleText.setText(ResourceUtil.getString(R.string.product_description_title2))
                mBinding!!.hintText.setText(ResourceUtil.getString(R.string.product_description_hint2))
            mBinding!!.desText.setText(ResourceUtil.getString(R.string.product_description_des2))
            mBinding!!.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44f)
        }else if(type==2){
            mBinding!!.imageBg1.setImageResource(R.drawable.icon_product_bg3)
            mBinding!!.titleText.setText(ResourceUtil.getString(R.string.product_description_title3))
                mBinding!!.hintText.setText(ResourceUtil.getString(R.string.product_description_hint3))
            mBinding!!.desText.setText(ResourceUtil.getString(R.string.product_description_des3))
            // The third page uses a 40sp title where the other three use 44sp.
            mBinding!!.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        }else if(type==3){
            mBinding!!.imageBg1.setImageResource(R.drawable.icon_product_bg4)
            mBinding!!.titleText.setText(ResourceUtil.getString(R.string.product_description_title4))
                mBinding!!.hintText.setText(ResourceUtil.getString(R.string.product_description_hint4))
            mBinding!!.desText.setText(ResourceUtil.getString(R.string.product_description_des4))
            mBinding!!.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44f)
        }

    }

    override fun initEvents() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Bundle key shared by newInstance and initViews; both must use the same key or the page
         * type is lost and falls back to 0.
         */
        private const val DATA: String = "data"

        const val DEFAULT_TYPE = 0
        /**
         * Puts the page type into the fragment's arguments rather than a field, so the value
         * survives the system recreating the fragment.
         */
        fun newInstance( data: Int): ProductFragment {
            val args = Bundle()
            args.putInt(DATA, data)
            val fragment = ProductFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
