/*
 * Binds four views of SelectSeatActivity to its fields: a text view, two RecyclerViews and a
 * RelativeLayout. unbind releases them and throws if called a second time.
 */
package com.lorvalio.business.home.acitivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalio.R;

public class SelectSeatActivity_ViewBinding implements Unbinder {
  private SelectSeatActivity target;

  public SelectSeatActivity_ViewBinding(SelectSeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSeatActivity_ViewBinding(SelectSeatActivity target, View source) {
    this.target = target;

    // Field names here differ from the layout ids, so the quoted field name is what identifies
    // this binding in a lookup error. Renaming either side means updating this line.
    target.tvChangeSession = Utils.findRequiredViewAsType(source, R.id.tv_changge_session, "field 'tvChangeSession'", TextView.class);
    target.recyclerViewSessionTime = Utils.findRequiredViewAsType(source, R.id.rc_session_time, "field 'recyclerViewSessionTime'", RecyclerView.class);
    target.relativeLayoutActivity = Utils.findRequiredViewAsType(source, R.id.rlNewsTipsSelectSeat_activity, "field 'relativeLayoutActivity'", RelativeLayout.class);
    target.recyclerViewActLabel = Utils.findRequiredViewAsType(source, R.id.rv_activity_label, "field 'recyclerViewActLabel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the activity stops referencing views from
    // its layout.
    target.tvChangeSession = null;
    target.recyclerViewSessionTime = null;
    target.relativeLayoutActivity = null;
    target.recyclerViewActLabel = null;
  }
}
