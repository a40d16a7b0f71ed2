/*
 * Performs one back or return navigation step for a given screen, chosen by an action number fixed
 * when the task is built. The activity constructor pairs a screen with its action and marks the
 * task enabled, while the FragmentManager constructor uses action 23 and marks it disabled.
 * execute() casts target to the class its action expects, so a mismatched pair fails with a
 * ClassCastException. Most actions return to MainActivity through AdHelper.startWithAd; a few
 * start the next activity directly, and the fallback branch drives the fragment manager's back
 * handling.
 */
package app.datausage;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import com.talsabex.datausage.datamanager.Customdate_select;
import com.talsabex.datausage.datamanager.ExitApp;
import com.talsabex.datausage.datamanager.HelpUs;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.MainBuyPro;
import com.talsabex.datausage.datamanager.N_AppDataUsageByDate;
import com.talsabex.datausage.datamanager.SettingTheme;
import com.talsabex.datausage.datamanager.SortbyDay;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_AppUsageByTime;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;
import com.talsabex.datausage.datamanager.update_14012025.MainActivity_Result;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;
import com.talsabex.datausage.datamanager.update_14012025.MainHistorySpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainInternetMonitor;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainWhoIsConnect;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiAnalyzer;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NavigationTask {
    /**
     * Starts empty in every constructor; a copy-on-write list lets readers iterate without locking
     * while entries are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * Selects the branch in execute(): 0 to 22 each expect a specific screen class, and any other
     * value, 23 included, treats target as a FragmentManager.
     */
    public int action;
    /**
     * The screen or FragmentManager the action works on; its runtime class must match the cast in
     * that action's branch.
     */
    public Object target;
    public Function0 callback;
    /**
     * Set true by the screen constructor and false by the FragmentManager constructor.
     */
    public boolean enabled;

    public NavigationTask(boolean enabled) {
        this.enabled = enabled;
        listeners = new CopyOnWriteArrayList();
    }


    /**
     * Chains to the boolean constructor first, so listeners exists and enabled is true before
     * action and target are set.
     */
    public NavigationTask(AppCompatActivity screen, int action) {
        this(true);

        this.action = action;
        target = screen;
    }

    /**
     * Action 23 has no case of its own, so it falls into the default branch, which casts target to
     * FragmentManager. Tasks built here start disabled.
     */
    public NavigationTask(FragmentManager appController) {
        this(false);

        action = 23;
        target = appController;
    }

    /**
     * Each branch ends in break, so one call performs exactly one navigation step.
     */
    public final void execute() {
        // action tells which kind of screen the target is
        switch (action) {
            // Same outcome as the default branch of DateRangeClickListener: back to MainActivity
            // through the ad helper.
            case 0: {
                Customdate_select screen = (Customdate_select) target;
                AdHelper.startWithAd(screen, new Intent(screen.getApplicationContext(), MainActivity.class));
                break;
            }
            case 1: {
                // finishAffinity closes this task's activities before System.exit stops the
                // process, so nothing after this branch runs.
                ExitApp app = (ExitApp) target;
                app.finishAffinity();
                System.exit(0);
                break;
            }
            case 2: {
                HelpUs helpScreen = (HelpUs) target;
                AdHelper.startWithAd(helpScreen, new Intent(helpScreen.getApplicationContext(), MainActivity.class));
                break;
            }
            case 3: {
                // Delegates to a static reload on the screen class instead of starting an
                // activity.
                L_AppUsageByday.reload((L_AppUsageByday) target);
                break;
            }
            // Uses plain startActivity rather than AdHelper.startWithAd, as actions 5, 11 and 22
            // also do.
            case 4: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ExitApp.class));
                break;
            }
            case 5: {
                // Returns to MainActivity without going through the ad helper.
                MainBuyPro mainBuyPro = (MainBuyPro) target;
                mainBuyPro.startActivity(new Intent(mainBuyPro.getApplicationContext(), MainActivity.class));
                break;
            }
            case 6: {
                // Passes the screen's usage type and date bounds on, so L_AppUsageByday receives
                // the same TYPE and range.
                N_AppDataUsageByDate screen = (N_AppDataUsageByDate) target;
                Intent intent = new Intent(screen.getApplicationContext(), L_AppUsageByday.class);
                intent.putExtra("TYPE", screen.usageType);
                intent.putExtra("l_datestart", screen.dateStart);
                intent.putExtra("l_dateend", screen.dateEnd);
                AdHelper.startWithAd(screen, intent);
                break;
            }
            case 7: {
                SettingTheme settingTheme = (SettingTheme) target;
                AdHelper.startWithAd(settingTheme, new Intent(settingTheme.getApplicationContext(), MainActivity.class));
                break;
            }
            case 8: {
                SortbyDay sortbyDay = (SortbyDay) target;
                AdHelper.startWithAd(sortbyDay, new Intent(sortbyDay.getApplicationContext(), MainActivity.class));
                break;
            }
            case 9: {
                SortbyMonth sortbyMonth = (SortbyMonth) target;
                AdHelper.startWithAd(sortbyMonth, new Intent(sortbyMonth.getApplicationContext(), MainActivity.class));
                break;
            }
            case 10: {
                Sortby_AppUsageByTime sortby_AppUsageByTime = (Sortby_AppUsageByTime) target;

                    // Forwards usageType and both bounds as TYPE, l_datestart and l_dateend, the
                    // same extras DateRangeClickListener sends with TYPE 3.
                    Intent intent = new Intent(sortby_AppUsageByTime.getApplicationContext(), Sortby_ListApplication.class);
                    intent.putExtra("TYPE", sortby_AppUsageByTime.usageType);
                    intent.putExtra("l_datestart", sortby_AppUsageByTime.dateStart);
                    intent.putExtra("l_dateend", sortby_AppUsageByTime.dateEnd);
                    AdHelper.startWithAd(sortby_AppUsageByTime, intent);
                break;
            }
            case 11: {
                Sortby_ListApplication sortby_ListApplication = (Sortby_ListApplication) target;
                Intent intent;
                // Maps usageType to a screen: 0 month, 1 weekly, 2 year, 3 custom date, which
                // matches the TYPE 3 set by DateRangeClickListener; any other value starts
                // nothing.
                if (sortby_ListApplication.usageType == 0) {
                    intent = new Intent(sortby_ListApplication.getApplicationContext(), SortbyMonth.class);
                    sortby_ListApplication.startActivity(intent);
                } else if (sortby_ListApplication.usageType == 1) {
                    intent = new Intent(sortby_ListApplication.getApplicationContext(), Sortby_Weekly.class);
                    sortby_ListApplication.startActivity(intent);
                } else if (sortby_ListApplication.usageType == 2) {
                    intent = new Intent(sortby_ListApplication.getApplicationContext(), Sortby_Year.class);
                    sortby_ListApplication.startActivity(intent);
                } else if (sortby_ListApplication.usageType == 3){
                    intent = new Intent(sortby_ListApplication.getApplicationContext(), Customdate_select.class);
                    sortby_ListApplication.startActivity(intent);
                }
                break;
            }
            case 12: {
                Sortby_Weekly sortby_weekly = (Sortby_Weekly) target;
                AdHelper.startWithAd(sortby_weekly, new Intent(sortby_weekly.getApplicationContext(), MainActivity.class));
                break;
            }
            case 13: {
                Sortby_Year sortby_year = (Sortby_Year) target;
                AdHelper.startWithAd(sortby_year, new Intent(sortby_year.getApplicationContext(), MainActivity.class));
                break;
            }
            case 14: {
                MainActivity_Result mainActivity_result = (MainActivity_Result) target;
                AdHelper.startWithAd(mainActivity_result, new Intent(mainActivity_result.getApplicationContext(), MainActivity.class));
                break;
            }
            case 15: {
                MainChartSignal mainChartSignal = (MainChartSignal) target;
                // Removes any pending refreshTask runs before leaving; an exception here is
                // swallowed, so navigation still happens.
                try{
                    mainChartSignal.handler.removeCallbacks(mainChartSignal.refreshTask);
                }catch(Exception ex){

                }
                Intent intent = new Intent(mainChartSignal.getApplicationContext(), MainActivity.class);
                AdHelper.startWithAd(mainChartSignal, intent);
                break;
            }
            case 16: {
                MainCheckSupor5G mainCheckSupor5G = (MainCheckSupor5G) target;
                AdHelper.startWithAd(mainCheckSupor5G, new Intent(mainCheckSupor5G.getApplicationContext(), MainActivity.class));
                break;
            }
            case 17: {
                MainHistorySpeedtest mainHistorySpeedtest = (MainHistorySpeedtest) target;
                // The intent is stored on the screen as well as started, so the screen keeps a
                // reference to it.
                mainHistorySpeedtest.intent = new Intent(mainHistorySpeedtest.getApplicationContext(), MainActivity.class);
                AdHelper.startWithAd(mainHistorySpeedtest, mainHistorySpeedtest.intent);
                break;
            }
            case 18: {
                MainInternetMonitor mainInternetMonitor = (MainInternetMonitor) target;
                AdHelper.startWithAd(mainInternetMonitor, new Intent(mainInternetMonitor.getApplicationContext(), MainActivity.class));
                break;
            }
            case 19: {
                MainSpeedtest mainSpeedtest = (MainSpeedtest) target;
                // As in action 17, the intent goes into a field of the screen before it is
                // started.
                mainSpeedtest.launchIntent = new Intent(mainSpeedtest.getApplicationContext(), MainActivity.class);
                AdHelper.startWithAd(mainSpeedtest, mainSpeedtest.launchIntent);
                break;
            }
            case 20: {
                MainWhoIsConnect mainWhoIsConnect = (MainWhoIsConnect) target;
                // The screen's scanning flag is cleared before navigation starts.
                mainWhoIsConnect.scanning = false;
                AdHelper.startWithAd(mainWhoIsConnect, new Intent(mainWhoIsConnect.getApplicationContext(), MainActivity.class));
                break;
            }
            case 21: {
                MainWifiAnalyzer mainWifiAnalyzer = (MainWifiAnalyzer) target;
                AdHelper.startWithAd(mainWifiAnalyzer, new Intent(mainWifiAnalyzer.getApplicationContext(), MainActivity.class));
                break;
            }
            case 22: {
                MainWifiScanner mainWifiScanner = (MainWifiScanner) target;
                mainWifiScanner.startActivity(new Intent(mainWifiScanner.getApplicationContext(), MainActivity.class));
                break;
            }
            // Reached by action 23 and by any action number not listed above. In both cases target
            // must be a FragmentManager.
            default:
                final FragmentManager controller = (FragmentManager) target;
                // execPendingActions(true) applies queued fragment transactions first, so the back
                // stack check below sees the current state.
                controller.execPendingActions(true);
                // When the manager's own back callback is enabled, it pops its back stack
                // directly; otherwise the press goes to the dispatcher, which hands it to other
                // registered handlers or the activity.
                if (controller.mOnBackPressedCallback.enabled) controller.popBackStackImmediate();
                else controller.mOnBackPressedDispatcher.onBackPressed();
                break;
        }
    }


}
