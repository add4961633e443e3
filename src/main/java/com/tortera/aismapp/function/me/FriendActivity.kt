/*
 * Full-screen page that shows a FriendsFragment, created with argument 0, inside fl_container
 * under a friends title. Tapping iv_black closes the page, and a repeated quick tap is ignored.
 * The activity registers with SimpleEventBus in initViews and unregisters in onDestroy, though
 * onEvent reacts to no event.
 */
package com.tortera.aismapp.function.me

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityFragmentPageBinding
import com.tortera.aismapp.function.chat.FriendsFragment
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

class FriendActivity : BaseA<ActivityFragmentPageBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {

    private lateinit var listener: SimpleEventBus.Listener
    private var fragment: FriendsFragment? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_fragment_page
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_friends)
        fragment = FriendsFragment.newInstance(0)
        // Using replace rather than add means the container holds only this fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment!!)
            .commit()
    }

    override fun initDataObserver() {
        val meModel = ModelProvider.getModel(
            this, MeModel::class.java
        )
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // A repeat tap within the double-click window returns early, so finish runs once
                // per deliberate tap.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initViews, so the bus stops holding this activity's listener
        // once it is destroyed.
        SimpleEventBus.unRegister(listener)
    }
}
