/*
 * Binds a reply node to its row: the nicknames, gender badges, VIP badges and official badges of
 * both the replier and the replied-to user, plus the content and time. Each nickname's maximum
 * width comes from which badges that user shows. The delete control appears only when the reply's
 * author id equals the session user id.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.function.dynamic.discuss.ExpandTextView;
import com.tortera.aismapp.utils.DensityUtils;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.TimeUtil;
import com.tortera.aismapp.utils.UIUtil;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.star.common.image.frescolib.FrescoUtils;

import session.UserSession;

public class SecondNodeProvider extends BaseNodeProvider {

    public SecondNodeProvider() {

    }

    /**
     * Must equal the value 1 that CommendAdapter.getItemType gives SecondNode.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.child_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode) {
        SecondNode item = (SecondNode) baseNode;

        SimpleDraweeView commentAvatar = (SimpleDraweeView) helper.getView(R.id.second_imgAvatar);
        if (item.avatar == null) {
            item.avatar = "";
        }
        FrescoUtils.loadCircleView(commentAvatar, item.avatar);
        TextView commentNickName = (TextView) helper.getView(R.id.second_tvCommentNickname);
        TextView commentNickName2 = (TextView) helper.getView(R.id.second_tvCommentNickname2);
        if (item.nickname == null) {
            item.nickname = "";
        }
        commentNickName.setText(item.nickname);
        // Unlike the author's nickname, replyNickname gets no empty-string substitution.
        commentNickName2.setText(item.replyNickname);

        AppCompatTextView gender = helper.getView(R.id.second_tvGender);
        // Age is passed as 0 for both users, since SecondNode stores no age.
        UIUtil.bindGenderAge(item.gender, 0, gender, 8);
        AppCompatTextView gender2 = helper.getView(R.id.second_tvGender2);
        UIUtil.bindGenderAge(item.replyGender, 0, gender2, 8);

        ExpandTextView commentContent = (ExpandTextView) helper.getView(R.id.second_tvCommentContent);
        if (item.content != null) {
            commentContent.setContent(item.content);
        } else {
            commentContent.setContent("");
        }

        // 发表人等于当前用户时显示删除
        if (UserSession.getUserId() == item.uid) {
            helper.setGone(R.id.second_tvDelete, false);
        } else {
            helper.setGone(R.id.second_tvDelete, true);
        }
        // VIP names use the same highlight colour as top-level comments, but non-VIP names here
        // are grey rather than dark.
        if (item.vip) {
            commentNickName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C));
        } else {
            commentNickName.setTextColor(ResourceUtil.getColor(R.color.color_999999));
        }
        if (item.replyVip) {
            commentNickName2.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C));
        } else {
            commentNickName2.setTextColor(ResourceUtil.getColor(R.color.color_999999));
        }

        VipView vipView1 = helper.getView(R.id.second_ivVip);
        VipView vipView2 = helper.getView(R.id.second_ivVip2);
        OfficialsView officialsView1 = helper.getView(R.id.second_ivOfficials);
        OfficialsView officialsView2 = helper.getView(R.id.second_ivOfficials2);
        vipView1.setVip(item.vipCycle);
        officialsView1.setOfficials(item.officials);
        vipView2.setVip(item.replyVipCycle);
        officialsView2.setOfficials(item.replyOfficials);

        // Width in dp is 20 with a VIP badge or 48 without, plus 18 when no official badge shows.
        // No VIP and officials 0 give 48 + 18 = 66 dp; VIP plus an official badge give 20 dp.
        float maxWidth1 = item.vipCycle > 0 ? 20f : 48f;
        if (item.officials <= 0) {
            maxWidth1 += 18f;
        }
        // replyVipCycle and replyOfficials are Integers and are unboxed here, so they must be
        // non-null when the row is bound.
        float maxWidth2 = item.replyVipCycle > 0 ? 20f : 48f;
        if (item.replyOfficials <= 0) {
            maxWidth2 += 18f;
        }

        // setMaxWidth takes pixels, so the dp widths are converted first.
        commentNickName.setMaxWidth(DensityUtils.dpToPx(maxWidth1));
        commentNickName2.setMaxWidth(DensityUtils.dpToPx(maxWidth2));

        helper.setText(R.id.second_tvTime, TimeUtil.getChatTimeTrans(item.createTime));
    }
}
