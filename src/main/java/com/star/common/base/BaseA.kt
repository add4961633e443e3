/*
 * A generic base activity that inflates a data-binding layout from the subclass's layout id,
 * installs its root as the content view, optionally makes the window transparent, and then runs
 * the subclass's view, observer and event setup hooks in that order. The base context is wrapped
 * with a language context and then ViewPump before the activity uses it. isActive tracks the span
 * between onResume and onPause. The soft keyboard is hidden whenever the activity finishes.
 */
package com.star.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.LanguageUtil
import com.star.common.utils.StatusBarUtil

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BaseA<T : ViewDataBinding> : FragmentActivity(), BaseViewInit {

    val logger: Logger = LoggerFactory.getLogger(javaClass.simpleName)
    lateinit var mBinding: T
    var isActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned here, before setContentView and the init hooks that may read
        // it; reading it earlier throws UninitializedPropertyAccessException.
        mBinding = bindView()
        setContentView(mBinding.root)
        // The transparent window is applied after the content is set but before initViews, so the
        // setup hooks already run with it in place.
        if (isFullActivity()) {
            fullActivity()
        }
        initViews()
        initDataObserver()
        initEvents()
    }

    /**
     * Builds a "package" URI from the given activity's package name and opens that app's system
     * details settings screen.
     */
    fun openSettingActivity(activity: Activity) {
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * Inflated with no parent and without attaching; onCreate attaches the root through
     * setContentView, and the result is assigned to mBinding of type T.
     */
    override fun <VD : ViewDataBinding> bindView(): VD {
        val binding: VD = DataBindingUtil.inflate(
            LayoutInflater.from(this), getContentViewId(),
            null, false
        )
        return binding
    }

    /**
     * Returning true makes onCreate call fullActivity.
     */
    abstract fun isFullActivity(): Boolean

    override fun onPause() {
        super.onPause()
        // isActive is true only while the activity is between onResume and onPause.
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }


    open fun statusBarColor(color: Int) {
        StatusBarUtil.setColor(this, color, 0)
    }

    /**
     * Pads the view's top through StatusBarUtil and, by default, also applies dark mode; pass
     * false to keep only the padding.
     */
    open fun statusHeight(view: View, isDarkMode: Boolean = true) {
        StatusBarUtil.setPaddingTop(this, view)
        if (isDarkMode) {
            StatusBarUtil.setDarkMode(this)
        }
    }

    /**
     * 添加单击事件
     */
    fun addClick(listener: View.OnClickListener, vararg ids: Int) {
        // Ids that are not in the current layout are skipped, and a repeated id just sets the same
        // listener again.
        for (id in ids) {
            if (findViewById<View?>(id) != null) {
                findViewById<View?>(id)?.setOnClickListener(listener)
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    open fun hideSoftKeyboard() {
        KeyBoardUtils.hideInputForce(this)
    }

    private fun fullActivity() {
        StatusBarUtil.setTransparentForWindow(this)
    }

    /**
     * The language context is built first and ViewPump wraps it, so the ViewPump wrapper is the
     * outermost context the activity sees.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                LanguageUtil.getLanguageContext(newBase)
            )
        )
    }

    override fun finish() {
        // The keyboard is hidden before super.finish, while the window still exists.
        KeyBoardUtils.hideInputForce(this)
        super.finish()
    }
}
