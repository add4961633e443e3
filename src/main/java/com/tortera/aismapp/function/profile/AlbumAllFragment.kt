/*
 * Lists one user's photo groups as a vertical list of titled sections. initViews registers a
 * SimpleEventBus listener, reads uid and sets up the RecyclerView. initDataObserver requests the
 * photos from AlbumModel and turns each emitted state into either sections or an empty-state
 * screen. Pull-to-refresh, the retry button and the "event_renew_photo_status" event all request
 * the data again, and every result arrives through the same photoRealData observer. The listener
 * is unregistered in onDestroyView.
 */
package com.tortera.aismapp.function.profile

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AlbumAllBean
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.me.model.AlbumModel
import com.tortera.aismapp.function.profile.adapter.AlbumAllAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseF
import com.star.common.db.entities.PhotoBean
import com.star.common.viewmodel.ModelProvider

class AlbumAllFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Fetches through getPhotoReal and publishes the result on photoRealData. It is null until
     * initDataObserver runs, so loadPhotos does nothing before then.
     */
    private var albumModel: AlbumModel? = null
    private var uid = 0L
    private var albumAdapter: AlbumAllAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var eventListener: SimpleEventBus.Listener? = null


    /**
     * Another screen can post "event_renew_photo_status" to make this list reload.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data?.eventType == "event_renew_photo_status") {
            loadPhotos(true)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initDataObserver() {
        albumModel = ModelProvider.getModel(this, AlbumModel::class.java)
        loadPhotos(true)
        // Stops any running refresh or load-more spinner first, so both a success and a failure
        // end the pull gesture.
        albumModel?.photoRealData?.observe(this) { uiState ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (uiState != null) {

                // Only non-empty groups become sections, always in the order figure, real, moment.
                // The moment section carries type 1, which reaches onItemClick. For example, a
                // state with two real photos and none elsewhere yields one section. A state whose
                // three lists are all empty yields an empty list, with the empty layout still
                // hidden.
                val albumAllBeans = mutableListOf<AlbumAllBean>()
                if (!uiState.figure_photo.isNullOrEmpty()) {
                    albumAllBeans.add(
                        AlbumAllBean(
                            name = ResourceUtil.getString(R.string.string_figure_photo),
                            list = uiState.figure_photo?.toMutableList()
                        )
                    )
                }
                if (!uiState.real_photo.isNullOrEmpty()) {
                    albumAllBeans.add(
                        AlbumAllBean(
                            name = ResourceUtil.getString(R.string.string_rea_album_photo),
                            list = uiState.real_photo?.toMutableList()
                        )
                    )
                }
                if (!uiState.moment_photo.isNullOrEmpty()) {
                    albumAllBeans.add(
                        AlbumAllBean(
                            name = ResourceUtil.getString(R.string.string_moment_photo),
                            list = uiState.moment_photo?.toMutableList(),
                            type = 1
                        )
                    )
                }
                mBinding.emptyLayout.visibility = View.GONE
                albumAdapter?.setList(albumAllBeans)
            } else {
                // A null state shows a network error with a retry button when the device is
                // offline, and otherwise a no-data screen without retry.
                if (!NetworkUtil.isNetworkConnected()) {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                    mBinding.retryButton.visibility = View.VISIBLE
                } else {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                    mBinding.retryButton.visibility = View.GONE
                }
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvents() {
        // 刷新监听
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            loadPhotos(true)
        }
        // Only full reloads exist, so there is no paging.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.retryButton.setOnClickListener {
            loadPhotos(true)
        }
        // albumAdapter is created in initViews, so this listener is attached only if that has
        // already happened. position indexes into the tapped section's photos, which are copied
        // into a new ArrayList for the preview.
        albumAdapter?.itemClickListener =
            object : AlbumAllAdapter.ItemClickListener {
                override fun onItemClick(type: Int?, position: Int, photos: List<PhotoBean>) {
                    // Opens the preview on the tapped photo of that album, like the album page.
                    context?.let { ActivityUtil.startMediaPreview(it, uid, ArrayList(photos), position, 0) }
                }
            }
    }

    override fun initViews() {
        val listener = SimpleEventBus.Listener(this)
        eventListener = listener
        SimpleEventBus.listeners.add(listener)
        // Without arguments, or without a "uid" key, uid stays 0 and the photo request is made for
        // uid 0.
        uid = arguments?.getLong("uid") ?: DEFAULT_INT.toLong()
        arguments?.getInt("type")
        mBinding.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
        // The adapter is created only when the fragment has a context. Otherwise the list has no
        // adapter, and no click listener is attached later.
        context?.let {
            layoutManager = LinearLayoutManager(it)
            mBinding.rvList.layoutManager = layoutManager
            albumAdapter = AlbumAllAdapter()
            mBinding.rvList.adapter = albumAdapter
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unregisters in onDestroyView, matching the registration in initViews, so a recreated view
     * doesn't leave an earlier listener behind.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let {
            SimpleEventBus.unregister(it)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 加载数据
     */
    fun loadPhotos(isReload: Boolean) {
        albumModel?.getPhotoReal(uid)
    }
}
