/*
 * Binds DaDiCommentModel comments to list rows, each with avatar, name, time, content, an optional
 * reply block, a report label and a like count. Row views are reused through a ViewHolder stored
 * in the row tag. Taps on report, on like and on the row container are forwarded to the
 * IClickComment given to setCallback, which must be set before the user taps a row. The list is
 * given in the constructor and replaced by notifyRefresh; a null list yields no rows.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickComment;
import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;
import com.lorvalio.utils.AvatarUtil;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<DaDiCommentModel> list;
    private LayoutInflater inflater;

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    private boolean detail;

    public void setCallback(IClickComment callback) {
        this.callback = callback;
    }

    private IClickComment callback;

    public CommentAdapter(Context context, List<DaDiCommentModel> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);

    }

    public void notifyRefresh(List<DaDiCommentModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Any exception while binding is printed and the possibly half-filled row is still
        // returned, so a single bad comment does not stop the list.
        try {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_pinglun_new, null);
                holder = new ViewHolder();
                holder.llItem = convertView.findViewById(R.id.llItem);
                holder.iv_avatar = convertView.findViewById(R.id.iv_avatar);
                holder.tv_nickname = convertView.findViewById(R.id.tv_nickname);
                holder.tv_comment_time = convertView.findViewById(R.id.tv_comment_time);
                holder.tvNum = convertView.findViewById(R.id.tvNum);
                holder.tvReport = convertView.findViewById(R.id.tvReport);
                holder.tv_content = convertView.findViewById(R.id.tv_content);
                holder.ll_reply_container = convertView.findViewById(R.id.ll_reply_container);
                holder.tv_reply_name = convertView.findViewById(R.id.tv_reply_name);
                holder.tv_reply_content = convertView.findViewById(R.id.tv_reply_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final DaDiCommentModel daDiCommentModel = list.get(position);

            // The reply block is shown only when the reply content is non-empty; its name and text
            // are still set below, so a recycled row never keeps another comment's reply.
            holder.ll_reply_container.setVisibility(TextUtils.isEmpty(daDiCommentModel.getReplyContent()) ? View.GONE : View.VISIBLE);

            String replyName = TextUtils.isEmpty(daDiCommentModel.getReplyName()) ? "" : daDiCommentModel.getReplyName();
            // A null or empty reply name leaves only the fixed label in front of the colon.
            holder.tv_reply_name.setText(replyName + "回复：");
            holder.tv_reply_content.setText(TextUtils.isEmpty(daDiCommentModel.getReplyContent()) ? "" : daDiCommentModel.getReplyContent());

            GlideUtil.getInstance().loadCommentAvatar(mContext, holder.iv_avatar, AvatarUtil.getAvatarUrl(daDiCommentModel.getPhoto()));
            holder.tv_nickname.setText(TextUtils.isEmpty(daDiCommentModel.getName()) ? "" : daDiCommentModel.getName());

            holder.tv_comment_time.setText(daDiCommentModel.getCreateTime());

            // When the comment answers someone, the text becomes HTML with a prefix naming that
            // person inside a coloured font tag, followed by a colon and the content; otherwise it
            // is the plain content, or an empty string. Html.fromHtml turns either case into
            // styled text.
            String text = TextUtils.isEmpty(daDiCommentModel.getRelpyedName()) ? TextUtils.isEmpty(daDiCommentModel.getContent()) ? "" : daDiCommentModel.getContent() :
                    "<font color='#23238E'>回复@" + daDiCommentModel.getRelpyedName() + "</font>:" + list.get(position).getContent();
            holder.tv_content.setText(Html.fromHtml(text));


            // The report icon and label both follow isReportStatus. setBounds is needed because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws a drawable with
            // the bounds it already has, and a freshly loaded drawable has zero size.
            Drawable reportDrawable = mContext.getResources().getDrawable(daDiCommentModel.isReportStatus() ? R.mipmap.report : R.mipmap.report_no);
            holder.tvReport.setText(daDiCommentModel.isReportStatus() ? "已举报" : "举报");
            reportDrawable.setBounds(0, 0, reportDrawable.getMinimumWidth(), reportDrawable.getMinimumHeight());
            holder.tvReport.setCompoundDrawables(reportDrawable, null, null, null);

            // Listeners are set again on every bind, so the position and model they capture match
            // the current row after it has been recycled.
            holder.tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickReport(position, daDiCommentModel);
                }
            });


            // The like icon is picked by isLike and given its minimum size for the same reason as
            // the report icon.
            Drawable like = mContext.getResources().getDrawable(daDiCommentModel.isLike() ? R.mipmap.icon_comment_ungood : R.mipmap.icon_comment_good);
            like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
            holder.tvNum.setCompoundDrawables(like, null, null, null);
            // A like count of 0 shows a fixed word instead of a number; any other count shows as
            // its digits, so 12 shows "12".
            holder.tvNum.setText(daDiCommentModel.getTotalLike() == 0 ? "赞" : daDiCommentModel.getTotalLike() + "");
            holder.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickLike(position, daDiCommentModel);
                }
            });

            // Tapping the row container passes only the model, not the position, to clickComment.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickComment(daDiCommentModel);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }


    public static class ViewHolder {
        LinearLayout llItem;
        ImageView iv_avatar;
        TextView tv_nickname;
        TextView tv_comment_time;
        TextView tvNum;
        TextView tvReport;
        TextView tv_content;
        LinearLayout ll_reply_container;
        TextView tv_reply_name;
        TextView tv_reply_content;
    }

}
