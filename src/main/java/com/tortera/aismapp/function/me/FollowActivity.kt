/*
 * Hosts a FollowFragment on a full-screen page that shares its layout with other single-fragment
 * screens, and sets the title to the follow string. initViews registers the activity on
 * SimpleEventBus, sets the title and places a new FollowFragment with an empty Bundle into
 * fl_container. onDestroy removes that listener. Tapping iv_black closes the screen unless it is a
 * rapid repeat tap.
 */
package com.tortera.aismapp.function.me

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityFragmentPageBinding
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

class FollowActivity : BaseA<ActivityFragmentPageBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    /**
     * Assigned in initViews. onDestroy reads it, which throws if initViews never ran.
     */
    private lateinit var listener: SimpleEventBus.Listener
    private lateinit var fragment: FollowFragment

    override fun getContentViewId(): Int {
        return R.layout.activity_fragment_page
    }

    override fun initDataObserver() {
        val model = ModelProvider.getModel(this, MeModel::class.java)

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)


        mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_follow)

        val bundle = Bundle()
        fragment = FollowFragment()
        fragment.arguments = bundle
        // replace leaves only this fragment in fl_container, even if the container already holds
        // one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // A rapid repeat tap returns early, so finish is not called again for the same
                // gesture.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
