/*
 * A generic base fragment that inflates its data-binding layout in onCreateView, stores the
 * context, runs the subclass's view, observer and event hooks, and returns the binding root as the
 * fragment's view. The host activity captured in onAttach is the inflater source and the target
 * for status bar padding. initDataObserver has an empty default.
 */
package com.star.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.star.common.utils.StatusBarUtil

abstract class BaseF<T : ViewDataBinding> : Fragment(), BaseViewInit {

    private var mActivity: FragmentActivity? = null

    lateinit var mBinding: T
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // bindView in onCreateView inflates from this activity, so it is captured at attach time.
        mActivity = getActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding and mContext are set before the hooks, which may read them.
        mBinding = bindView()
        mContext = requireContext()
        initViews()
        initDataObserver()
        initEvents()
        return mBinding.root
    }

    override fun <VD : ViewDataBinding> bindView(): VD =
        DataBindingUtil.inflate(LayoutInflater.from(mActivity), getContentViewId(), null, false)

    /**
     * Lets callers check whether onCreateView has run before touching mBinding, which otherwise
     * throws.
     */
    open fun isBindInitialized(): Boolean = this::mBinding.isInitialized

    open fun statusHeight(view: View) {
        // If no host activity was captured, no padding is applied.
        mActivity?.let {
            StatusBarUtil.setPaddingTop(it, view)
        }
    }

    /**
     * 添加单击事件
     */
    fun addClick(listener: View.OnClickListener, vararg ids: Int) {
        for (id in ids) {
            // Only views inside the binding root are searched, so this works only after
            // onCreateView; missing ids are skipped.
            if (mBinding.root.findViewById<View>(id) != null) {
                mBinding.root.findViewById<View>(id)?.setOnClickListener(listener)
            }
        }
    }

    override fun initDataObserver() {}

}
