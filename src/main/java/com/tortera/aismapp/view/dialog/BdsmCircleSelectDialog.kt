/*
 * Presents a bottom-anchored dialog that edits a UserBdsmInfo one page at a time, where the
 * integer type picks which of six grid lists is shown, the title and the state of the two buttons.
 * newInstance stores type and the user info in the arguments; initViews reads them back, shows the
 * page, fills all six adapters from BdsmService and highlights the entry that matches the stored
 * field. initEvents then makes each adapter's selection write the chosen item into the shared
 * userInfo and move the highlight. The previous and save buttons are handed to
 * BdsmCircleSelectDialogClickListener with codes 0 and 1.
 */
package com.tortera.aismapp.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.data.response.BdsmResponse
import com.tortera.aismapp.databinding.DialogBdsmCircleSelectBinding
import com.tortera.aismapp.function.edit.adapter.BdsmAdapter
import com.tortera.aismapp.function.edit.adapter.BdsmCircleAdapter
import com.tortera.aismapp.function.me.service.BdsmService
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.listener.ItemClickListener
import com.star.common.base.BaseDialog

class BdsmCircleSelectDialog : BaseDialog<DialogBdsmCircleSelectBinding>() {

    companion object {
        const val UNSET = 0

        /**
         * Packs type under "type" and userInfo under "data"; initViews reads those same keys back,
         * so renaming one side breaks the restore. A null userInfo is allowed, but then every
         * selection write below is skipped by its safe call.
         */
        fun newInstance(
            type: Int,
            userInfo: UserBdsmInfo?
        ): BdsmCircleSelectDialog {
            val dialog = BdsmCircleSelectDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelable("data", userInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getContentViewId() = R.layout.dialog_bdsm_circle_select

    var itemClickListener: ItemClickListener? = null

    private var bdsmAdapter: BdsmAdapter? = null
    private var statusAdapter: BdsmCircleAdapter? = null
    private var experienceAdapter: BdsmCircleAdapter? = null
    private var sexualAdapter: BdsmCircleAdapter? = null
    private var attitudeAdapter: BdsmCircleAdapter? = null
    private var purposeAdapter: BdsmCircleAdapter? = null
    /**
     * Filled from the arguments in initViews, read for preselection there, and then changed field
     * by field by the selection listeners in initEvents.
     */
    var userInfo: UserBdsmInfo? = null

    // Page shown: 1 bdsm, 2 status, 3 experience, 4 sexual, 5 attitude, 6 purpose
    var type: Int = 1

    /**
     * type must be read before updateSelectState, which branches on it. getInt gives 0 for a
     * missing key, so the ?: 1 fallback applies only when arguments is null; a 0 lands in
     * updateSelectState's empty else branch.
     */
    override fun initViews() {
        type = arguments?.getInt("type") ?: 1
        userInfo = arguments?.getParcelable("data")
        updateSelectState()

        // The bdsm page uses four columns; the other five pages use three.
        val bdsmLayoutManager = GridLayoutManager(context, 4)
        val statusLayoutManager = GridLayoutManager(context, 3)
        val experienceLayoutManager = GridLayoutManager(context, 3)
        val sexualLayoutManager = GridLayoutManager(context, 3)
        val attitudeLayoutManager = GridLayoutManager(context, 3)
        val purposeLayoutManager = GridLayoutManager(context, 3)


        mBinding.rlList.layoutManager = bdsmLayoutManager
        mBinding.rlList2.layoutManager = statusLayoutManager
        mBinding.rlList3.layoutManager = experienceLayoutManager
        mBinding.rlList4.layoutManager = sexualLayoutManager
        mBinding.rlList5.layoutManager = attitudeLayoutManager
        mBinding.rlList6.layoutManager = purposeLayoutManager

        // Every page gets its own adapter, so each keeps its own highlight. All six are filled
        // here whatever type is, so a page switch only needs to change visibility.
        bdsmAdapter = BdsmAdapter()
        statusAdapter = BdsmCircleAdapter()
        experienceAdapter = BdsmCircleAdapter()
        sexualAdapter = BdsmCircleAdapter()
        attitudeAdapter = BdsmCircleAdapter()
        purposeAdapter = BdsmCircleAdapter()

        mBinding.rlList.adapter = bdsmAdapter
        mBinding.rlList2.adapter = statusAdapter
        mBinding.rlList3.adapter = experienceAdapter
        mBinding.rlList4.adapter = sexualAdapter
        mBinding.rlList5.adapter = attitudeAdapter
        mBinding.rlList6.adapter = purposeAdapter


        /**
         * BDSM
         */
        val bdsmCircleList = BdsmService.getBdsmCircles()
        // The list is cast to List<BdsmResponse> and set only when getBdsmCircles returns
        // non-null.
        bdsmCircleList?.let {
            bdsmAdapter?.setList(it as List<BdsmResponse>)
        }

        // The bdsm and experience pages match the stored field against each item's value, while
        // the other four match against name; these must mirror what the listeners write. Example:
        // if userInfo.bdsm equals the value of the third item, indexOfFirst returns 2 and that
        // item is highlighted, while no match returns -1 and nothing is selected.
        val bdsmPosition = bdsmAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.bdsm, it.value) }
        bdsmPosition?.let {
            if(bdsmPosition != -1){
                bdsmAdapter?.setSelectedPosition(it)
            }
        }


        /**
         * BDSM自我形象状态
         */
        val statusValue = BdsmService.circleResponses?.firstOrNull { it.key == "circle_status" }
        // Groups are found in the cached circleResponses by key. When the "circle_status" group is
        // missing, initData is called, but statusValue is not read again, so this adapter gets no
        // list in this pass.
        if(statusValue == null){
            BdsmService.initData()
        }
        statusValue?.value?.let {
            statusAdapter?.setList(it)
        }

        val statusPosition = statusAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.circle_status, it.name) }
        statusPosition?.let {
            if(statusPosition != -1){
                statusAdapter?.setSelectedPosition(it)
            }
        }



        /**
         * BDSM经验
         */
        val experienceValue = BdsmService.circleResponses?.firstOrNull { it.key == "circle_experience" }
        if(experienceValue == null){
            BdsmService.initData()
        }
        experienceValue?.value?.let {
            experienceAdapter?.setList(it)
        }

        // Compared with value, not name, because the experience listener stores the item's value
        // in circle_experience.
        val experiencePosition = experienceAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.circle_experience, it.value) }
        experiencePosition?.let {
            if(experiencePosition != -1){
                experienceAdapter?.setSelectedPosition(it)
            }
        }



        /**
         * 性向
         */
        val sexualValue = BdsmService.circleResponses?.firstOrNull { it.key == "sexual" }
        if(sexualValue == null){
            BdsmService.initData()
        }
        sexualValue?.value?.let {
            sexualAdapter?.setList(it)
        }

        val sexualPosition = sexualAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.sexual, it.name) }
        sexualPosition?.let {
            if(sexualPosition != -1){
                sexualAdapter?.setSelectedPosition(it)
            }
        }



        /**
         * 个人态度
         */
        val attitudeValue = BdsmService.circleResponses?.firstOrNull { it.key == "personal_attitude" }
        if(attitudeValue == null){
            BdsmService.initData()
        }
        attitudeAdapter?.setList(attitudeValue?.value)

        val attitudePosition = attitudeAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.personal_attitude, it.name) }
        attitudePosition?.let {
            if(attitudePosition != -1){
                attitudeAdapter?.setSelectedPosition(it)
            }
        }


        /**
         * BDSM目的
         */
        val purposeValue = BdsmService.circleResponses?.firstOrNull { it.key == "purpose" }
        if(purposeValue == null){
            BdsmService.initData()
        }
        purposeAdapter?.setList(purposeValue?.value)

        val purposePosition = purposeAdapter?.data?.indexOfFirst { TextUtils.equals(userInfo?.purpose, it.name) }
        purposePosition?.let {
            if(purposePosition != -1){
                purposeAdapter?.setSelectedPosition(it)
            }
        }

    }

    /**
     * Must run after initViews: while the adapters are still null, each setOnUpdateSelectListener
     * call is skipped by its safe call.
     */
    override fun initEvents() {
        bdsmAdapter?.setOnUpdateSelectListener(object : BdsmAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                // A null item makes item!! throw, and the catch swallows it, so neither the field
                // nor the highlight changes. The field is written before the highlight moves, so
                // an exception in the write also leaves the old highlight.
                try {
                    userInfo?.bdsm = item!!.value
                    bdsmAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        statusAdapter?.setOnUpdateSelectListener(object : BdsmCircleAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                try {
                    userInfo?.circle_status = item!!.name
                    statusAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        experienceAdapter?.setOnUpdateSelectListener(object : BdsmCircleAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                try {
                    // Experience stores two fields: the item's name goes to
                    // circle_experience_value and its value to circle_experience, which is the one
                    // initViews matches on.
                    userInfo?.circle_experience_value = item!!.name
                    userInfo?.circle_experience = item!!.value
                    experienceAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        sexualAdapter?.setOnUpdateSelectListener(object : BdsmCircleAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                try {
                    userInfo?.sexual = item!!.name
                    sexualAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        attitudeAdapter?.setOnUpdateSelectListener(object : BdsmCircleAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                try {
                    userInfo?.personal_attitude = item!!.name
                    attitudeAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        purposeAdapter?.setOnUpdateSelectListener(object : BdsmCircleAdapter.OnUpdateSelectListener{
            override fun onItemSelected(item: BdsmResponse?, position: Int) {
                try {
                    userInfo?.purpose = item!!.name
                    purposeAdapter?.setSelectedPosition(position)
                }catch (e: Exception){

                }
            }
        })
        // Both buttons share one listener type that gets this dialog, told apart by code 0 for
        // previous and 1 for save.
        mBinding.tvPrevious.setOnClickListener(BdsmCircleSelectDialogClickListener(this, 0))
        mBinding.tvSave.setOnClickListener(BdsmCircleSelectDialogClickListener(this, 1))
    }

    /**
     * 设置dialog样式
     */
    override fun setDialogStyle() {
        // The base style is applied first so that the settings below override it.
        super.setDialogStyle()
        // A tap outside cancels the dialog, and the screen behind is dimmed to 0.3.
        this.dialog?.setCanceledOnTouchOutside(true)
        this.dialog?.window?.setDimAmount(0.3f)
        this.dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // With the decor padding removed and width set to MATCH_PARENT, the sheet spans the full
        // screen width at the bottom edge.
        this.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val p = this.dialog?.window?.attributes
        p?.gravity = Gravity.BOTTOM
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        p?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The changed attributes object is set back on the window so that gravity and size take
        // effect.
        this.dialog?.window?.attributes = p
        p?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    /**
     * Sets up the page for the current type. Type 1 greys out and disables previous, type 6 labels
     * the save button plain save, and every other type shows save-and-next. Each type from 1 to 6
     * shows exactly one list and hides the other five, while any other type changes only the
     * buttons.
     */
    fun updateSelectState(){
        if(type == 1){
            mBinding.tvPrevious.setTextColor(ResourceUtil.getColor(R.color.color_cccccc))
        }else{
            mBinding.tvPrevious.setTextColor(ResourceUtil.getColor(R.color.black))
        }
        // Previous is disabled only on the first page, which matches the grey colour set just
        // above.
        mBinding.tvPrevious.isEnabled = type != 1

        mBinding.tvSave.text = if (type == 6) ResourceUtil.getString(R.string.string_save)  else  ResourceUtil.getString(R.string.string_save_and_next_item)
        when(type){
            1 ->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_circle)
                mBinding.rlList.visibility = View.VISIBLE
                mBinding.rlList2.visibility = View.GONE
                mBinding.rlList3.visibility = View.GONE
                mBinding.rlList4.visibility = View.GONE
                mBinding.rlList5.visibility = View.GONE
                mBinding.rlList6.visibility = View.GONE
            }
            2 -> {
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_own_state)
                mBinding.rlList2.visibility = View.VISIBLE
                mBinding.rlList.visibility = View.GONE
                mBinding.rlList3.visibility = View.GONE
                mBinding.rlList4.visibility = View.GONE
                mBinding.rlList5.visibility = View.GONE
                mBinding.rlList6.visibility = View.GONE
            }
            3 ->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_circle_experience)
                mBinding.rlList3.visibility = View.VISIBLE
                mBinding.rlList.visibility = View.GONE
                mBinding.rlList2.visibility = View.GONE
                mBinding.rlList4.visibility = View.GONE
                mBinding.rlList5.visibility = View.GONE
                mBinding.rlList6.visibility = View.GONE
            }
            4 ->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_sexual)
                mBinding.rlList4.visibility = View.VISIBLE
                mBinding.rlList.visibility = View.GONE
                mBinding.rlList2.visibility = View.GONE
                mBinding.rlList3.visibility = View.GONE
                mBinding.rlList5.visibility = View.GONE
                mBinding.rlList6.visibility = View.GONE
            }
            5 ->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_personal_attitude)
                mBinding.rlList5.visibility = View.VISIBLE
                mBinding.rlList.visibility = View.GONE
                mBinding.rlList2.visibility = View.GONE
                mBinding.rlList3.visibility = View.GONE
                mBinding.rlList4.visibility = View.GONE
                mBinding.rlList6.visibility = View.GONE
            }
            6 ->{
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_bdsm_purpose)
                mBinding.rlList6.visibility = View.VISIBLE
                mBinding.rlList.visibility = View.GONE
                mBinding.rlList2.visibility = View.GONE
                mBinding.rlList3.visibility = View.GONE
                mBinding.rlList4.visibility = View.GONE
                mBinding.rlList5.visibility = View.GONE
            }
            else -> {}
        }
    }


}
