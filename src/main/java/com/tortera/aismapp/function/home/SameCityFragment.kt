/*
 * Sets up the same-city tab as a BaseF fragment: it names the layout and gives the matchList
 * RecyclerView a vertical LinearLayoutManager.
 */
package com.tortera.aismapp.function.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentSameCityBinding
import com.tortera.aismapp.function.home.model.MatchModel
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

/**
 * 首页 === 同城
 */
class SameCityFragment : BaseF<FragmentSameCityBinding>() {

    override fun getContentViewId(): Int = R.layout.fragment_same_city

    override fun initViews() {
        mBinding.matchList.layoutManager = LinearLayoutManager(context)
    }

    override fun initDataObserver() {
        // Fetches a MatchModel from ModelProvider scoped to this fragment, and returns if none is
        // provided.
        val model = ModelProvider.getModel(this, MatchModel::class.java) ?: return
    }

    override fun initEvents() {

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
