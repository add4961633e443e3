/*
 * Order request parameters; source, to_uid and relation_id default to null when omitted.
 */
package com.tortera.aismapp.data.request

data class OrderRequest(var product_id: String?, var pay_type: String?, var source: String? = null, var to_uid:Long?=null, var relation_id:Long?=null): BaseRequest()
