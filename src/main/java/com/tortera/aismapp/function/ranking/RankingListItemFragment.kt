/*
 * Shows one leaderboard page for the rank type and cycle passed in its arguments. initViews reads
 * those arguments, sets up the list and the charm or gold-coin styling. initDataObserver then
 * requests data through HomeModel and observes its rankingeData LiveData. Each result fills three
 * areas: entries 0 to 2 go to the podium header, my_user goes to the caller's own row, and the
 * remaining entries go to RankingDataAdapter. Refresh and click handling is delegated to listener
 * objects that receive this fragment. The adapter's click listener is attached only if initViews
 * has already created the adapter.
 */
package com.tortera.aismapp.function.ranking

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.RankingDataResponse
import com.tortera.aismapp.databinding.FragmentRankingListItem2Binding
import com.tortera.aismapp.function.home.model.HomeModel
import com.tortera.aismapp.function.me.adapter.RankingDataAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.view.CertificationView
import com.star.common.base.BaseF
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider

class RankingListItemFragment : BaseF<FragmentRankingListItem2Binding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    companion object {

        /**
         * List position the observer scrolls back to whenever new data arrives while the list is
         * scrolled down.
         */
        const val initialPosition = 0

        /**
         * The id is force-unwrapped, so a null id throws NullPointerException here. A null data
         * value is stored as is, and initViews then falls back to defaultCycle.
         */
        fun newInstance(id: Int?, data: String?): RankingListItemFragment {
            val args = Bundle()
            args.putInt("id", id!!)
            args.putString("data", data)
            val fragment = RankingListItemFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * When cycle equals allCycle, the date row is hidden and loadRanking sends an empty date
     * instead of rankDate.
     */
    private val defaultCycle = "WEEK"
    private val allCycle = "ALL"
    /**
     * Value 1 selects the charm styling and value 2 selects the gold-coin styling in initViews;
     * any other value keeps the layout's defaults. It is also passed to the adapter and to the
     * request.
     */
    var rankType = 2
    var cycle = defaultCycle
    /**
     * Sent as the request date for every cycle except allCycle; it starts empty.
     */
    var rankDate = ""

    var homeModel: HomeModel? = null
    /**
     * The JVM getter is renamed so it does not clash with the explicit getRankingData() function
     * below. Reading this property before the first non-null result throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("rankingDataValue")
    lateinit var rankingData: RankingDataResponse

    /**
     * Resolved from the binding on every access rather than cached.
     */
    private val rankLevelRecyclerView: RecyclerView
        get() = mBinding.rvRanking

    var rankingAdapter: RankingDataAdapter? = null
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_ranking_list_item2
    }

    /**
     * The model must be assigned before loadRanking, because loadRanking returns early while
     * homeModel is null.
     */
    override fun initDataObserver() {
        homeModel = ModelProvider.getModel(this, HomeModel::class.java)
        // The refresh indicator is stopped only in the observer below, after a non-null result.
        mBinding.refreshLayout.autoRefresh()
        loadRanking()
        // The observer is bound to the fragment's lifecycle. A null result, or any exception while
        // binding, shows a toast and closes the hosting activity.
        homeModel?.rankingeData?.observe(this) { rankingData ->
            if (rankingData == null) {
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, "排行榜数据获取异常,请稍后再试")
                activity?.finish()
                return@observe
            }
            try {
                mBinding.refreshLayout.finishRefresh()
                // Stored before binding because every bind method reads through getRankingData().
                this.rankingData = rankingData
                bindTopThree()
                bindMyRank()
                // The first three entries belong to the podium, so the adapter gets indices 3 to
                // size-1. For example, 10 entries give subList(3, 10), which is 7 rows. With 3 or
                // fewer entries setList is not called, so the adapter keeps whatever list it had
                // before.
                if (rankingData.list.size > 3) {
                    rankingAdapter?.setList(
                        rankingData.list.subList(3, rankingData.list.size)
                    )
                }
                mBinding.tvDate.text = getRankingData().date_description
                mBinding.tvClickTitle.text = getRankingData().click_title
                val layoutManager =
                    rankLevelRecyclerView.layoutManager as LinearLayoutManager
                // The list is scrolled back only when the first visible row is past position 0, so
                // an unscrolled list is left alone.
                if (layoutManager.findFirstVisibleItemPosition() > initialPosition) {
                    rankLevelRecyclerView.smoothScrollToPosition(initialPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, "排行榜数据获取异常,请稍后再试")
                activity?.finish()
            }

        }
    }

    /**
     * The second argument of TopThreeClickListener tells the sources apart: 0 is the title text,
     * and 1 to 3 are the podium slots in rank order.
     */
    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(RankingListEventListener(this))
        mBinding.tvClickTitle.setOnClickListener(TopThreeClickListener(this, 0))
        mBinding.clFirst.setOnClickListener(TopThreeClickListener(this, 1))
        mBinding.clSecond.setOnClickListener(TopThreeClickListener(this, 2))
        mBinding.clThird.setOnClickListener(TopThreeClickListener(this, 3))
        rankingAdapter?.setOnItemChildClickListener(RankingListEventListener(this))
    }

    override fun initViews() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 2 applies only when
        // arguments itself is null.
        rankType = arguments?.getInt("id") ?: 2
        cycle = arguments?.getString("data") ?: defaultCycle
        // Without a context, no layout manager or adapter is created, and rankingAdapter stays
        // null.
        if (context != null) {
            val layoutManager = LinearLayoutManager(context)
            rankLevelRecyclerView.layoutManager = layoutManager
            rankingAdapter = RankingDataAdapter(rankType)
            rankLevelRecyclerView.adapter = rankingAdapter
        }
        // The "ALL" cycle has no date range, so its date row is hidden.
        if (cycle == allCycle) {
            mBinding.llCycleDate.visibility = View.GONE
        } else {
            mBinding.llCycleDate.visibility = View.VISIBLE
        }

        // The charm background and icon are applied to the caller's score and to all three podium
        // scores.
        if (rankType == 1) {
            mBinding.clTop.setBackgroundResource(R.drawable.shape_f3ebff_ffffff_top_r16)
            //设置为魅力图标
            mBinding.tvMyScore.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_charm), null, null, null
            )
            mBinding.tvScore1.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_charm), null, null, null
            )
            mBinding.tvScore2.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_charm), null, null, null
            )
            mBinding.tvScore3.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_charm), null, null, null
            )

        } else if (rankType == 2) {
            mBinding.clTop.setBackgroundResource(R.drawable.shape_fff8e9_ffffff_top_r16)
            //设置为金币图标
            mBinding.tvMyScore.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins), null, null, null
            )
            mBinding.tvScore1.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins), null, null, null
            )
            mBinding.tvScore2.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins), null, null, null
            )
            mBinding.tvScore3.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtil.getDrawable(R.drawable.icon_ranking_list_goldcoins), null, null, null
            )
        }
    }

    /**
     * Throws if called before the observer has stored the first result.
     */
    fun getRankingData(): RankingDataResponse {
        return rankingData
    }

    /**
     * The result is not returned here; it arrives asynchronously through homeModel.rankingeData,
     * which the observer handles.
     */
    fun loadRanking() {
        val homeModel = homeModel ?: return
        // the "ALL" cycle is requested without a date
        val date = if (cycle == allCycle) "" else rankDate
        homeModel.rankList(cycle, rankType, date)
    }

    /**
     * Fills the caller's own row from my_user, my_score and my_rank_description. Exceptions are
     * printed and swallowed, so a failure partway leaves the row partly updated.
     */
    fun bindMyRank() {
        try {
            FrescoUtils.loadView(mBinding.ivMyAvatar, getRankingData().my_user.avatar)
            // The frame animation is set only when special_effect is non-empty; otherwise the
            // Lottie view is left untouched.
            if (getRankingData().my_user.avatar_frame != null) {
                if (!getRankingData().my_user.avatar_frame?.special_effect.isNullOrEmpty()) {
                    mBinding.lottieMyFrame.setAnimationFromUrl(getRankingData().my_user.avatar_frame?.special_effect)
                }
            }
            mBinding.tvMyNickname.text = getRankingData().my_user.nickname.toString()
            mBinding.myVipView.setVip(getRankingData().my_user.vip_cycle)
            CertificationView.updateStatusFor(
                mBinding.ivMycertification,
                getRankingData().my_user.certification_real,
                getRankingData().my_user.certification_video,
                getRankingData().my_user.certification_circle,
                getRankingData().my_user.certification_bv
            )
            UIUtil.bindGenderAge(
                getRankingData().my_user.gender,
                getRankingData().my_user.age,
                mBinding.tvMyitemGender,
                8
            )
            mBinding.tvMyScore.text = getRankingData().my_score.toString()
            mBinding.tvMyRank.text = getRankingData().my_rank_description
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entries 0 and 1 are read without a size check, and only the third slot checks the size. With
     * 1 entry, reading list[1] throws, the exception is caught, and only the first avatar is
     * loaded. With 2 entries, clThird is hidden and the rest binds normally.
     */
    fun bindTopThree() {
        try {
            //第一名，第二名，第三名
            FrescoUtils.loadView(mBinding.ivAvatar1, getRankingData().list[0].avatar)
            FrescoUtils.loadView(mBinding.ivAvatar2, getRankingData().list[1].avatar)
            // The third slot is bound before the frames of first and second place, so its
            // visibility is already settled if a later step throws.
            if (getRankingData().list.size > 2 && getRankingData().list[2] != null) {
                mBinding.clThird.visibility = View.VISIBLE
                FrescoUtils.loadView(mBinding.ivAvatar3, getRankingData().list[2].avatar)
                if (getRankingData().list[2].avatar_frame != null) {
                    if (!getRankingData().list[2].avatar_frame?.special_effect.isNullOrEmpty()) {
                        mBinding.lottieFrame3.setAnimationFromUrl(getRankingData().list[2].avatar_frame?.special_effect)
                    }
                }
                mBinding.tvNickname3.text = getRankingData().list[2].nickname
                // A vip_cycle above 0 switches the nickname to color_E01C1C; otherwise it uses
                // color_333333. The same rule applies to first and second place below.
                if (getRankingData().list[2].vip_cycle > 0) {
                    mBinding.tvNickname3.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
                } else {
                    mBinding.tvNickname3.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                }
                mBinding.vipView3.setVip(getRankingData().list[2].vip_cycle)
                CertificationView.updateStatusFor(
                    mBinding.ivCertification3,
                    getRankingData().list[2].certification_real,
                    getRankingData().list[2].certification_video,
                    getRankingData().list[2].certification_circle,
                    getRankingData().list[2].certification_bv
                )
                UIUtil.bindGenderAge(
                    getRankingData().list[2].gender,
                    getRankingData().list[2].age,
                    mBinding.tvItemGender3,
                    8
                )
                mBinding.tvScore3.text = getRankingData().list[2].score.toString()
            } else {
                mBinding.clThird.visibility = View.GONE
            }
            if (getRankingData().list[0].avatar_frame != null) {
                if (!getRankingData().list[0].avatar_frame?.special_effect.isNullOrEmpty()) {
                    mBinding.lottieFrame1.setAnimationFromUrl(getRankingData().list[0].avatar_frame?.special_effect)
                }
            }
            if (getRankingData().list[1].avatar_frame != null) {
                if (!getRankingData().list[1].avatar_frame?.special_effect.isNullOrEmpty()) {
                    mBinding.lottieFrame2.setAnimationFromUrl(getRankingData().list[1].avatar_frame?.special_effect)
                }
            }
            mBinding.tvNickname1.text = getRankingData().list[0].nickname
            mBinding.tvNickname2.text = getRankingData().list[1].nickname
            if (getRankingData().list[0].vip_cycle > 0) {
                mBinding.tvNickname1.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mBinding.tvNickname1.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            if (getRankingData().list[1].vip_cycle > 0) {
                mBinding.tvNickname2.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C))
            } else {
                mBinding.tvNickname2.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            }
            mBinding.vipView1.setVip(getRankingData().list[0].vip_cycle)
            mBinding.vipView2.setVip(getRankingData().list[1].vip_cycle)

            CertificationView.updateStatusFor(
                mBinding.ivCertification1,
                getRankingData().list[0].certification_real,
                getRankingData().list[0].certification_video,
                getRankingData().list[0].certification_circle,
                getRankingData().list[0].certification_bv
            )

            CertificationView.updateStatusFor(
                mBinding.ivCertification2,
                getRankingData().list[1].certification_real,
                getRankingData().list[1].certification_video,
                getRankingData().list[1].certification_circle,
                getRankingData().list[1].certification_bv
            )

            UIUtil.bindGenderAge(
                getRankingData().list[0].gender,
                getRankingData().list[0].age,
                mBinding.tvItemGender1,
                8
            )
            UIUtil.bindGenderAge(
                getRankingData().list[1].gender,
                getRankingData().list[1].age,
                mBinding.tvItemGender2,
                8
            )
            mBinding.tvScore1.text = getRankingData().list[0].score.toString()
            mBinding.tvScore2.text = getRankingData().list[1].score.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {}
}
