/*
 * Shows discount options as PrivilegeTypeBean rows with a check mark, an info line and an activity
 * tag, reading and writing each bean's choose and clickable flags. setChoose picks the first
 * clickable option from a given index. A row tap picks that row and broadcasts
 * EventOrderActivity.ACTION_PRIVILEGE_RETURN through the application context. getChoosePay and
 * getChoosePosition report the choice back. The field bean is reused as scratch by setChoose,
 * getView and the tap handler, so its value is simply the last bean touched.
 */
package com.torretro.dadi.ui.adapter;

import android.content.Intent;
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
import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.model.PrivilegeTypeBean;
import com.torretro.dadi.ui.activity.EventOrderActivity;

import java.util.ArrayList;

/**
 * 选优惠界面适配器
 */
public class PrivilegeAdapter extends BaseAdapter
{
	ArrayList<PrivilegeTypeBean> list = new ArrayList<PrivilegeTypeBean>();
	/**
	 * This is a scratch slot, not a stable selection: it is overwritten on every getView call and
	 * every setChoose step.
	 */
	PrivilegeTypeBean bean=null;   //点击选择了哪个项枚举

	public PrivilegeTypeBean getChoosePay()
	{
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
	 * Shares the caller's list without copying it and without a refresh.
	 */
	public void setData(ArrayList<PrivilegeTypeBean> list)
	{
		this.list = list;
	}

	/**
	 * 设置选中位置
	 */
	public void setChoose(int p)
	{
		// Clears every choice, then chooses the first clickable bean at index p or later and
		// refreshes. If none qualifies, nothing stays chosen and no refresh runs. E.g. p = 1 on
		// [clickable, disabled, clickable] chooses index 2. A null bean throws inside the try, is
		// logged and skipped.
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).setChoose(false);
		}
		for (int i = p; i < list.size(); i++)
		{
			bean = (PrivilegeTypeBean) getItem(i);
			try{
				if (bean.isClickable() == true)
				{
					bean.setChoose(true);
					notifyDataSetChanged();
					return;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the first chosen index, but also 0 when nothing is chosen, so the result alone does
	 * not tell that case apart from index 0 being chosen.
	 */
	public int getChoosePosition(){
		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i).isChoose() == true)
			{
				return i;
			}
		}
		return 0;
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
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege, parent, false);
			holder = new ViewHolder();
			holder.rl_privilege = (RelativeLayout) convertView.findViewById(R.id.rl_privilege);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);

			holder.tv_activity = (TextView) convertView.findViewById(R.id.tv_activity);

			holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		bean = (PrivilegeTypeBean) getItem(position);
		holder.tv_name.setText(bean.getName());
		if (TextUtils.isEmpty(bean.getPrivilegeInfo()))
		{
			holder.tv_remark.setVisibility(View.GONE);
		}
		else
		{
			holder.tv_remark.setVisibility(View.VISIBLE);
			holder.tv_remark.setText(bean.getPrivilegeInfo());
		}

		// Ids of 10 or more show the activity tag; lower ids hide it, which also resets recycled
		// rows.
		if (bean.getId()>=10)	{
			holder.tv_activity.setVisibility(View.VISIBLE);
		}else{
			holder.tv_activity.setVisibility(View.GONE);
		}

		int drawableid = R.drawable.ic_check;
		if (bean.isChoose() == true)
		{
			drawableid = R.drawable.ic_checked;
		}
		holder.iv_check.setImageResource(drawableid);
		holder.rl_privilege.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Looks the row's bean up again by position because the shared field may by now
				// hold another row's bean.
				bean = (PrivilegeTypeBean) getItem(position);
				if (bean.isClickable()){
					for (int i = 0; i < list.size(); i++)
					{
						list.get(i).setChoose(false);
					}
					bean.setChoose(true);
					notifyDataSetChanged();
					//点击后发出广播完成后续操作
					Intent intent=new Intent(EventOrderActivity.ACTION_PRIVILEGE_RETURN);
					BaseApplication.getAppContext().sendBroadcast(intent);
				}
			}
		});
		// setOnClickListener makes the row clickable, so disabled rows are set back to unclickable
		// after it and drawn plain white without the pressed selector.
		if (bean.isClickable())
		{
			holder.rl_privilege.setClickable(true);
			holder.rl_privilege.setBackgroundResource(R.drawable.btn_white_selector);
		}
		else
		{
			holder.rl_privilege.setClickable(false);
			holder.rl_privilege.setBackgroundColor(Color.WHITE);
		}
		return convertView;
	}

	static class ViewHolder
	{
		ImageView iv_check;
		TextView tv_name;
		RelativeLayout rl_privilege;
		TextView tv_remark;
		TextView tv_activity;
	}
}
