/*
 * Shows payment methods as PayTypeBean rows with a name, an optional remark, an icon and a check
 * mark. The adapter reads and writes each bean's choose and clickable flags directly, and setData
 * shares the caller's list, so those flags are state common to both sides. reSetPayList sets which
 * methods can be tapped and picks the first tappable one. A tap on a tappable row clears every
 * flag and picks that row, and getChoosePay reports the first chosen bean.
 */
package com.torretro.dadi.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.model.PayTypeBean;

import java.util.ArrayList;

/**
 * 支付方式列表适配器
 */
public class PayAdapter extends BaseAdapter
{
	ArrayList<PayTypeBean> list = new ArrayList<PayTypeBean>();

	/**
	 * Keeps the caller's list itself, not a copy, and does not refresh; the rows redraw on a later
	 * notifyDataSetChanged, for example from reSetPayList.
	 */
	public void setData(ArrayList<PayTypeBean> list)
	{
		this.list = list;
	}

	/**
	 * @return 获取当前选择的支付方式
	 */
	public PayTypeBean getChoosePay()
	{
		// Returns the first chosen bean in list order, or null when none is chosen or the list is
		// empty.
		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i).isChoose() == true)
			{
				return list.get(i);
			}
		}
		return null;
	}

	/**
	 * @param isClickable
	 *            true 可以点击 false 不可点击
	 *
	 * 			  重新设置可点击时选的选项顺序
	 */
	public void reSetPayList(boolean... isClickable)
	{
		boolean isSelected=false;
		// Walks only as far as the shorter of the flags and the list, so extra flags are ignored
		// and beans past the last flag keep their old state. The first true flag becomes the
		// choice and every other walked bean is unchosen; e.g. (false, true, true) on three beans
		// chooses index 1.
		for (int i = 0; i < (isClickable.length > list.size() ? list.size() : isClickable.length); i++)
		{
			list.get(i).setClickable(isClickable[i]);
			if(isClickable[i]==true && isSelected==false){//可支付
				PayTypeBean bean=list.get(i);
				isSelected=true;
				bean.setChoose(isClickable[i]);
			}else{
				list.get(i).setChoose(false);
			}
		}
		notifyDataSetChanged();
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
		if (convertView == null)
		{
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false);
			holder = new ViewHolder();
			holder.rl_pay = (RelativeLayout) convertView.findViewById(R.id.rl_pay);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
			holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		final PayTypeBean item = (PayTypeBean) getItem(position);
		holder.tv_name.setText(item.getName());
		if (TextUtils.isEmpty(item.getRemark()))
		{
			holder.tv_remark.setVisibility(View.GONE);
		}
		else
		{
			holder.tv_remark.setVisibility(View.VISIBLE);
			holder.tv_remark.setText(item.getRemark());
		}
		int drawableid = R.drawable.ic_check;
		if (item.isChoose() == true)
		{
			drawableid=R.drawable.ic_checked;
		}
		holder.iv_check.setImageResource(drawableid);
		holder.iv_icon.setImageResource(item.getIconId());
		// The handler checks isClickable again, then makes this bean the only chosen one among the
		// list's beans and redraws.
		holder.rl_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (item.isClickable())
				{
					for (int i = 0; i < list.size(); i++)
					{
						list.get(i).setChoose(false);
					}
					item.setChoose(true);
					notifyDataSetChanged();
				}
			}
		});
		// setOnClickListener makes the row clickable, so disabled rows are set back to unclickable
		// after it and given a plain white background instead of the pressed selector.
		if (item.isClickable())
		{
			holder.rl_pay.setClickable(true);
			holder.rl_pay.setBackgroundResource(R.drawable.btn_white_selector);
		}
		else
		{
			holder.rl_pay.setClickable(false);
			holder.rl_pay.setBackgroundColor(Color.WHITE);
		}
		return convertView;
	}

	static class ViewHolder
	{
		ImageView iv_icon;
		ImageView iv_check;
		TextView tv_name;
		RelativeLayout rl_pay;
		TextView tv_remark;
	}

}
