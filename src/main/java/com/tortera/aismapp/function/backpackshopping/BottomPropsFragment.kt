/*
 * Shows decoration/prop items as a two-column grid in a bottom panel: the user's backpack when
 * index is 0, otherwise the full shop list, both filtered by type. initViews reads the arguments
 * and builds the adapter and grid. initEvents attaches its listeners through adapter?., so they
 * only take effect if initViews has already created the adapter. loadProps asks MeModel to fetch,
 * and initDataObserver renders the LiveData results. Buy and use results call loadProps again to
 * refresh the list. Tapping an item opens BuyPropsDialog, whose callback either buys the item or
 * runs a use action picked from the prop name.
 */
package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.databinding.FragmentBottomPropsBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.pay.adapter.BottomPropsAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.ShoppingBottomBugView
import com.tortera.aismapp.view.dialog.BuyPropsDialog
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.dialog.GoldNoHintDialog
import com.tortera.aismapp.view.dialog.PromptTipsDialog
import com.tortera.aismapp.view.dialog.PropsHintDialog
import com.tortera.aismapp.view.dialog.UpdateUserBDSMDialog
import com.tortera.aismapp.view.dialog.UpdateUserNameDialog
import com.tortera.aismapp.view.dialog.UseShoutOutPropsDialog
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseF
import com.star.common.utils.DataStoreRepository
import com.star.common.viewmodel.ModelProvider

/**
 * 底部弹窗 - 道具列表
 *
 */
class BottomPropsFragment : BaseF<FragmentBottomPropsBinding>(), SimpleEventBus.OnEventListener, View.OnClickListener,
    ActivityUtil.PhotoCallBack {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    // 个人中心的Model
    var meModel: MeModel? = null

    // 共享数据、刷新逻辑
    var topBottomDataViewModel: TopBottomDataViewModel? = null

    // 布局管理器
    private var layoutManager: GridLayoutManager? = null

    // 适配器
    var adapter: BottomPropsAdapter? = null

    // 道具选中状态（用于更新选中状态）
    var selectedProp: DecorateListResponse? = null

    // 礼物动画的弹窗
    var giftAnimationDialog: GiftAnimationDialog? = null

    // 道具名称
    var propName: String = ""

    // 道具 ID
    var propId: Int = 0

    // 0-装扮；1-购物
    var index = 0

    // 道具类型
    var type = 0

    override fun getContentViewId(): Int {

        return R.layout.fragment_bottom_props
    }

    /**
     * Gets MeModel and starts the first load before any observer is registered; the observers use
     * this fragment as lifecycle owner, so a result delivered later is still rendered.
     */
    override fun initDataObserver() {

        meModel = ModelProvider.getModel(this, MeModel::class.java)

        // 初次加载道具
        loadProps()

        // 装扮背包/购物车列表
        meModel?.decorateListResult?.observe(this, Observer {

            // A non-empty list replaces the adapter contents and swaps the empty layout for the
            // grid.
            if (!it.isNullOrEmpty() && it!!.isNotEmpty()) {

                adapter?.setList(it as ArrayList<DecorateListResponse>)

                mBinding.clEmpty.visibility = View.GONE

                mBinding.rvList.visibility = View.VISIBLE
            } else {

                // An empty or null result changes the screen only in backpack mode; in shop mode
                // the previous list and visibility are left as they were. The network check picks
                // between the offline image and text and the "go buy" variant.
                if (index == 0) {
                    if (!NetworkUtil.isNetworkConnected()) {

                        mBinding.ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_net_error)

                        mBinding.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_net)

                        mBinding.tvEmptyRefresh.text = ResourceUtil.getString(R.string.string_refresh)
                    } else {

                        mBinding.ivEmptyImg.setImageResource(R.drawable.icon_empty_layout_data_shopping)

                        mBinding.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_data_absolutely)

                        mBinding.tvEmptyRefresh.text = ResourceUtil.getString(R.string.string_go_buy)
                    }
                    mBinding.clEmpty.visibility = View.VISIBLE
                    mBinding.rvList.visibility = View.GONE
                }
            }

            // Runs on every emission. The footer is removed before being added again so that
            // repeated results do not stack copies; bugView is the same lazy instance each time.
            // Its listener uses click code 0.
            if (index == 0) {

                adapter?.removeAllFooterView()

                adapter?.addFooterView(bugView)

                // 底部视图的点击事件
                bugView.setOnClickListener(BottomPropsClickListener(this@BottomPropsFragment, 0))
            } else {

                adapter?.removeEmptyView()
            }

        })

        // 购买道具
        meModel?.buyDecorateResult?.observe(this, Observer {

            // Only an explicit true counts as success; null or false falls through to the
            // gold-shortage dialog, whose button opens the gold dialog.
            if (it != null && it == true) {

                // 购买成功的提示
                val bundle = Bundle().apply {

                    putString("titile", ResourceUtil.getString(R.string.string_buy_success))

                    putString("tips", ResourceUtil.getString(R.string.string_use_immediately))

                    putString("cofimName", ResourceUtil.getString(R.string.string_use))
                }

                val dialog = PromptTipsDialog().apply {

                    arguments = bundle
                }

                dialog.setOnClickListener(BottomPropsInitDataListener(this@BottomPropsFragment))

                dialog.show(childFragmentManager)

                // Reloads so the bought item shows up in the current list.
                loadProps()
            } else {

                val dialog = GoldNoHintDialog.newInstance()

                dialog.bindListeners(object : GoldNoHintDialog.OnClickListener {
                    override fun onClick() {
                        ActivityUtil.showGoldDialog(childFragmentManager, "USER_DETAIL")
                    }
                })

                dialog.show(childFragmentManager)
            }
        })

        // 使用装扮
        meModel?.useDecorateResult?.observe(this, Observer {

            // it == true treats a null result like failure, and failure gives no feedback here.
            if (it == true) {

                ToastUtils.showFormattedToast(0, ResourceUtil.getString(R.string.string_dressed_success))

                loadProps()
            }
        })

        // 使用道具
        meModel?.useToolResult?.observe(this, Observer {

            if (it == true) {

                ToastUtils.showFormattedToast(0, ResourceUtil.getString(R.string.string_use_success))

                loadProps()
            }


        })
    }

    override fun initEvents() {

        // The integer passed to BottomPropsClickListener tells the sources apart: 0 for the
        // footer, 1 for reBuy and 2 for the empty-state button.
        mBinding.reBuy.setOnClickListener(BottomPropsClickListener(this@BottomPropsFragment, 1))

        // 选中道具更新
        adapter?.setOnUpdateSelectListener(BottomPropsItemSelectListener(this@BottomPropsFragment))

        // 已购买的道具点击事件
        adapter?.setOnCanuseSelectListener(object : BottomPropsAdapter.OnCanUseSelectListener {

            override fun onSelect(data: List<DecorateListResponse>?,
                                  position: Int, isBuy: Boolean) {

                // isBuy opens the buy/use dialog for the tapped item; otherwise only the selection
                // highlight moves.
                if (isBuy) {

                    selectedProp = data?.get(position)

                    selectedProp?.let { buyOrUseProps(it) }
                } else {

                    // isSelect ends up true only for the tapped position. For example, tapping
                    // position 2 in a list of 4 clears positions 0, 1 and 3, and
                    // notifyDataSetChanged then redraws every row.
                    data?.forEachIndexed { index, item ->
                        item.isSelect = index == position

                        selectedProp = item
                    }

                    adapter?.notifyDataSetChanged()
                }
            }
        })


        // 空数据页的按钮点击事件
        mBinding.tvEmptyRefresh.setOnClickListener(BottomPropsClickListener(this@BottomPropsFragment, 2))
    }

    override fun initViews() {

        // getInt yields 0 both when the key is absent and when arguments is null.
        type = arguments?.getInt("type") ?: 0

        index = arguments?.getInt("index") ?: 0

        // type 0 finishes the host activity, but the setup below still runs in this call.
        if (type == 0) {

            activity?.finish() // 结束当前页面
        }

        LogUtils.a("传入的type:$type")

        // 初始化话的数据源
        topBottomDataViewModel = ViewModelProvider(requireActivity()).get(TopBottomDataViewModel::class.java)

        // 初始化适配器
        adapter = BottomPropsAdapter(index, type)

        // 初始化宫格布局
        layoutManager = GridLayoutManager(context, 2)

        // 设置布局、适配器
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = adapter

        context?.let {

            // 给RecyclerView添加ItemDecoration的逻辑
            mBinding.rvList.addItemDecoration(BottomMarginDecoration(DensityUtils.dpToPxWithContext(it, 75)))
        }

        // Only a type 2 backpack shows reBackBg. Its switch starts from the stored "gift_voice"
        // flag, which defaults to true, and PreferenceToggleListener(0) handles later changes.
        // Every other combination hides reBackBg.
        if (index == 0 && type == 2) {

            if (mBinding.reBackBg.visibility == View.GONE)
                mBinding.reBackBg.visibility = View.VISIBLE

            val giftVoice = DataStoreRepository.decodeBoolean("gift_voice", true)

            with(mBinding.scIndividualization) {

                isChecked = giftVoice

                setOnCheckedChangeListener(PreferenceToggleListener(0))
            }
        } else {

            if (mBinding.reBackBg.visibility == View.VISIBLE)
                mBinding.reBackBg.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {


    }

    /**
     * 事件函数
     *
     * @param dispatcher 谁发的
     * @param data 通过Bundle来区分传进来的数据
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {


    }


    /**
     * 弹出购买/使用道具的对话框
     */
    fun buyOrUseProps(dec: DecorateListResponse) {

        // 弹窗
        val dialog: BuyPropsDialog

        val prop = dec

        // Captures the fragment's index, because inside onSelect below the name index refers to
        // the callback parameter instead.
        val props = index

        val bundle = Bundle().apply {

            putParcelable("data", prop)

            putInt("index", props)
        }

        dialog = BuyPropsDialog().apply {

            arguments = bundle
        }

        // 设置数字回调监听器
        dialog.setOnOnMatchFilterListener(object : BuyPropsDialog.OnClickListener {

            override fun onSelect(index: Int, propsIndex: Int) {

                // propName and propId are stored in fragment fields before branching, and the use
                // branch matches against them.
                propName = dec.name.toString()

                propId = dec.id

                // props == 1 is shop mode, where the dialog's choice means buying; any other value
                // means using an owned item.
                if (props == 1) {
                    // 获取用户SP，判断该用户是否禁弹二次确认框
                    val sendPropsHint =
                        DataStoreRepository.decodeBoolean("send_props_hint")

                    // When the stored flag is true, the confirmation step is skipped and the
                    // request is sent with the same arguments as the confirm path below.
                    if (sendPropsHint) {// 已禁弹，直接赠送

                        meModel?.buyDecorate(propsIndex.toLong(), type, index)
                    } else {//没禁弹，创建赠送二次确认PropsHintDialog

                        // The quantity suffix and total price come from the callback's index. For
                        // example, name "A", gold 10 and index 3 give "Ax3" and 30; with index 1
                        // the text is just the name and the price is 10.
                        val nameText = if (index > 1) prop.name + "x" + index else prop.name

                        val propsHintDialog = PropsHintDialog.newInstance(
                            prop.gold * index,
                            nameText,
                            prop.image
                        )

                        propsHintDialog.setOnClickListener(object : PropsHintDialog.OnClickListener {
                            override fun onConfirm() {

                                meModel?.buyDecorate(propsIndex.toLong(), type, index)
                            }
                        })
                        propsHintDialog.show(childFragmentManager)
                    }
                } else {

                    // Plain substring test, not a regex. The when takes the first branch that
                    // matches, in the order written, and a name matching none of them does
                    // nothing.
                    val isMatchString: (String, String) -> Boolean = { input, regex -> input.contains(regex) }

                    when {

                        isMatchString(propName, "置顶卡") -> {// 置顶

                            // The outcome arrives through useToolResult, which shows a toast and
                            // reloads the list.
                            meModel?.useTool(propId.toLong(), null)
                        }

                        isMatchString(propName, "喊话") -> {// 喊话

                            // The dialog is given an empty bundle; only its listener is
                            // configured.
                            val bundle = Bundle().apply {

                            }

                            UseShoutOutPropsDialog().apply {

                                arguments = bundle

                                setOnClickListener(ShoutOutSelectListener(this@BottomPropsFragment))
                            }.show(childFragmentManager)
                        }

                        isMatchString(propName, "昵称") -> {// 更改昵称

                            val bundle = Bundle().apply {
                            }

                            UpdateUserNameDialog().apply {

                                arguments = bundle

                                setOnClickListener(NickNameChangeListener(this@BottomPropsFragment))
                            }.show(childFragmentManager)
                        }

                        isMatchString(propName, "属性") -> {// 更改性向

                            // The bundle is empty here too; BdsmChangeListener receives the
                            // dialog's result.
                            val bundle = Bundle().apply {}

                            UpdateUserBDSMDialog().apply {

                                arguments = bundle

                                setOnOnMatchFilterListener(BdsmChangeListener(this@BottomPropsFragment))
                            }.show(childFragmentManager)
                        }

                        isMatchString(propName, "订阅") -> {// 激活订阅

                            // 激活订阅
                            meModel?.useTool(propId.toLong(), null)
                        }

                        // Matching is case-sensitive, so only names containing uppercase "VIP"
                        // reach this branch.
                        isMatchString(propName, "VIP") -> {// 使用VIP

                            meModel?.useTool(propId.toLong(), null)
                        }
                    }
                }
            }
        })

        // 显示对话框。
        dialog.show(childFragmentManager)
    }

    /**
     * 立即购买
     */
    private fun rightNow() {

        meModel?.buyDecorate(0, type, 0)
    }

    /**
     * 加载道具（index 为 0 时加载背包，否则加载道具列表）
     */
    fun loadProps() {

        // Backpack mode sets initialBind on the adapter before requesting; shop mode leaves that
        // flag untouched. Both modes report back through decorateListResult.
        if (index == 0) {

            adapter?.initialBind = true

            meModel?.mineDecorateBackpack(type)
        } else {

            // 页签-所有道具
            meModel?.decorateList(type)
        }

    }

    /**
     * Created on first access, which happens in the list observer, so mContext must already be set
     * by then.
     */
    private val bugView: ShoppingBottomBugView by lazy {

        ShoppingBottomBugView(mContext)
    }

    /**
     * 设置列表最后一个子项的布局特性
     *
     * @param marginBottom 单位：dpToPx
     */
    class BottomMarginDecoration(private val marginBottom: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // 仅当该Item为最后一个Item时才生效
            val adapter = parent.adapter
            // Compares the view's adapter position with itemCount - 1. For example, with 7 items
            // only position 6 gets marginBottom; every other item keeps the offsets set by super.
            val isLastItemView = adapter != null && parent.getChildAdapterPosition(view) == adapter.itemCount - 1

            if (isLastItemView) {

                outRect.bottom = marginBottom
            }
        }
    }

    override fun onPhotoSelected(photoInfo: PhotoMediaInfo) {


    }

    override fun onPhotosSelected(fileList: ArrayList<PhotoMediaInfo>) {


    }

    override fun onMediaSelected(filePaths: ArrayList<MediaInfo>) {


    }

    override fun onVideosSelected(filePaths: ArrayList<VideoMediaInfo>) {


    }
}
