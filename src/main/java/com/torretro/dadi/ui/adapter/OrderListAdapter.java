/*
 * Shows the user's orders as list rows, each with film name, start time, total price, state text
 * and poster. The adapter owns its list: setData replaces the contents, addData appends and
 * clearData empties, and each calls notifyDataSetChanged. Entries are copied in with addAll, so
 * later changes to the caller's list don't reach the rows.
 */
package com.torretro.dadi.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.model.OrderListBean;
import com.torretro.dadi.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/** The user's orders in the mine tab: film, show time, price and state. */
public class OrderListAdapter extends BaseAdapter {
	private final List<OrderListBean> list = new ArrayList<OrderListBean>();

	public void setData(List<OrderListBean> data) {
		list.clear();
		list.addAll(data);
		notifyDataSetChanged();
	}

	public void addData(List<OrderListBean> data) {
		list.addAll(data);
		notifyDataSetChanged();
	}

	public void clearData() {
		list.clear();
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
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_torretro_order, parent, false);
		}
		// The film start time arrives in seconds and is multiplied by 1000 for the formatter. A
		// value of 0 or less shows empty text, which also clears the time left in a recycled row.
		// The total price is in fen, so 1999 shows as ¥19.99.
		OrderListBean bean = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getFilmname());
		((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getFilmstarttime() > 0
				? DateFormatUtil.format(bean.getFilmstarttime() * 1000L, "yyyy-MM-dd HH:mm") : "");
		((TextView) convertView.findViewById(R.id.tv_price)).setText(DateFormatUtil.formatPrice(bean.getTotalprice()));
		((TextView) convertView.findViewById(R.id.tv_state)).setText(bean.getOrderstatestring());
		ImageView poster = (ImageView) convertView.findViewById(R.id.iv_icon);
		// A missing poster object gives a null URL, which is passed on together with the app's
		// placeholder.
		ImageLoader.display(bean.getFilmmainposter() == null ? null : bean.getFilmmainposter().getUrl(), poster,
				AppConfig.getInstance().getPlaceholder());
		return convertView;
	}
}
