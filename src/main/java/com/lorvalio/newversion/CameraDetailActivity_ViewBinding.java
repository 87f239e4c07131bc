/*
 * Binds CameraDetailActivity's address layout view to its field and clears it again through the
 * Butter Knife Unbinder interface. The one-argument constructor looks the view up in the activity
 * window's decor view. unbind nulls the field and may be called only once.
 */
package com.lorvalio.newversion;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvalio.R;

public class CameraDetailActivity_ViewBinding implements Unbinder {
    private CameraDetailActivity target;

    public CameraDetailActivity_ViewBinding(CameraDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraDetailActivity_ViewBinding(CameraDetailActivity target, View source) {
        this.target = target;

        target.rel_moive_address = Utils.findRequiredViewAsType(source,
                R.id.rel_moive_address, "field 'rel_moive_address'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CameraDetailActivity target = this.target;
        // A second unbind finds target already nulled and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rel_moive_address = null;
    }
}
