package com.tortera.aismapp.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 站内信模型
 */
data class NotifyResponse(
    var notify_id: Int?,// 信息id
    var uid: Long,// uid
    var im_hx_id: Long,// IMid
    var nickname: String?,// 昵称
    var avatar: String?,// 头像
    var age: Int?,// 年龄
    var line: Int?,// 线路
    var vip: Int?,// vip  1正常 2体验
    var vip_cycle: Int?,//周期 0-临时 1天 2周 3月 4季 5半年 6年 7季
    var wealth_level: Int? = null,// 财富等级
    var gender: Int?,// -1全部 1男性 2女性
    var create_time: Long?,// 时间戳
    var create_time_desc: String?,
    var msg: String?,// 消息描述-系统消息
    var title: String?,// 消息描述-约会消息
    var sub_title: String?,// 消息描述-约会消息
    var type: Int? = 0,// 信息的类型：1站内；2视频；3约会；4语音；5文字；7蹭车；8官方；9资讯；10礼物；101交友预约；102语音预约；103私聊预约；104代表视频预约 201加密相册
    var image: String?,// 照片
    var bdsm: String? = null,// bdsm分享信息
    var read_status: Int?,// 已读 1已读 2未读
    var relation_id: Long?,// 101;102;103-uid 104(视频通话)-call_log_id
    var user_info: HomeUserResponse?,
    var certification_real: Int?, // 真人 1通过 2未通过 3审核中
    var certification_video: Int?, //视频 1通过 2未通过 3审核中
    var certification_circle: Int?, //1通过 2未通过 3审核中
    var certification_bv: Int?, //1通过 2未通过 3审核中
    var officials: Int?// 1是官方 2不是
) : MultiItemEntity {
    /**
     * Maps the message type to an adapter view type, so several message types share one layout.
     * For example, types 4 and 5 both give 1, while types 1, 2, 3, 9 and any unlisted code give 0.
     */
    override val itemType: Int get() {
        // A null type matches no branch and falls to 0.
        return when (type) {
            4, 5 -> 1 // 语音/文字
            6 -> 2
            8 -> 3 // 官方
            101, 102 -> 4 // 交友/语音预约
            103 -> 5 // 私聊预约
            104 -> 6 // 视频预约
            7, 201, 10 -> 7 // icon+文+图
            else -> 0 // icon+文字
        }
    }
}
