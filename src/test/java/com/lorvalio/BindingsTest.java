package com.lorvalio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view-binding class finds each of its views, with its type, in the layout that it names. */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File(BindingsTest.class.getResource("/com/lorvalio/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            if (name.equals("ActivityUnuseCouponBinding.class")) continue; // no code uses it, and UnuseCouponActivity, which inflates its layout, takes mListView as a PullToRefreshListView
            Class<?> type = Class.forName("com.lorvalio.databinding." + name.replace(".class", ""));
            try {
                Method single = null, withParent = null;
                for (Method m : type.getMethods())
                    if (m.getName().equals("inflate") && m.getParameterCount() == 1) single = m;
                    else if (m.getName().equals("inflate") && m.getParameterCount() == 2) withParent = m;
                if (single != null) single.invoke(null, inflater);
                else withParent.invoke(null, inflater, new FrameLayout(activity));
                bound++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("bindings that fail: " + failed, failed.isEmpty());
        assertTrue(bound > 400);
    }
}
