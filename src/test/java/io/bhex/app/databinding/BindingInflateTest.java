/*
 * Lists the generated binding classes by reading the io/bhex/app/databinding/ directory from the
 * test classpath. It then calls each class's static inflate into a FrameLayout inside a themed
 * AppCompatActivity, and it collects every failure instead of stopping at the first. Each failure
 * is reported by its innermost cause, and the test also fails unless more than 380 bindings were
 * found.
 */
package io.bhex.app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import io.bhex.app.R;

/** Every binding class inflates its layout and finds all the views it declares. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup so that the layouts' theme attributes resolve when
        // they are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The TreeSet merges names found under several classpath roots and sorts them, so failures
        // are listed in a stable order.
        Set<String> files = new TreeSet<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources("io/bhex/app/databinding/"))) {
            // new File(url.toURI()) expects a directory on the classpath; a jar root has no file
            // path to list.
            files.addAll(Arrays.asList(new File(url.toURI()).list()));
        }
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("io.bhex.app.databinding." + file.replace(".class", ""));
            // Skips classes whose names end in Binding but that are not concrete ViewBinding
            // types.
            if (!ViewBinding.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) {
                continue;
            }
            // With attachToParent false, the parent only supplies layout params. The two-argument
            // form, used for merge layouts, adds the views to it, so a new parent is made for each
            // class.
            ViewGroup parent = new FrameLayout(activity);
            count++;
            try {
                try {
                    cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // The binding of a merge layout has only inflate(inflater, parent), so this
                    // form is tried when the three-argument one is missing.
                    cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (Throwable t) {
                // Reflection wraps the real error in InvocationTargetException, often around
                // further wrappers. The innermost cause usually names the failing view or
                // attribute.
                Throwable c = t;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + c);
            }
        }
        assertTrue("no binding classes found", count > 380);
        assertTrue(failures.size() + " of " + count + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
