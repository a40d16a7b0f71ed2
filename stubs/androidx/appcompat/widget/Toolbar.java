// Stand-in for AppCompat's Toolbar: the platform Toolbar plus its expanded-action-view presenter.
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }

    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
