/*
 * One click listener for many screens: kind picks both the type target is cast to and the action
 * run. Kind 0 closes an OverlayHost, 1 opens a privacy-policy page with ACTION_VIEW, and 2 starts
 * MainActivity directly. Kinds 3 through 12 navigate from data-usage screens through
 * AdHelper.startWithAd, with target as the source activity. Kinds 13 through 17 and the default
 * act on library UI objects: a dialog, a calendar selector, a date picker, alert buttons, an
 * action mode and a toolbar's expanded action view.
 */
package app.ads.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import app.datausage.AdHelper;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.talsabex.datausage.datamanager.Alowpermission;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.MainBuyPro;
import com.talsabex.datausage.datamanager.N_AppDataUsageByDate;
import com.talsabex.datausage.datamanager.SortbyDay;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_AppUsageByTime;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;
import com.talsabex.datausage.datamanager.update_14012025.MainHistorySpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainInternetMonitor;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiAnalyzer;

// Shared click listener; kind selects the action applied to target.
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both stay null unless a branch assigns them; a null message means no button template was
        // matched.
        MenuItemImpl menuItem = null;
        Message message = null;
        // Each case returns at once, so at most one action runs per click, and any kind outside 0
        // to 17 reaches the Toolbar default.
        switch (this.kind) {
            case 0:
                // Sets closeReason to 2 before finishing the activity, the same sequence
                // InterstitialCloseLayout.onClick uses.
                OverlayHost host = (OverlayHost) target;
                host.closeReason = 2;
                host.activity.finish();
                return;
            case 1:
                // Any activity that handles ACTION_VIEW for this URL may open it; startActivity
                // throws ActivityNotFoundException if none does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy-policy-t121"));
                Alowpermission alowpermission = (Alowpermission) target;
                alowpermission.startActivity(intent);
                return;
            case 2:
                // Unlike kinds 3 through 12, this goes straight to startActivity without AdHelper.
                Context context = (MainBuyPro) target;
                context.startActivity(new Intent(context.getApplicationContext(), MainActivity.class));
                return;
            case 3:
                N_AppDataUsageByDate n_AppDataUsageByDate = (N_AppDataUsageByDate) target;
                Intent intent2 = new Intent(n_AppDataUsageByDate.getApplicationContext(), L_AppUsageByday.class);
                // Carries the screen's usage type and date range forward under the keys TYPE,
                // l_datestart and l_dateend. Kind 6 passes the same three keys to
                // Sortby_ListApplication.
                intent2.putExtra("TYPE", n_AppDataUsageByDate.usageType);
                intent2.putExtra("l_datestart", n_AppDataUsageByDate.dateStart);
                intent2.putExtra("l_dateend", n_AppDataUsageByDate.dateEnd);
                AdHelper.startWithAd(n_AppDataUsageByDate, intent2);
                return;
            case 4:
                SortbyDay sortbyDay = (SortbyDay) target;
                // Kinds 4, 5, 7, 8, 11 and 12 differ only in the source activity; each returns to
                // MainActivity through AdHelper.startWithAd.
                AdHelper.startWithAd(sortbyDay, new Intent(sortbyDay.getApplicationContext(), MainActivity.class));
                return;
            case 5:
                SortbyMonth sortbyMonth = (SortbyMonth) target;
                AdHelper.startWithAd(sortbyMonth, new Intent(sortbyMonth.getApplicationContext(), MainActivity.class));
                return;
            case 6:
                Sortby_AppUsageByTime sortby_AppUsageByTime = (Sortby_AppUsageByTime) target;
                Intent intent3 = new Intent(sortby_AppUsageByTime.getApplicationContext(), Sortby_ListApplication.class);
                intent3.putExtra("TYPE", sortby_AppUsageByTime.usageType);
                intent3.putExtra("l_datestart", sortby_AppUsageByTime.dateStart);
                intent3.putExtra("l_dateend", sortby_AppUsageByTime.dateEnd);
                AdHelper.startWithAd(sortby_AppUsageByTime, intent3);
                return;
            case 7:
                Sortby_Weekly sortby_Weekly = (Sortby_Weekly) target;
                AdHelper.startWithAd(sortby_Weekly, new Intent(sortby_Weekly.getApplicationContext(), MainActivity.class));
                return;
            case 8:
                Sortby_Year sortby_Year = (Sortby_Year) target;
                AdHelper.startWithAd(sortby_Year, new Intent(sortby_Year.getApplicationContext(), MainActivity.class));
                return;
            case 9:
                MainChartSignal mainChartSignal = (MainChartSignal) target;
                try {
                    // Removing the pending refreshTask before leaving keeps it from running after
                    // navigation. Any exception here is ignored, so navigation still happens.
                    mainChartSignal.handler.removeCallbacks(mainChartSignal.refreshTask);
                } catch (Exception ignored) {
                }
                AdHelper.startWithAd(mainChartSignal, new Intent(mainChartSignal.getApplicationContext(), MainActivity.class));
                return;
            case 10:
                MainHistorySpeedtest mainHistorySpeedtest = (MainHistorySpeedtest) target;
                // The intent is stored on the activity before use, so that field holds the latest
                // navigation target.
                mainHistorySpeedtest.intent = new Intent(mainHistorySpeedtest.getApplicationContext(), MainActivity.class);
                AdHelper.startWithAd(mainHistorySpeedtest, mainHistorySpeedtest.intent);
                return;
            case 11:
                MainInternetMonitor mainInternetMonitor = (MainInternetMonitor) target;
                AdHelper.startWithAd(mainInternetMonitor, new Intent(mainInternetMonitor.getApplicationContext(), MainActivity.class));
                return;
            case 12:
                MainWifiAnalyzer mainWifiAnalyzer = (MainWifiAnalyzer) target;
                AdHelper.startWithAd(mainWifiAnalyzer, new Intent(mainWifiAnalyzer.getApplicationContext(), MainActivity.class));
                return;
            case 13:
                ((AlertDialog) target).dismiss();
                return;
            case 14:
                MaterialCalendar picker = (MaterialCalendar) target;
                // Swaps mode 2 and mode 1 through setSelector, and leaves any other mode unchanged.
                int mode = picker.calendarSelector;
                if (mode == 2) {
                    picker.setSelector(1);
                    return;
                } else {
                    if (mode == 1) {
                        picker.setSelector(2);
                        return;
                    }
                    return;
                }
            case 15:
                MaterialDatePicker datePicker = (MaterialDatePicker) target;
                datePicker.getDateSelector();
                throw null;
            case 16:
                // The three checks are chained, so at most one template is copied per click.
                AlertController controller = (AlertController) target;
                // The clicked view is matched against the positive, negative and neutral buttons, and
                // only a matched, non-null message is sent.
                if (view == controller.mButtonPositive && controller.mButtonPositiveMessage != null) {
                    // Message.obtain copies the stored template, so sending the copy leaves the
                    // template reusable for later clicks.
                    message = Message.obtain(controller.mButtonPositiveMessage);
                } else if (view == controller.mButtonNegative && controller.mButtonNegativeMessage != null) {
                    message = Message.obtain(controller.mButtonNegativeMessage);
                } else if (view == controller.mButtonNeutral && controller.mButtonNeutralMessage != null) {
                    message = Message.obtain(controller.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, whether or not a button matched, with the dialog as the
                // message object.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            case 17:
                ((ActionMode) target).finish();
                return;
            default:
                // Collapses the expanded action view only when both the expanded-menu presenter and
                // its expanded item are present; otherwise the click does nothing.
                Toolbar toolbar = (Toolbar) target;
                Toolbar.ExpandedActionViewMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
                if (presenter != null) {
                    menuItem = presenter.mCurrentExpandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
