/* Stand-in for the support design library's NavigationView, which no registry here serves. */
package android.support.design.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

/**
 * Lists the items of the menu resource named by its layout's app:menu attribute and hands the
 * tapped item to its listener.
 */
public class NavigationView extends ListView {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    private OnNavigationItemSelectedListener mListener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        ArrayAdapter<CharSequence> items =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i).getTitle());
        }
        setAdapter(items);
        setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                // The listener's result is ignored here; the real NavigationView checks the item
                // when it returns true.
                mListener.onNavigationItemSelected(menu.getItem(position));
            }
        });
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }
}
