/*
 * Shows a row of show dates, each optionally followed by a session name, with one highlighted as
 * selected. selected is an index into the internal list; setSelected moves it and redraws. setData
 * and getSelectedShowdate reset it to 0 when it falls past the end of the list.
 */
package com.torretro.dadi.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.model.FilmSessionBean;

import java.util.ArrayList;
import java.util.List;

public class FilmSessionAdapter extends BaseAdapter {
	private List<FilmSessionBean> list = new ArrayList<FilmSessionBean>();

	private Activity activity;
	/**
	 * Index of the highlighted row, starting at 0.
	 */
	private int selected;

	public FilmSessionAdapter(Activity activity) {
		this.activity = activity;
		this.selected = 0;
	}

	public void setData(List<FilmSessionBean> list) {
		this.list.clear();
		this.list.addAll(list);
		if (list != null && list.size() <= selected)
			selected = 0;
		notifyDataSetChanged();
	}

	public int getSelected() {
		return selected;
	}

	/**
	 * Needs at least one session, since even after the reset list.get(0) is read; the show date is
	 * returned as stored, in seconds as the scaling in getView shows.
	 */
	public long getSelectedShowdate() {
		if (list != null && list.size() <= selected)
			selected = 0;
		return list.get(selected).getShowdate();
	}

	public void setSelected(int selected) {
		this.selected = selected;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_film_session, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.tv_session = (TextView) convertView.findViewById(R.id.tv_session);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		FilmSessionBean sessionBean = list.get(position);

		// The stored show date is in seconds and is scaled to milliseconds; a non-empty name is
		// added after a space.
		String t = DateFormatUtil.formatDate(sessionBean.getShowdate() * 1000L);
		if (!TextUtils.isEmpty(sessionBean.getName())) {
			t += " " + sessionBean.getName();
		}
		viewHolder.tv_session.setText(t);
		// Both branches set background and text color on every bind, so a recycled row never keeps
		// the highlight of the row it showed before.
		if (position == selected) {
			viewHolder.tv_session.setBackgroundResource(R.drawable.bg_btn_theme);
			viewHolder.tv_session.setTextColor(activity.getResources().getColor(R.color.white));
		} else {
			viewHolder.tv_session.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
			viewHolder.tv_session.setTextColor(activity.getResources().getColor(R.color.gray));
		}

		return convertView;
	}

	static class ViewHolder {
		TextView tv_session;
	}
}
