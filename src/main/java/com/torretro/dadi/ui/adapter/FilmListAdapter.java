/*
 * Shows either films now showing or upcoming films, chosen by a flag, from one list split by
 * status. setData puts status 1 films into nFilm and status 0 films into fFilm and drops any other
 * status. setFlag switches which list getCount and getItem read from, then redraws. Showing films
 * display duration, grade, format badges and a buy button that logs an event and opens the film
 * page. Upcoming films display their release date and how many people want to see them.
 */
package com.torretro.dadi.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.util.EventTracker;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.model.FilmBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilmListAdapter extends BaseAdapter {
	public static final int FLAG_FUTURE = 0;
	public static final int FLAG_NOW = 1;

	/**
	 * Starts on FLAG_NOW; a flag other than 0 or 1 makes getCount return 0, so no rows are drawn.
	 */
	private int flag = FLAG_NOW;
	private List<FilmBean> nFilm = new ArrayList<FilmBean>();
	private List<FilmBean> fFilm = new ArrayList<FilmBean>();
	Activity activity;

	public FilmListAdapter(Activity activity) {
		this.activity = activity;
	}

	public void setFlag(int flag) {
		this.flag = flag;
		notifyDataSetChanged();
	}

	public int getFlag() {
		return flag;
	}

	/**
	 * Both lists are cleared first, so a null or empty input leaves the adapter with no rows.
	 */
	public void setData(ArrayList<FilmBean> list) {
		nFilm.clear();
		fFilm.clear();
		for (int i = 0; list != null && i < list.size(); i++) {
			if (list.get(i).getStatus() == 1) {
				nFilm.add(list.get(i));
			} else if (list.get(i).getStatus() == 0) {
				fFilm.add(list.get(i));
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return flag == 1 ? nFilm.size() : (flag == 0 ? fFilm.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return flag == 1 ? nFilm.get(position) : (flag == 0 ? fFilm.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_film_list, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.btn_buy = (Button) convertView.findViewById(R.id.btn_buy);
			viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			viewHolder.tv_grade = (TextView) convertView.findViewById(R.id.tv_grade);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.tv_love = (TextView) convertView.findViewById(R.id.tv_love);
			viewHolder.tv_intro = (TextView) convertView.findViewById(R.id.tv_intro);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.tv_2d = (TextView) convertView.findViewById(R.id.tv_2d);
			viewHolder.tv_3d = (TextView) convertView.findViewById(R.id.tv_3d);
			viewHolder.tv_imax2d = (TextView) convertView.findViewById(R.id.tv_imax2d);
			viewHolder.tv_imax3d = (TextView) convertView.findViewById(R.id.tv_imax3d);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final FilmBean bean = (FilmBean) getItem(position);

		viewHolder.tv_name.setText(bean.getName());
		viewHolder.tv_intro.setText(bean.getSummary());

		ImageLoader.display(
				bean.getMainposter().getUrl(), 
				viewHolder.iv_icon,
				AppConfig.getInstance().getPlaceholder());
		// A new listener is set on every bind, so a recycled row's button always refers to the
		// film it currently shows.
		viewHolder.btn_buy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tracked event carries the film's id under fid and its name under name.
				HashMap<String, String> props = new HashMap<>();
				props.put("fid", bean.getFid());
				props.put("name", bean.getName());
				EventTracker.track(activity, "filmDetail", props);
				ActivityNavigator.navigateToFilm(activity, bean);
			}
		});

		int status = bean.getStatus();
		if (status == 0) { // 未上映
			// The show date is scaled from seconds to milliseconds before formatting.
			viewHolder.tv_time.setText(DateFormatUtil.format(bean.getShowdate() * 1000, "yyyy-MM-dd"));
			viewHolder.tv_love.setText(bean.getFollowcnt() + "人想看");

			viewHolder.tv_love.setVisibility(View.VISIBLE);
			viewHolder.tv_grade.setVisibility(View.GONE);
			viewHolder.btn_buy.setVisibility(View.GONE);
		} else if (status == 1) {
			int duration = bean.getDuration();
			// Durations under 100 get two trailing spaces, e.g. 95 becomes 95分钟 followed by two
			// spaces, while 120 becomes 120分钟.
			if (duration < 100) {
				viewHolder.tv_time.setText(duration + "分钟" + "  ");
			} else {
				viewHolder.tv_time.setText(duration + "分钟");
			}
			viewHolder.tv_grade.setText(DateFormatUtil.formatGrade(bean));

			viewHolder.tv_love.setVisibility(View.GONE);
			viewHolder.tv_grade.setVisibility(View.VISIBLE);
			viewHolder.btn_buy.setVisibility(View.VISIBLE);
		}

		// Upcoming films show no format badges, whatever their dimension code.
		if (status == 0) {
			viewHolder.tv_2d.setVisibility(View.GONE);
			viewHolder.tv_3d.setVisibility(View.GONE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		} else
		// 0 2D 1 3D
		// 5 IMAX2D
		// 6 IMAX3D
		if (bean.getDimen() == 0) {
			viewHolder.tv_2d.setVisibility(View.VISIBLE);
			viewHolder.tv_3d.setVisibility(View.GONE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		} else if (bean.getDimen() == 1) {
			viewHolder.tv_2d.setVisibility(View.GONE);
			viewHolder.tv_3d.setVisibility(View.VISIBLE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		} else if (bean.getDimen() == 4) {
			viewHolder.tv_2d.setVisibility(View.VISIBLE);
			viewHolder.tv_3d.setVisibility(View.VISIBLE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		} else if (bean.getDimen() == 5) {
			viewHolder.tv_2d.setVisibility(View.VISIBLE);
			viewHolder.tv_3d.setVisibility(View.GONE);
			viewHolder.tv_imax2d.setVisibility(View.VISIBLE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		} else if (bean.getDimen() == 6) {
			viewHolder.tv_2d.setVisibility(View.GONE);
			viewHolder.tv_3d.setVisibility(View.VISIBLE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.VISIBLE);
		} else if (bean.getDimen() == 7) {
			viewHolder.tv_2d.setVisibility(View.VISIBLE);
			viewHolder.tv_3d.setVisibility(View.VISIBLE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tv_2d.setVisibility(View.GONE);
			viewHolder.tv_3d.setVisibility(View.GONE);
			viewHolder.tv_imax2d.setVisibility(View.GONE);
			viewHolder.tv_imax3d.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		Button btn_buy;
		ImageView iv_icon;
		TextView tv_grade;
		TextView tv_name;
		TextView tv_love;
		TextView tv_intro;
		TextView tv_time;

		TextView tv_2d;
		TextView tv_3d;
		TextView tv_imax2d;
		TextView tv_imax3d;
	}
}
