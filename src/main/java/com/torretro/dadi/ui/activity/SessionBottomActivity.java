/*
 * Shows the sessions from the "choose" ChooseBean in a bottom list. Tapping a show whose
 * availablechannel is non-zero stores that position in the bean. The bean then goes back as
 * "choose" with RESULT_OK. Back returns RESULT_CANCELED, and each path closes with the animated
 * transition.
 */
package com.torretro.dadi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalio.R;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.model.ChooseBean;
import com.torretro.dadi.ui.BaseActivity;
import com.torretro.dadi.ui.adapter.FilmShowAdapter;

/**
 * 弹出底部的场次列表页
 *
 */
public class SessionBottomActivity extends BaseActivity {
	ChooseBean chooseBean;
	private ListView lv_show;
	private FilmShowAdapter mFilmShowAdapter;
	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setContentView(R.layout.activity_sessionb);
		chooseBean = (ChooseBean) getIntent().getSerializableExtra("choose");
		lv_show = (ListView) findViewById(R.id.lv_show);
		lv_show.setAdapter(mFilmShowAdapter = new FilmShowAdapter(this));
		mFilmShowAdapter.setData(chooseBean.getShowList());
		lv_show.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Taps on shows with availablechannel 0 are ignored and the list stays open.
				if (chooseBean.getShowList().get(position).getShow().getAvailablechannel() != 0) {
					chooseBean.setSelectedShow(position);
					Intent it = new Intent();
					it.putExtra("choose", chooseBean);
					setResult(RESULT_OK, it);
					ActivityNavigator.closeWithAnimation(SessionBottomActivity.this);

				}
			}
		});

	}

	@Override
	public void onBackPressed()
	{
		// Routes the hardware back through goBack so it also sets RESULT_CANCELED.
		goBack(null);
	}
	
	@Override
	public void goBack(View view) {
		setResult(RESULT_CANCELED);
		ActivityNavigator.closeWithAnimation(this);
	}
}
