/* Stand-in for the support library's DrawerLayout, which no registry here serves. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose child with layout_gravity start is a drawer, hidden until it is opened and shown
 * over the content while open.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> mListeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findDrawer(Gravity.START).setVisibility(GONE);
    }

    public void addDrawerListener(DrawerListener listener) {
        mListeners.add(listener);
    }

    /**
     * With no drawer of that gravity this stub throws, whereas the library's isDrawerOpen returns
     * false.
     */
    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setDrawerOpen(findDrawer(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setDrawerOpen(findDrawer(gravity), false);
    }

    /**
     * The stub switches visibility at once and calls listeners synchronously; the library animates
     * the drawer and reports onDrawerOpened only after it settles.
     */
    private void setDrawerOpen(View drawer, boolean open) {
        if ((drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        for (DrawerListener listener : mListeners) {
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((((LayoutParams) child.getLayoutParams()).gravity
                    & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }
}
