/*
 * Carries a nullable topic list and is Serializable, so Java serialization can write it.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.DynamicTopicInfo
import java.io.Serializable

 data class DynamicTopicResponse(
    var list:List<DynamicTopicInfo>?
):Serializable
