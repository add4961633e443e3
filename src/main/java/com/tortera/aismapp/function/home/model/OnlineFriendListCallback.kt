/*
 * Turns one page of the friend list response into OnlineModel.friendItems and posts it, keyed by
 * page, through OnlineModel.postListResult. Each accepted response stores the next sortTime
 * cursor, empties friendItems, then rebuilds it by type and page. Failures and rejected responses
 * post null for the page.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.FriendUserResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class OnlineFriendListCallback(private val model: OnlineModel, val type: Int, private val page: Int) : DataResponse() {
    override fun onSuccess(response: Any?) {
        val baseRespTemp: HttpResponse<*>? = response as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(baseRespTemp)) {
            // The cursor comes from the first raw entry before any filtering; an empty or null
            // list sets it to null, so the next page is requested without one.
            model.sortTime = (baseRespTemp?.data as ArrayList<FriendUserResponse>?)?.firstOrNull()?.sort_time
            // friendItems only ever holds the latest page, and the same list object is posted each
            // time, so an observer that keeps it sees it cleared by the next response.
            model.friendItems.clear()
            // Type 5 takes the returned list as it is
            if (type != 5) {
                if (page == 1) {
                    // Entries with line == 1 first, then a header item, then the rest
                    val goData = (baseRespTemp?.data as ArrayList<FriendUserResponse>?)?.filter {
                        it.line == 1
                    }
                    val otherList = (baseRespTemp?.data as ArrayList<FriendUserResponse>?)?.filter {
                        it.line != 1
                    }
                    if (goData != null) {
                        model.friendItems.addAll(goData)
                    }
                    if ((goData?.isNotEmpty()==true) || otherList?.isNotEmpty()==true) {
                        model.friendItems.add(FriendUserResponse(1))
                    }
                    if (otherList != null) {
                        model.friendItems.addAll(otherList)
                    }
                } else {
                    // Later pages drop line == 1 entries, so such entries are listed only from
                    // page 1.
                    val otherList = (baseRespTemp?.data as ArrayList<FriendUserResponse>?)?.filter {
                        it.line != 1
                    }
                    if (otherList != null) {
                        model.friendItems.addAll(otherList)
                    }
                }
                // Type 4 shows every non-header entry with item type 2
                if (type == 4) {
                    model.friendItems.forEach {
                        if (it.itemType != 1) {
                            it.itemType = 2
                        }
                    }
                }
            } else {
                (baseRespTemp?.data as ArrayList<FriendUserResponse>?)?.let { model.friendItems.addAll(it) }
            }
            OnlineModel.postListResult(
                model,
                page,
                model.friendItems
            )
        } else {
            OnlineModel.postListResult(
                model,
                page,
                null
            )
        }
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        OnlineModel.postListResult(
            model,
            page,
            null
        )
    }
}
