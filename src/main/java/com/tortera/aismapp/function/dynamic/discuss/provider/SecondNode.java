/*
 * Reply node that holds the replier's display fields and, under the reply fields, the user being
 * replied to, built from the same response type as top-level comments. fromComments maps each
 * response in order and copies each user's fields only when that user's info is present. It is a
 * leaf, since getChildNode returns null.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import com.tortera.aismapp.data.response.CommentListResponse;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class SecondNode extends BaseNode {
    public static ArrayList<SecondNode> fromComments(List<CommentListResponse> comments) {
        ArrayList<SecondNode> list = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            CommentListResponse item = comments.get(i);
            SecondNode node = new SecondNode();
            node.id = item.getId();
            // Without author info, uid stays 0, nickname and avatar stay null, vip stays false,
            // and vipCycle and officials stay 0.
            if (item.getComment_user_info() != null) {
                node.uid = item.getComment_user_info().getUid();
                node.nickname = item.getComment_user_info().getNickname();
                node.avatar = item.getComment_user_info().getAvatar();
                node.gender = item.getComment_user_info().getGender();
                node.vip = item.getComment_user_info().getVip() > 0;
                node.vipCycle = item.getComment_user_info().getVip_cycle();
                item.getComment_user_info().getWealth_level();
                node.officials = item.getComment_user_info().getOfficials();
            }
            // Without reply-target info, replyNickname, replyVipCycle and replyOfficials stay
            // null, because the last two are Integer fields, unlike the author's int fields.
            if (item.getReply_user_info() != null) {
                node.replyUid = item.getReply_user_info().getUid();
                node.replyNickname = item.getReply_user_info().getNickname();
                item.getReply_user_info().getAvatar();
                node.replyGender = item.getReply_user_info().getGender();
                node.replyVip = item.getReply_user_info().getVip() > 0;
                node.replyVipCycle = item.getReply_user_info().getVip_cycle();
                item.getReply_user_info().getWealth_level();
                node.replyOfficials = item.getReply_user_info().getOfficials();
            }
            node.createTime = item.getCreate_time();
            node.content = item.getContent();
            list.add(node);
        }
        return list;
    }

    /**
     * Ids are primitive long, unlike FirstNode's boxed ones, so they default to 0.
     */
    public long id;
    public long uid;
    public String nickname;
    public String avatar;
    public int gender;
    public Boolean vip = false;
    public int vipCycle;
    public int officials;

    public long replyUid;
    public String replyNickname;
    public int replyGender;
    public Boolean replyVip = false;
    public Integer replyVipCycle;
    public Integer replyOfficials;

    public long createTime;
    public String content;

    /**
     * Returning null marks this node as having no children in the tree.
     */
    @Override
    public List getChildNode() {
        return null;
    }
}
