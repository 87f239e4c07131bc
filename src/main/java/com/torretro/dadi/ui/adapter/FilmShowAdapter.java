/*
 * Feeds a list view of film showings, one row per FilmShowBean, inflating item_film_show and
 * caching its child views in a ViewHolder kept in each row's tag. setData copies the given beans
 * into an adapter-owned list and refreshes. getView then fills each row with the language, start
 * and end clock times, either the price or an on-site-only notice, a struck-through second price,
 * the dimension, and the hall with its seats left. Start times arrive in seconds; getHour turns
 * them into a local hour, which picks sun images for hours 8 to 17 and moon images otherwise.
 * getLastHour compares each row with the previous one to decide where the icon appears.
 */
package com.torretro.dadi.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.model.FilmShowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影院-播放界面适配器
 */
public class FilmShowAdapter extends BaseAdapter
{

	/**
	 * Owned by the adapter: setData and emptyData change it in place, so the reference handed out
	 * by getData stays current.
	 */
	private List<FilmShowBean> list = new ArrayList<FilmShowBean>();
	private Activity activity;
	private Typeface typeFace;

	public FilmShowAdapter(Activity a)
	{
		activity = a;
		// Loaded once per adapter from the app's assets and reused for every row's start-time
		// label, rather than being created per row.
		typeFace = Typeface.createFromAsset(activity.getAssets(), "font/DS-DIGI.TTF");
	}

	/**
	 * Copies the items instead of keeping the caller's list, so later changes to that list need
	 * another setData call; a null argument fails inside addAll.
	 */
	public void setData(List<FilmShowBean> list)
	{
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	public void emptyData()
	{
		list.clear();
		notifyDataSetChanged();
	}

	/**
	 * Returns the live backing list; editing it directly does not call notifyDataSetChanged.
	 */
	public List<FilmShowBean> getData()
	{
		return list;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView( final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// Rows are recycled: child lookups happen only when a row is inflated, and the holder
		// travels in the view tag for reuse.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_film_show, parent, false);
			holder = new ViewHolder();
			holder.tv_lauguage = (TextView) convertView.findViewById(R.id.tv_lauguage);
			holder.tv_show_start = (TextView) convertView.findViewById(R.id.tv_show_start);
			holder.tv_show_end = (TextView) convertView.findViewById(R.id.tv_show_end);
			holder.tv_money_now = (TextView) convertView.findViewById(R.id.tv_money_now);
			holder.tv_money_before = (TextView) convertView.findViewById(R.id.tv_money_before);
			holder.tv_dimen = (TextView) convertView.findViewById(R.id.tv_dimen);
			holder.tv_hall_type_and_seat_count = (TextView) convertView.findViewById(R.id.tv_hall_type_and_seat_count);
			holder.tv_activity = (TextView) convertView.findViewById(R.id.tv_activity);
			holder.iv_show = (ImageView) convertView.findViewById(R.id.iv_show);
			holder.iv_show_line = (ImageView) convertView.findViewById(R.id.iv_show_line);
			holder.v_bottom = convertView.findViewById(R.id.v_bottom);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		FilmShowBean.Show show = list.get(position).getShow();
		FilmShowBean.Show.Hall hall = show.getHall();
		List<String> showlable = list.get(position).getShowlable();

		//活动
		holder.tv_activity.setVisibility(View.GONE);
		if (showlable != null && showlable.size() > 0 && !showlable.get(0).equals(""))
		{
			holder.tv_activity.setText(showlable.get(0));
			holder.tv_activity.setVisibility(View.VISIBLE);
		}

		holder.tv_show_start.setTypeface(typeFace);
		holder.tv_show_start.getPaint().setFakeBoldText(true);
		holder.tv_money_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.tv_lauguage.setText(show.getLanguage());
		// Times are stored in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
		// e.g. 1700000000 becomes 1700000000000.
		holder.tv_show_start.setText(DateFormatUtil.formatTime(show.getStarttime() * 1000L, "HH:mm"));
		holder.tv_show_end.setText(DateFormatUtil.formatTime(show.getEndtime() * 1000L, "HH:mm") + "结束");
		// A channel value of 0 shows the on-site-only text in the NotAllowBuyTicket style, and any
		// other value shows the formatted price; the style is reapplied each time because rows are
		// reused.
		if (show.getAvailablechannel() == 0)
		{
			holder.tv_money_now.setTextAppearance(BaseApplication.getAppContext(), R.style.NotAllowBuyTicket);
			holder.tv_money_now.setText("仅现场购票");
		}
		else
		{
			holder.tv_money_now.setTextAppearance(BaseApplication.getAppContext(), R.style.AllowBuyTicket);
			holder.tv_money_now.setText(DateFormatUtil.formatPrice((long) show.getPrice()));
		}
		holder.tv_money_before.setText(DateFormatUtil.formatPrice((long) show.getOnlineprice()));
		DateFormatUtil.formatHallType(hall.getType());
		holder.tv_dimen.setText(show.getDimen());
		// Gives the hall name, two spaces, then seats free over capacity, e.g. 余45/120.
		holder.tv_hall_type_and_seat_count.setText(hall.getName() + "  余" + show.getAvailableseatcnt() + "/" + hall.getCapacity());

		int hour = getHour(show.getStarttime());
		// 如果白天显示白天样式
		if (hour < 18 && hour > 7)
		{
			holder.iv_show_line.setBackgroundResource(R.drawable.ic_sun_line);
			holder.iv_show.setBackgroundResource(R.drawable.ic_sun);
		}
		else
		{
			holder.iv_show_line.setBackgroundResource(R.drawable.ic_moon_line);
			holder.iv_show.setBackgroundResource(R.drawable.ic_moon);
		}

		// The sun or moon icon appears only on a row that starts a new day or evening block;
		// otherwise it is hidden, so a block shows a single icon.
		if (getLastHour(hour, position))
		{
			holder.iv_show.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.iv_show.setVisibility(View.GONE);
		}

		// The bottom spacer appears only on the final row.
		if (position == list.size() - 1)
		{
			holder.v_bottom.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.v_bottom.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * @param starttime
	 * @return 获取点
	 */
	@SuppressWarnings("deprecation")
	private int getHour( long starttime)
	{
		// Converts seconds to milliseconds and reads the hour of a Time set in the device's
		// default zone, so the hour depends on the device's zone setting.
		Time today = new Time();
		today.set(starttime * 1000);
		int hour = today.hour;
		return hour;
	}

	/**
	 * @param starttime
	 * @param position
	 * @return 是否是当前点位的第一个
	 */
	private boolean getLastHour( int starttime, int position)
	{
		// Despite its name, the first parameter holds an hour. Row 0 always returns true.
		// Otherwise the result is true when the previous row's hour is below 18 and this one is 18
		// or more, or the previous is below 8 and this one is 8 or more. E.g. 17 then 18 gives
		// true, while 15 then 16 gives false.
		if (position == 0)// 第一条
		{
			return true;
		}
		else
		{
			if (list != null && list.size() > position)// 不是第一条
			{
				int hour = getHour(list.get(position - 1).getShow().getStarttime());
				if (hour < 18 && starttime >= 18)
				{
					return true;
				}
				if (hour < 8 && starttime >= 8)
				{
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Holds the child views found at inflate time so recycled rows skip findViewById.
	 */
	static class ViewHolder
	{
		TextView tv_lauguage;
		TextView tv_show_start;
		TextView tv_show_end;
		TextView tv_money_now;
		TextView tv_money_before;
		TextView tv_dimen;
		TextView tv_hall_type_and_seat_count;
		TextView tv_activity;
		ImageView iv_show;
		ImageView iv_show_line;
		View v_bottom;
	}

}
