package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.data.bean.ImgTitleInfo
import com.tortera.aismapp.function.me.adapter.CertificationPlatformAdapter

/**
 * The platforms' selection listener: the tapped platform becomes this dialog's choice and the
 * list is redrawn to mark it.
 */
class CertificationPlatformSelectListener(val dialog: CertificationPlatformSelectDialog) :
    CertificationPlatformAdapter.OnUpdateSelectListener {
    override fun onUpdate(info: ImgTitleInfo) {
        dialog.selectedPlatform = info.title
        dialog.adapter?.notifyDataSetChanged()
    }
}
