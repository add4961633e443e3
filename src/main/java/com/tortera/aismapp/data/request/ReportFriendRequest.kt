/*
 * Describes a report filed against another user.
 */
package com.tortera.aismapp.data.request

import android.annotation.SuppressLint

/**
 * Only the evidence may be null; uid, content and type are non-null.
 */
@SuppressLint("ParcelCreator")
data class ReportFriendRequest(
    var reported_uid:Long, //被举报用户ID、
    var report_content:String, //被举报内容
    var report_type:String, //被举报类型
    var report_evidence:String?, //被举报证据
    ) : BaseRequest()
