/*
 * Lists a film's comments, with the first row also carrying a title that shows the comment count.
 * setData replaces the internal list and addData appends to it. getCount reports at least one row,
 * so the title row exists even with no comments. That empty row hides its content because getItem
 * returns null past the end of the list. Each filled row shows the nick or a default name, the
 * comment text, a submit time and an avatar.
 */
package com.torretro.dadi.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.model.CommentFilmBean;
import com.torretro.dadi.view.masked.CircularImage;

import java.util.ArrayList;

public class FilmCommentAdapter extends BaseAdapter {
	private ArrayList<CommentFilmBean> list = new ArrayList<CommentFilmBean>();
	private Activity activity;
	/**
	 * Total count shown in the title; stored by setCount, which getView calls again for row 0 with
	 * this stored value.
	 */
	private int count;

	public FilmCommentAdapter(Activity activity) {
		this.activity = activity;
	}

	public void setData(ArrayList<CommentFilmBean> list) {
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public void addData(ArrayList<CommentFilmBean> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * Number of comments loaded so far; this is 0 for an empty list even though getCount then
	 * returns 1.
	 */
	public int getPosition() {
		return list.size();
	}

	public void setCount(TextView tv_count, int count) {
		this.count = count;
		// Below one comment only the word is shown; otherwise the count follows, e.g. 3 gives 评论
		// (3条).
		tv_count.setText(count < 1 ? "评论" : "评论 (" + count + "条)");
	}

	@Override
	public int getCount() {
		return list.size() >= 1 ? list.size() : 1;
	}

	@Override
	public Object getItem(int position) {
		return list.size() > position ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_comment_list, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.title = convertView.findViewById(R.id.include_comment);
			viewHolder.content = convertView.findViewById(R.id.include_content);
			viewHolder.line = convertView.findViewById(R.id.include_line);
			// The count label sits inside the title view, so it is looked up there rather than in
			// the whole row.
			viewHolder.tv_count = (TextView) viewHolder.title.findViewById(R.id.tv_count);
			viewHolder.iv_icon = (CircularImage) convertView.findViewById(R.id.iv_icon);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_comment = (TextView) convertView.findViewById(R.id.tv_comment);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (position == 0) {
			setCount(viewHolder.tv_count, count);
			viewHolder.title.setVisibility(View.VISIBLE);
		} else {
			viewHolder.title.setVisibility(View.GONE);
		}

		// The divider is hidden on the final row, including the single placeholder row of an empty
		// list.
		if (position >= getCount() - 1)
			viewHolder.line.setVisibility(View.GONE);
		else
			viewHolder.line.setVisibility(View.VISIBLE);

		CommentFilmBean bean = (CommentFilmBean) getItem(position);

		if (bean == null) {
			viewHolder.content.setVisibility(View.GONE);
		} else {
			viewHolder.content.setVisibility(View.VISIBLE);

			if ("".equals(bean.getProfile().getNick())) {
				viewHolder.tv_name.setText(BaseApplication.getInstance().getResources().getString(R.string.str_nick));
			} else {
				viewHolder.tv_name.setText(bean.getProfile().getNick());
			}

			viewHolder.tv_comment.setText(bean.getContent());

			// Submit time is stored in seconds, hence the scaling to milliseconds before
			// formatting.
			String time = DateFormatUtil.format(bean.getSubmittime() * 1000L, "yyyy-MM-dd  HH:mm");
			// For comments from the current year, the first five characters (the year and its
			// dash) are dropped, leaving month, day and time.
			if (time.startsWith(DateFormatUtil.format(System.currentTimeMillis(), "yyyy"))) {
				time = time.substring(5);
			}
			viewHolder.tv_date.setText(time);

			ImageLoader.display(bean.getProfile().getPhoto().getUrl(), viewHolder.iv_icon, R.drawable.icon_img_user);
		}

		return convertView;
	}

	static class ViewHolder {
		View title;
		View content;
		View line;
		TextView tv_count;
		CircularImage iv_icon;
		TextView tv_name;
		TextView tv_date;
		TextView tv_comment;
	}
}
