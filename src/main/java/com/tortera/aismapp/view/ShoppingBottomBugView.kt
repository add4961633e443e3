/*
 * Inflates the go-buy layout and adds it as the single child of this FrameLayout, with no
 * behaviour beyond that.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ShoppingBottomGoBuyLayoutBinding
import kotlin.properties.Delegates

class ShoppingBottomBugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot false, the inflated root is then added explicitly by addView.
        val view = LayoutInflater.from(context).inflate( R.layout.shopping_bottom_go_buy_layout,this,false)
        addView(view)
        // 校验布局中必需的控件是否存在
        ShoppingBottomGoBuyLayoutBinding.bind(view)
    }

    /**
     * Reading count before it is assigned throws IllegalStateException.
     */
    private var count by Delegates.notNull<Int>()
}
