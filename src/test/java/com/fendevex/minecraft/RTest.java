/*
 * Checks that the generated resource table agrees with the packaged resources under Robolectric.
 * Each field of the nested R classes must resolve back to its own value by name and type, the app
 * label must equal app_name, and every R.id value must appear in at least one inflated layout.
 */
package com.fendevex.minecraft;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResourceInThePackage() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getIdentifier returns 0 for an unknown name, so a missing resource fails with a
                // message such as "string.app_name".
                assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null),
                        context.getResources().getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            }
        }
        assertEquals(context.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    @Test
    public void layoutsInflateWithEveryViewId() throws Exception {
        List<View> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // Inflated with a null parent, and every layout is kept so later id lookups can search
            // them all.
            layouts.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // A single layout holding the id is enough to pass.
            assertTrue(field.getName(), layouts.stream().anyMatch(layout -> layout.findViewById(id) != null));
        }
    }
}
