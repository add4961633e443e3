/*
 * Response type with no members of its own, inheriting everything from DataResponse.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.intercepter.DataResponse

class MessageNotificationResponse : DataResponse()
