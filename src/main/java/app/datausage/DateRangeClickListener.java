/*
 * Click handler for the custom date screen, with its behaviour fixed by the action number given at
 * construction. Action 0 checks the screen's start and end times and, when the range is valid,
 * opens the app list with TYPE 3 and both bounds as extras. Any other action returns to the main
 * screen through AdHelper.startWithAd.
 */
package app.datausage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talsabex.datausage.datamanager.Customdate_select;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;

public final class DateRangeClickListener
        implements View.OnClickListener {
    public final Customdate_select screen;
    public final int action;

    public DateRangeClickListener(Customdate_select screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Equal start and end times pass; only a start later than the end shows the toast
                // and opens nothing.
                if(screen.startTime > screen.endTime){
                    Toast.makeText(screen,"The start date must be less than or equal to the end date", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(screen.getApplicationContext(), Sortby_ListApplication.class);
                    intent.putExtra("TYPE", 3);
                    intent.putExtra("l_datestart", screen.startTime);
                    intent.putExtra("l_dateend", screen.endTime);
                    screen.startActivity(intent);
                }
                break;
            default:
                AdHelper.startWithAd(screen, new Intent(screen.getApplicationContext(), MainActivity.class));
                break;
        }
    }
}
