/*
 * Feeds an AdapterView with report entries, each row showing the report text and a checked or
 * unchecked icon taken from the model's chosen flag. Rows reuse convertViews through a holder
 * stored in the view tag, and notifyRefresh replaces the backing list and redraws.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.filmdetail.DaDiReportModel;

import java.util.List;

public class ReportAdapter extends BaseAdapter {

	private Context mContext;
	private List<DaDiReportModel> list;
	private LayoutInflater inflater;

	public ReportAdapter(Context context,  List<DaDiReportModel> list) {
		this.mContext = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * 刷新数据
	 */
	public void notifyRefresh(List<DaDiReportModel> list){
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list yields no rows, so getView is never asked to bind one.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		try {
			ViewHolder  holder = null;
			if(view == null) {
				// Views are looked up once per newly inflated row and cached in the tag, so
				// recycled rows skip findViewById.
				view = inflater.inflate(R.layout.item_report, null);
				holder = new ViewHolder();
				holder.tvReportName = view.findViewById(R.id.tvReportName);
				holder.ivCheckReport = view.findViewById(R.id.ivCheckReport);
				holder.rlReport = view.findViewById(R.id.rlReport);
				view.setTag(holder);
			}else{
				holder = (ViewHolder)view.getTag();
			}
			
			DaDiReportModel model = list.get(i);
			// A null or empty report shows as blank text.
			holder.tvReportName.setText(TextUtils.isEmpty(model.getReport()) ? "" : model.getReport());
			// Set on every bind, because a recycled row still carries the icon of the item it
			// showed before.
			holder.ivCheckReport.setImageResource(model.isChoosed() ? R.drawable.ic_checked2 : R.drawable.ic_unchecked2);
		} catch (Exception e) {
			// Binding errors are printed and swallowed, and the view is returned as far as it was
			// set up.
			e.printStackTrace();
		}
		
		return view;
	}
	
	public static class ViewHolder{
		TextView tvReportName;
		ImageView ivCheckReport;
		RelativeLayout rlReport;
	}

}
