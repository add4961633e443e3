/*
 * Handles one page of recommended moments for SearchModel: it advances the sortTime cursor from
 * the response and posts the page's list, or null on failure, through
 * SearchModel.postDynamicResult keyed by page.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.DynamicListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class RecommendDynamicCallback(private val model: SearchModel, private val page: Int) : DataResponse() {
    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(baseRespTemp)) {
            (baseRespTemp?.data as DynamicListResponse?)?.let {
                // A response without sort_time keeps the cursor from an earlier page rather than
                // clearing it.
                if (it.sort_time != null) {
                    model.sortTime = it.sort_time!!
                }
            }
            // The list is posted even when it is null inside a successful response.
            SearchModel.postDynamicResult(
                model,
                page,
                (baseRespTemp?.data as DynamicListResponse?)?.list
            )
        } else {
            SearchModel.postDynamicResult(
                model,
                page,
                null
            )
        }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        SearchModel.postDynamicResult(
            model,
            page,
            null
        )
    }
}
