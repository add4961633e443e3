/*
 * Inflates the certification info layout into this ConstraintLayout and exposes its binding for
 * callers to fill in, with no binding logic of its own.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.databinding.ViewOtherCertificationInfoBinding

/**
 * 他人信息页-认证信息视图
 */
class OtherUserCertificationInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The binding is public and mutable, so callers reach the inflated views directly through it.
     */
    var binding: ViewOtherCertificationInfoBinding? = null

    init {
        binding = ViewOtherCertificationInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
