/*
 * Holds the chat screens' social lists as LiveData and starts their paged requests. A list method
 * such as fanList(page) sends an AnyListRequest through ApiEndpointClient, with a callback that
 * carries this model and the page. That callback then calls the matching companion post method,
 * which publishes the result. The invisibility and friend-tab values are set directly by their own
 * callbacks. onCreate must run before any request, because every LiveData field starts null and a
 * post to a null field is dropped.
 */
package com.tortera.aismapp.function.chat.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.AnyListRequest
import com.tortera.aismapp.data.response.FollowUserResponse
import com.tortera.aismapp.data.response.FriendSourceResponse
import com.tortera.aismapp.data.response.Look
import com.tortera.aismapp.data.response.VisitorUserResponse
import com.tortera.aismapp.function.me.service.UserService
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class FriendModel : BaseViewModel()
{

    companion object {

        /**
         * Builds a fresh map that holds only this page, so each result replaces the last one
         * instead of adding to it. If page 2 and then page 3 arrive, the value ends as {3: rows},
         * so observers must append pages themselves. A null resultList marks a failed page.
         */
        fun postFriendList(friendModel: FriendModel, page: Int, resultList: ArrayList<*>?) {
            friendModel.friendList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                // setValue works only on the main thread, so this depends on the callbacks being
                // delivered there; if onCreate has not run yet, the ?. call skips the post.
                it?.value = data
            }
        }

        fun postFanList(friendModel: FriendModel, page: Int, resultList: ArrayList<*>?) {
            friendModel.fanList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                it?.value = data
            }
        }

        fun postFollowList(friendModel: FriendModel, page: Int, resultList: ArrayList<*>?) {
            friendModel.followList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                it?.value = data
            }
        }

        fun postVisitorList(friendModel: FriendModel, page: Int, resultList: ArrayList<*>?) {
            friendModel.visitorList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                it?.value = data
            }
        }

        /**
         * This does the same single-page replace; the rows here are the look_list taken out by
         * VisitorLookListCallback.
         */
        fun postVisitorLookList(friendModel: FriendModel, page: Int, resultList: ArrayList<*>?) {
            friendModel.visitorLookList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                it?.value = data
            }
        }

    }

    /**
     * Each list field maps one page number to that page's rows, or to null on failure; the setters
     * are private, so only onCreate assigns the fields.
     */
    var friendList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null //朋友
        private set
    var fanList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null //粉丝
        private set
    var followList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null //关注
        private set
    var visitorList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null //最近访客
        private set
    var visitorLookList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null //谁看过我
        private set
    var friendTabSource: MutableLiveData<FriendSourceResponse?>? = null//Friend Tab源
        private set
    /**
     * Set by SetInvisibilityCallback, where false stands both for an off setting and for a failed
     * request.
     */
    var invisibility: MutableLiveData<Boolean?>? = null//隐身可见
        private set


    override fun onCreate() {
        friendList = MutableLiveData()
        MutableLiveData<Any?>()
        fanList = MutableLiveData()
        followList = MutableLiveData()
        visitorList = MutableLiveData()
        visitorLookList = MutableLiveData()
        friendTabSource = MutableLiveData()
        invisibility = MutableLiveData()
    }

    /** Turns the visitor invisibility setting on (1) or off (0). */
    fun setInvisibility(status: Int) = ApiEndpointClient.getInstance().let {
        // The server's answer reaches invisibility through SetInvisibilityCallback; status is
        // passed on unchecked, so values other than 0 and 1 go to the server as they are.
        it.doJsonRequest(it.apiService.setInvisibility(status), SetInvisibilityCallback(this))
    }

    /** The paged lists with their row types, as the me/ fragments observe them. */
    @Suppress("UNCHECKED_CAST")
    val fanListData get() = fanList as MutableLiveData<HashMap<Int, ArrayList<FollowUserResponse>?>>?
    @Suppress("UNCHECKED_CAST")
    val followListLiveData get() = followList as MutableLiveData<HashMap<Int, ArrayList<FollowUserResponse>?>>?
    @Suppress("UNCHECKED_CAST")
    val visitorListData get() = visitorList as MutableLiveData<HashMap<Int, ArrayList<VisitorUserResponse>?>>?
    @Suppress("UNCHECKED_CAST")
    val visitorLookListData get() = visitorLookList as MutableLiveData<HashMap<Int, ArrayList<Look>?>>?

    /** Requests one page (20 rows) of each list; the result is posted to the list above. */
    fun fanList(page: Int) = ApiEndpointClient.getInstance().let {
        // The callback keeps page, so the posted map is keyed by the page that was asked for:
        // fanList(4) posts {4: rows}.
        it.doJsonRequest(it.apiService.fanList(AnyListRequest(page, 20)), FanListCallback(this, page))
    }

    fun followList(page: Int) = ApiEndpointClient.getInstance().let {
        it.doJsonRequest(it.apiService.followList(AnyListRequest(page, 20)), FollowListCallback(this, page))
    }

    fun visitorList(page: Int) = ApiEndpointClient.getInstance().let {
        it.doJsonRequest(it.apiService.visitorList(AnyListRequest(page, 20)), VisitorListCallback(this, page))
    }

    fun visitorLookList(page: Int) = ApiEndpointClient.getInstance().let {
        it.doJsonRequest(it.apiService.visitorLookList(AnyListRequest(page, 20)), VisitorLookListCallback(this, page))
    }

    /** following 1 follows uid, 0 unfollows it. */
    fun sendFollowCmd(uid: Long?, following: Int) = UserService.followUser(uid, following == 1, null)

    override fun onCleared() {
    }

    private val logger = LoggerFactory.getLogger(FriendModel::class.java)

}
