/*
 * Inflates, through data binding, every layout that the generated DataBinderMapperImpl maps, and
 * checks that each binding and each of its view or nested-binding fields is set. Each R.layout
 * field is kept only if the mapper knows its root tag. Failures are collected rather than thrown,
 * so one run lists them all, and the list is then compared with an empty one.
 */
package com.beltarex.albini.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.beltarex.fabricbutler.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
/** Issue 7: every layout the mapper maps inflates into its binding with every view found. */
public class LayoutsTest {
    @Test
    public void everyMappedLayoutInflates() throws Exception {
        // an activity's inflater: fragment_find_tailor_map holds a <fragment>
        FragmentActivity ctx = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Layouts that read attributes from the app theme need the theme set on the context before
        // they inflate.
        ctx.setTheme(R.style.AppTheme);
        LayoutInflater inflater = ctx.getLayoutInflater();
        com.beltarex.albini.DataBinderMapperImpl mapper = new com.beltarex.albini.DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int n = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            // getLayoutId answers 0 for a tag it does not know, which skips layouts that have no
            // binding.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            n++;
            try {
                // A throwaway FrameLayout as parent gives the root its layout params without
                // attaching it.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, new FrameLayout(ctx), false);
                if (b == null) { failures.add(name + ": null binding"); continue; }
                // Walks up from the generated class to ViewDataBinding, leaving that class out, so
                // fields of both the implementation class and its abstract binding parent are
                // checked.
                for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field v : c.getDeclaredFields()) {
                        if (Modifier.isStatic(v.getModifiers())) continue;
                        // Only view and included-binding fields are checked; other fields, such as
                        // variables, may be null without fault.
                        if (!View.class.isAssignableFrom(v.getType()) && !ViewDataBinding.class.isAssignableFrom(v.getType())) continue;
                        v.setAccessible(true);
                        if (v.get(b) == null) failures.add(name + ": " + c.getSimpleName() + "." + v.getName() + " is null");
                    }
                }
            } catch (RuntimeException e) {
                // A layout that throws while inflating is recorded by name, and the loop moves on
                // to the next one.
                failures.add(name + ": " + e);
            }
        }
        // Pins the number of mapped layouts, so adding or removing a binding layout fails here
        // until the count is changed.
        assertEquals(134, n);
        assertEquals(new ArrayList<String>(), failures);
    }
}
