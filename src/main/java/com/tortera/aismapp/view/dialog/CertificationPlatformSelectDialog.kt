/*
 * Shows a bottom sheet for picking one platform from a fixed grid of six image-and-title entries.
 * initViews builds the list in three columns and hands it to CertificationPlatformAdapter. It then
 * preselects the entry whose title equals the "platform" argument. initEvents attaches a
 * CertificationPlatformSelectListener for selection changes. It also gives cancel and confirm a
 * CertificationPlatformSelectDialogClickListener built with this dialog and 0 or 1. initEvents
 * depends on the adapter created in initViews: if it ran first, adapter would still be null and
 * the select listener would not be attached.
 */
package com.tortera.aismapp.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ImgTitleInfo
import com.tortera.aismapp.databinding.DialogCertificationPlatformSelectBinding
import com.tortera.aismapp.function.me.adapter.CertificationPlatformAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseDialog

class CertificationPlatformSelectDialog() : BaseDialog<DialogCertificationPlatformSelectBinding>() {
    var selectedPlatform:String? = null
    var adapter:CertificationPlatformAdapter? = null

    override fun getContentViewId() = R.layout.dialog_certification_platform_select

    override fun initViews() {
        // With no argument the default is the literal 抖音, and it is only preselected if one of the
        // six string resources equals it exactly.
        selectedPlatform = arguments?.getString("platform")?:"抖音"
        // Three columns lay the six entries out as two rows of three.
        mBinding.list.layoutManager = GridLayoutManager(context,3)
        adapter = CertificationPlatformAdapter()
        mBinding.list.adapter = adapter

        val list = ArrayList<ImgTitleInfo>()
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform1,ResourceUtil.getString(R.string.string_certification_platform1)))
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform2,ResourceUtil.getString(R.string.string_certification_platform2)))
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform3,ResourceUtil.getString(R.string.string_certification_platform3)))
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform4,ResourceUtil.getString(R.string.string_certification_platform4)))
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform5,ResourceUtil.getString(R.string.string_certification_platform5)))
        list.add(ImgTitleInfo(R.drawable.icon_certification_platform6,ResourceUtil.getString(R.string.string_certification_platform6)))

        adapter?.setList(list)

        //设置默认值
        adapter?.data?.let {
            // TextUtils.equals treats two nulls as equal but null against a title as unequal.
            // indexOfFirst gives -1 when no title matches, so a platform string not among the six
            // resources leaves nothing selected.
            val selectedIndex = it.indexOfFirst { item ->
                return@indexOfFirst TextUtils.equals(selectedPlatform,item.title)
            }
            if(selectedIndex != -1){
                // The index came from indexOfFirst over this same data, so it is already below
                // size and this check passes for any index found.
                if(selectedIndex < adapter!!.data.size){
                    adapter?.selectedInfo  = adapter?.getItem(selectedIndex)
                }
                // Redraws every item so the preselected entry shows its selected state; this is
                // skipped when nothing matched.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initEvents() {
        adapter?.setOnUpdateSelectListener(CertificationPlatformSelectListener(this))
        mBinding.cancelView.setOnClickListener(CertificationPlatformSelectDialogClickListener(this,0))
        mBinding.confirmView.setOnClickListener(CertificationPlatformSelectDialogClickListener(this,1))
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Tapping outside the sheet cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)    //设置弹框背景色，去除原有背景色
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
        attributes?.windowAnimations = R.style.DialogSlideBottomAnimation
    }
}
