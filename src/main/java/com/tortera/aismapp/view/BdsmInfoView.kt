/*
 * A ConstraintLayout that inflates its own layout, with a three-column grid list and a radar
 * chart, and fills it once initData receives a user id. The request callback picks what shows: the
 * detail section when the response's first is 0. Otherwise an alternative section is shown for the
 * signed-in user, and the whole view is hidden for anyone else. initData relies on the binding and
 * adapter set up in init.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.BdsmDetailResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.ViewBdsmInfoBinding
import com.tortera.aismapp.function.me.adapter.BdsmSpecialAdapter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import session.UserSession

/**
 * <pre>
 *     desc   : SM 信息
 * </pre>
 */
class BdsmInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by each successful response, possibly to null; an unsuccessful request keeps the
     * previous value.
     */
    var mDetail: BdsmDetailResponse? = null
    private var vBinding: ViewBdsmInfoBinding? = null
    private var mSpecialAdapter: BdsmSpecialAdapter? = null

    init {
        // Inflated without attaching and then added explicitly, so the layout root becomes this
        // view's single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bdsm_info, this, false)
        addView(view)
        val binding = ViewBdsmInfoBinding.bind(view)
        vBinding = binding

        binding.rvList.layoutManager = GridLayoutManager(context, 3)
        mSpecialAdapter = BdsmSpecialAdapter()
        vBinding?.rvList?.adapter = mSpecialAdapter
    }


    /** Another name for initData. */
    fun bindUser(uid: Long?) = initData(uid)

    /**
     * With a null uid no request is made, but the click listener below is still attached.
     */
    fun initData(uid: Long?) {
        // 判断是否是自己
        val isSelf = UserSession.getUserId() == uid

        uid?.let {
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(client.goLemonLoginService.bdsmDetail(it), object : DataResponse() {
                override fun onSuccess(o: Any?) {
                    val r = o as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(r)) {
                        // Shown before the detail is inspected, so the branch further down may
                        // hide it again.
                        visibility = View.VISIBLE
                        val detail = r?.data as BdsmDetailResponse?
                        mDetail = detail
                        detail?.let { detail ->
                            if(detail.first == 0) {
                                vBinding?.clBdsmDetail?.visibility = View.VISIBLE

                                // Radar view
                                val tendency = detail.bdsm_tendency
                                // When the tendency list is null, the radar view's visibility is
                                // left as it was.
                                if(tendency != null) {
                                    val titles = ArrayList<String>()
                                    val data = ArrayList<Int>()
                                    if(tendency.size > 1) {
                                        // Sorts the response's own list in place, so chart titles
                                        // and values run from lowest to highest score.
                                        tendency.sortBy { it.score }
                                    }

                                    tendency.forEach {
                                        it.role_name?.let { name ->
                                            titles.add(name)
                                        }
                                        it.score?.let { score ->
                                            val temp = (score * 100).toInt()
                                            // Scaled by 100 and truncated, so a fractional score
                                            // such as 0.456 becomes 45.
                                            data.add(temp)
                                        }
                                    }

                                    // Names and scores are skipped independently when null, so the
                                    // chart is hidden if either list is empty or their lengths
                                    // differ.
                                    if(titles.size > 0 && data.size > 0 && titles.size == data.size) {
                                        vBinding?.radarView?.setTitles(titles)
                                        vBinding?.radarView?.setData(data)

                                        vBinding?.radarView?.visibility = View.VISIBLE
                                    } else {
                                        vBinding?.radarView?.visibility = View.GONE
                                    }
                                }

                                vBinding?.tvS?.text = detail.srate.toString()
                                vBinding?.tvM?.text = detail.mrate.toString()
                                mSpecialAdapter?.setList(detail.special)

                                vBinding?.clBdsmCs?.visibility = View.GONE
                            } else {
                                vBinding?.clBdsmDetail?.visibility = View.GONE

                                // When first is not 0, only the signed-in user's own view stays
                                // visible and shows the alternative section.
                                if(isSelf) {
                                    vBinding?.clBdsmCs?.visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun onFailed(code: Int, errorInfo: String?) {
                    super.onFailed(code, errorInfo)
                }

            })
        }

        // The listener is replaced on each call, and isSelf is taken from this call's uid.
        setOnClickListener(ViewClickListener(isSelf, this, 0))
    }

    companion object {
        const val STATE_NONE: Int = 0
    }
}
