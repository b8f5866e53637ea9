/*
 * Checks that CommonAdapter reuses a passed-in convertView as the row and rebinds it through
 * bindData, and that setData replaces the list behind getCount and getView. The anonymous subclass
 * writes position plus item into the framework's text1 view, so each bind leaves a readable trace.
 */
package com.jalneno.savamoney.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonAdapterTest {
    @Test
    public void recycledRowIsRebound() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(RuntimeEnvironment.getApplication(),
                Arrays.asList("a", "b"), android.R.layout.simple_list_item_1) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                // holder.get returns the view with that id inside the row, typed by the
                // assignment.
                TextView text = holder.get(android.R.id.text1);
                text.setText(position + data);
            }
        };
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, parent);
        // assertSame proves the recycled view is returned instead of a new one; its text "1b" is
        // position 1 joined to item "b".
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("1b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

        // After setData with one item, position 0 binds "c" and gives "0c", so the old list is no
        // longer consulted.
        adapter.setData(Arrays.asList("c"));
        assertEquals(1, adapter.getCount());
        adapter.getView(0, row, parent);
        assertEquals("0c", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }
}
