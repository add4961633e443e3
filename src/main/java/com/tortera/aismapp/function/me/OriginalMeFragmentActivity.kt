/*
 * Hosts a MeFragment with empty arguments inside fl_container, put in place by a single
 * replace-and-commit in initViews. Its click, event and observer overrides do nothing, and
 * isFullActivity reports true to BaseA.
 */
package com.tortera.aismapp.function.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityOriginalMeFragmentBinding
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA

/**
 * 原「我」tab容器界面
 */
class OriginalMeFragmentActivity : BaseA<ActivityOriginalMeFragmentBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener {

    override fun onClick(v: View?) {

    }

    /**
     * Holds the transaction that initViews begins and commits.
     */
    private var transaction: FragmentTransaction? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_original_me_fragment
    }


    override fun initDataObserver() {

    }

    override fun initEvents() {

    }

    override fun initViews() {
        val bundle = Bundle()
        val meFragment: Fragment = MeFragment()
        meFragment.setArguments(bundle)
        val fragmentManager = supportFragmentManager
        transaction = fragmentManager.beginTransaction()
        // Replace drops any fragment already in fl_container, so the container holds only this
        // MeFragment.
        transaction?.replace(R.id.fl_container, meFragment)
        transaction?.commit()
    }


    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }


    /**
     * Returns true without any condition, whatever BaseA does with this flag.
     */
    override fun isFullActivity(): Boolean {
        return true
    }


}
