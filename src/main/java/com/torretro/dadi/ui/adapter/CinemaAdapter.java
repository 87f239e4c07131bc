/*
 * Feeds a ListView with one row per CinemaBean, showing its name and address. The caller passes a
 * list at construction and can later swap it with updateListView or drop it with emptyData. Each
 * swap calls notifyDataSetChanged, so the list redraws.
 */
package com.torretro.dadi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.model.CinemaBean;

import java.util.ArrayList;
import java.util.List;

/** The cinemas of the chosen city: name and address. */
public class CinemaAdapter extends BaseAdapter {
	private final Context context;
	private List<CinemaBean> list;

	public CinemaAdapter(Context context, List<CinemaBean> list) {
		this.context = context;
		// A null list becomes an empty one here and in updateListView, so getCount and getView
		// never see null.
		this.list = list == null ? new ArrayList<CinemaBean>() : list;
	}

	public void updateListView(List<CinemaBean> list) {
		this.list = list == null ? new ArrayList<CinemaBean>() : list;
		notifyDataSetChanged();
	}

	public void emptyData() {
		list = new ArrayList<CinemaBean>();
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
		// A row is inflated only when the ListView offers no recycled view. Both texts are set on
		// every call, so a reused row never keeps another cinema's text.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_listcinema, parent, false);
		}
		CinemaBean cinema = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_cinema_name)).setText(cinema.getName());
		((TextView) convertView.findViewById(R.id.tv_cinema_address)).setText(cinema.getAddress());
		return convertView;
	}
}
