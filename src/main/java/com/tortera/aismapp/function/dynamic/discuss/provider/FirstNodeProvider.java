/*
 * Binds a top-level comment node to its row: avatar, nickname, gender and age badge, VIP, wealth,
 * certification and official badges, the content text and a relative time. Null avatar and
 * nickname are replaced with empty strings on the node itself before binding. The delete control
 * shows only when the comment's author matches the cached signed-in user.
 */
package com.tortera.aismapp.function.dynamic.discuss.provider;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.function.dynamic.discuss.ExpandTextView;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.TimeUtil;
import com.tortera.aismapp.utils.UIUtil;
import com.tortera.aismapp.view.CertificationView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.star.common.image.frescolib.FrescoUtils;
import com.star.common.utils.userhelper.UserInfoCache;

public class FirstNodeProvider extends BaseNodeProvider {

    /**
     * Must match the value 0 that CommendAdapter.getItemType gives FirstNode.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_commend_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode) {
        FirstNode item = (FirstNode) baseNode;

        SimpleDraweeView commentAvatar = (SimpleDraweeView) helper.getView(R.id.first_imgAvatar);
        // The empty string is written back to the node, so later binds of the same node skip this
        // substitution.
        if (item.avatar == null) item.avatar = "";
        FrescoUtils.loadCircleView(commentAvatar, item.avatar);
        TextView commentNickName = (TextView) helper.getView(R.id.first_tvCommentNickname);
        if (item.nickname == null) item.nickname = "";
        commentNickName.setText(item.nickname);
        AppCompatTextView gender = helper.getView(R.id.first_tvGender);
        UIUtil.bindGenderAge(item.gender, item.age, gender, 8);

        // equals is called on the boxed uid, so a null uid from missing author info keeps delete
        // hidden; setGone with false means visible.
        if (item.uid != null && item.uid.equals(UserInfoCache.getInstance().getUserInfo().getUid())) {
            helper.setGone(R.id.first_tvDelete, false);
        } else {
            helper.setGone(R.id.first_tvDelete, true);
        }
        // vip is a Boolean that defaults to false, so nodes built without user info draw the
        // nickname in the normal colour, while VIP authors get the highlight colour.
        if (item.vip) {
            commentNickName.setTextColor(ResourceUtil.getColor(R.color.color_E01C1C));
        } else {
            commentNickName.setTextColor(ResourceUtil.getColor(R.color.color_333333));
        }

        VipView vipView = (VipView) helper.getView(R.id.first_ivVip);
        WealthLevelView ivWealth = (WealthLevelView) helper.getView(R.id.first_ivWealthLevel);
        CertificationView ivCertification = (CertificationView) helper.getView(R.id.first_ivCertification);
        OfficialsView ivOfficials = (OfficialsView) helper.getView(R.id.first_ivOfficials);

        vipView.setVip(item.vipCycle);
        ivWealth.updateWealthLevel(item.wealthLevel, false, false);

        ivCertification.updateStatus(
                item.certificationReal,
                item.certificationVideo,
                item.certificationCircle,
                item.certificationBv,
                false
        );
        ivOfficials.setOfficials(item.officials);

        ExpandTextView commentContent = (ExpandTextView) helper.getView(R.id.first_tvCommentContent);
        // Status 2 greys the comment text; any other status uses the normal colour.
        if (item.status == 2) {
            commentContent.setTextColor(ResourceUtil.getColor(R.color.color_999999));
        } else {
            commentContent.setTextColor(ResourceUtil.getColor(R.color.color_333333));
        }
        // The content is reset on every bind, even to the empty string, so a recycled row never
        // keeps the previous comment's text.
        if (item.content != null) {
            commentContent.setContent(item.content);
        } else {
            commentContent.setContent("");
        }

        helper.setText(R.id.first_tvTime, TimeUtil.getChatTimeTrans(item.createTime));
    }
}
