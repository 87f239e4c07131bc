/*
 * Binds the three views of R.layout.activity_my_viewing_record under a LinearLayout root: a
 * ScaleTabLayout, a TextView and a ViewPager. Both inflate overloads end in bind, which looks up
 * each id in turn and constructs the binding only when all three exist. The first missing id ends
 * the lookups with a NullPointerException that names it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.view.tab.ScaleTabLayout;

public final class ActivityMyViewingRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id tabLayoutID must be a ScaleTabLayout or a subclass; any other class under
     * this id fails the typed assignment in bind.
     */
    @NonNull
    public final ScaleTabLayout tabLayoutID;

    @NonNull
    public final TextView tvTotalFilm;

    @NonNull
    public final ViewPager vpViewRecord;

    private ActivityMyViewingRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ScaleTabLayout tabLayoutID, @NonNull TextView tvTotalFilm,
            @NonNull ViewPager vpViewRecord) {
        this.rootView = rootView;
        this.tabLayoutID = tabLayoutID;
        this.tvTotalFilm = tvTotalFilm;
        this.vpViewRecord = vpViewRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyViewingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyViewingRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here, and the attach is done by hand below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_viewing_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyViewingRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break carries the current id to the error path. For example, with tabLayoutID found
        // but tvTotalFilm absent, id holds R.id.tvTotalFilm when the block exits, and vpViewRecord
        // is never looked up.
        missingId:
        {
            id = R.id.tabLayoutID;
            ScaleTabLayout tabLayoutID = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutID == null) {
                break missingId;
            }

            id = R.id.tvTotalFilm;
            TextView tvTotalFilm = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFilm == null) {
                break missingId;
            }

            id = R.id.vpViewRecord;
            ViewPager vpViewRecord = ViewBindings.findChildViewById(rootView, id);
            if (vpViewRecord == null) {
                break missingId;
            }

            // rootView must be a LinearLayout to match getRoot's return type, or this cast throws.
            return new ActivityMyViewingRecordBinding((LinearLayout) rootView, tabLayoutID,
                    tvTotalFilm, vpViewRecord);
        }
        // Converts the failing id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
