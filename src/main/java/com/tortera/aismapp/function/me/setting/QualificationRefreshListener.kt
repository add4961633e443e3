/*
 * Serves QualificationCertificateActivity's list. A pull-to-refresh requests the qualification
 * list from the API, and the reply goes to a QualificationCallback built on the activity's
 * meModel. Tapping an item opens QualificationCertificateShowActivity for that entry.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.view.View

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.response.QualificationResponse
import com.tortera.aismapp.function.me.model.QualificationCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

class QualificationRefreshListener(private val activity: QualificationCertificateActivity) : OnRefreshListener, OnItemClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Nothing is requested while meModel is null.
        activity.meModel?.let {
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(client.api.qualification(), QualificationCallback(it))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!DoubleClickUtil.isDoubleClick())
            activity.run {
                // The item comes from the activity's qualificationAdapter, not the adapter passed
                // in. A null adapter or null item opens nothing.
                val model = activity.qualificationAdapter?.getItem(position) as QualificationResponse?
                if (model != null) {
                    val intent = Intent(activity, QualificationCertificateShowActivity::class.java)
                    // The viewer receives the file URL under "url" and the entry's name under
                    // "data".
                    intent.putExtra("url", model.file_url)
                    intent.putExtra("data", model.name)
                    activity.startActivity(intent)
                }
            }
    }
}
