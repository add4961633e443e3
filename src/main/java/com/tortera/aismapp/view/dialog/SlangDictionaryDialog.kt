/*
 * Shows a bottom-anchored dialog that loads grouped slang entries from the API and lists them
 * under letter tabs. Once the request succeeds, the groups are flattened into one scrolling list,
 * and each entry is tagged with its group's index string. The tab row is filled with those same
 * index strings in response order. On each scroll, the group of the first visible entry is matched
 * back to a tab to highlight it. If the request fails or returns no data, the dialog closes.
 */
package com.tortera.aismapp.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ItemEntity
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.SlangDictionaryResponse
import com.tortera.aismapp.databinding.DialogSlangDictionaryBinding
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.az.AZListAdapter
import com.tortera.aismapp.view.az.AZTabAdapter
import com.tortera.aismapp.view.az.AZTitleDecoration
import com.star.common.base.BaseDialog

class SlangDictionaryDialog : BaseDialog<DialogSlangDictionaryBinding>() {

    /**
     * Pins the window to the bottom edge at full width and content height, with a light dim and no
     * background padding, so the layout's own background shows.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val localLayoutParams = dialog?.window?.attributes
        localLayoutParams?.gravity = Gravity.BOTTOM
        localLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        localLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = localLayoutParams
        if (localLayoutParams != null) {
            localLayoutParams.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }

    override fun getContentViewId(): Int = R.layout.dialog_slang_dictionary


    override fun initEvents() {
        mBinding.ivClose.setOnClickListener(TopMessageClickListener(this, 6))
        // Uses the safe call, so no select listener is registered if tabAdapter is still null at
        // this point; the adapter is created in initViews.
        tabAdapter?.setOnUpdateSelectListener(SlangDictionaryLetterSelectListener(this))
        mBinding.rlContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager installed in initViews.
                val layoutManager = mBinding.rlContent.layoutManager as LinearLayoutManager
                // -1 is what indexOfFirst returns when no tab matches, so the check below skips
                // entries whose letter has no tab.
                val lastPosition = -1
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                val entity = listAdapter?.items?.get(firstVisiblePosition)
                val sortLetters = entity?.sortLetters
                // Matches the entry's group string against the tab strings. For example, with tabs
                // [A, B, C] and the first visible entry tagged "B", this gives 1.
                val indexOfFirst = tabAdapter?.data?.indexOfFirst { TextUtils.equals(it, sortLetters) }
                if (indexOfFirst != null && indexOfFirst != lastPosition) {
                    // at the bottom of the list, select the last tab
                    if (lastVisiblePosition == itemCount - 1) {
                        tabAdapter?.selectItem((tabAdapter?.itemCount ?: 1) - 1)
                    } else {
                        tabAdapter?.selectItem(indexOfFirst)
                    }
                }
            }
        })
    }

    override fun initViews() {
        // Nine columns, so the letter tabs wrap into rows of nine.
        mBinding.rlTab.layoutManager = GridLayoutManager(context, 9)
        tabAdapter = AZTabAdapter()
        mBinding.rlTab.adapter = tabAdapter
        mBinding.rlContent.layoutManager = LinearLayoutManager(context)
    }

    var listAdapter: AZListAdapter? = null
    var tabAdapter: AZTabAdapter? = null

    override fun initDataObserver() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.getSlangDictionary(),
            object : DataResponse() {
                override fun onFailed(code: Int, errorMsg: String?) {
                    dismiss()
                }

                override fun onSuccess(`object`: Any?) {
                    val response: HttpResponse<ArrayList<SlangDictionaryResponse>>? = `object` as HttpResponse<ArrayList<SlangDictionaryResponse>>?
                    val isSuccess = HttpRequestUtil.isSuccessWithData(response)
                    if (isSuccess) {
                        val tempList = ArrayList<ItemEntity>()
                        val indexList = ArrayList<String>()
                        // Flattens the groups in order. For example, [{A: x, y}, {B: z}] gives
                        // tabs [A, B] and items x, y, z tagged A, A, B. A group with a null index
                        // adds no tab, but its items are still added with a null tag.
                        response?.data?.forEach {
                            it.index?.let { index -> indexList.add(index) }
                            it.cant?.forEach { s ->
                                s.sortLetters = it.index
                                tempList.add(s)
                            }
                        }
                        tabAdapter?.setList(indexList)
                        // The list adapter is only created here, so before a successful response
                        // the scroll handler finds no entry and selects nothing.
                        listAdapter = AZListAdapter(tempList)
                        mBinding.rlContent.adapter = listAdapter
                        // Adds the title decoration alongside the adapter; each successful
                        // response adds another decoration.
                        mBinding.rlContent.addItemDecoration(AZTitleDecoration(AZTitleDecoration.TitleAttributes(context)))
                    } else {
                        dismiss()
                    }
                }
            })
    }

    companion object {
        fun newInstance() = SlangDictionaryDialog()

        const val defaultIndex = 0
    }
}
