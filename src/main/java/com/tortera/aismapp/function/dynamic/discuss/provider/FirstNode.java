/*
 * Builds top-level comment nodes from server comment responses, flattening them into display
 * fields and keeping their replies as child nodes for the tree adapter. fromComments copies author
 * fields only when author info is present and converts any non-empty reply list through
 * SecondNode.fromComments. getChildNode adds one FooterNode when a positive reply count is set but
 * no children exist.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import com.tortera.aismapp.data.response.CommentListResponse;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class FirstNode extends BaseNode {
    public static ArrayList<BaseNode> fromComments(List<CommentListResponse> comments) {
        ArrayList<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            CommentListResponse item = comments.get(i);
            FirstNode first = new FirstNode();
            first.id = item.getId();
            first.content = item.getContent();
            first.status = item.getStatus();
            // Without author info, uid, nickname and avatar stay null and the numeric fields stay
            // 0; FirstNodeProvider later swaps the null texts for empty strings.
            if (item.getComment_user_info() != null){
                first.uid = item.getComment_user_info().getUid();
                first.nickname = item.getComment_user_info().getNickname();
                first.avatar = item.getComment_user_info().getAvatar();
                first.gender = item.getComment_user_info().getGender();
                // Any positive server value counts as VIP; 0 or a negative value gives false.
                first.vip = item.getComment_user_info().getVip() > 0;
                first.vipCycle = item.getComment_user_info().getVip_cycle();
                first.wealthLevel = item.getComment_user_info().getWealth_level();
                first.age = item.getComment_user_info().getAge();
                first.certificationReal = item.getComment_user_info().getCertification_real();
                first.certificationVideo = item.getComment_user_info().getCertification_video();
                first.certificationCircle = item.getComment_user_info().getCertification_circle();
                first.certificationBv = item.getComment_user_info().getCertification_bv();
                first.officials = item.getComment_user_info().getOfficials();
            }
            // replyCount is the number of replies delivered with the comment, so 3 embedded
            // replies give replyCount 3 and three SecondNode children.
            if (item.getReply_comments() != null && item.getReply_comments().size() > 0) {
                first.replyCount = item.getReply_comments().size();
                first.replyComments = item.getReply_comments();
                ArrayList secondList = SecondNode.fromComments(item.getReply_comments());
                first.childNodes.addAll(secondList);
            } else {
                first.replyCount = 0;
            }
            first.createTime = item.getCreate_time();
            list.add(first);
        }
        return list;
    }

    public Long id;
    public Long uid;
    public String nickname;
    public String avatar;
    public int gender;
    public String content;
    public long createTime;
    public Boolean vip = false;
    public int vipCycle;
    public int wealthLevel;
    public int age;
    public int certificationReal;
    public int certificationVideo;
    public int certificationCircle;
    public int certificationBv;
    public int officials;
    public Integer status = 1;

    // 二级回复列表
    public List<CommentListResponse> replyComments;
    // 回复条数
    public Integer replyCount;

    /** Replies added and removed on this screen since the count was loaded. */
    public int addCount = 0;
    /**
     * These default to 0; FooterNodeProvider combines totalReplies and loadedReplies with
     * replyCount to count the replies still hidden.
     */
    public int reduce = 0;
    public Integer totalReplies = 0;
    public Integer loadedReplies = 0;

    // 子回复节点 + 查看更多节点
    public final ArrayList childNodes = new ArrayList<BaseNode>();

    @Override
    public List getChildNode() {
        // Adds a footer only while the children are empty and replyCount is positive. The loop
        // ends after its first pass, so a count of 5 still yields one footer. The same list is
        // returned each time, so later calls see it non-empty and add nothing.
        if (replyCount != null && replyCount > 0 && childNodes.size() == 0) {
            for (int i = 0; i < replyCount; i++) {
                childNodes.add(new FooterNode());
                break;
            }
        }
        return childNodes;
    }
}
