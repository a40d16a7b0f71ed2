/*
 * Serves as a click listener in one of two modes, fixed by which constructor is used. Mode 0
 * dismisses a password dialog and starts a WifiConnectTask with the chosen network and the typed
 * text. Mode 1 finds a public method by name, taking one View, on the view's context or one of its
 * base contexts. It does this on the first click, caches the method together with its context, and
 * calls it reflectively on each click.
 */
package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DialogClickHandler implements android.view.View.OnClickListener {

    /**
     * Holds the AlertDialog in mode 0 and the view that owns the handler in mode 1; onClick casts
     * it according to mode.
     */
    public final KeyEvent.Callback view;
    /**
     * The EditText holding the password in mode 0, the handler method name in mode 1.
     */
    public final Object data;
    public final int mode;
    /**
     * In mode 0 the WifiNetwork to join; in mode 1 null until the first click resolves the Method,
     * which is then reused.
     */
    public Object handlerMethod;
    /**
     * In mode 1, the context the method was found on, used as the receiver of invoke.
     */
    public Context context;

    public DialogClickHandler(View view, String methodName) {
        this.mode = 1;
        this.view = view;
        this.data = methodName;
    }

    public DialogClickHandler(MainWifiScanner context, AlertDialog dialog, EditText editText, WifiNetwork network) {
        this.mode = 0;
        this.context = context;
        this.view = dialog;
        this.data = editText;
        this.handlerMethod = network;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode){
            case 0:
                // Connect to the selected network with the entered password
                ((AlertDialog) this.view).dismiss();
                // The password is read at click time. The array order, network then String,
                // matches the casts in WifiConnectTask.doInBackground.
                new WifiConnectTask((MainWifiScanner) this.context).execute(new Object[]{(WifiNetwork) this.handlerMethod, ((EditText) this.data).getText().toString()});
                break;
            default:
                // Resolve the android:onClick handler by name, walking up the context chain
                if (this.handlerMethod == null) {
                    View view = (View) this.view;
                    Context context = view.getContext();
                    while (true) {
                        if (context == null) {
                            break;
                        }
                        try {
                            // Restricted contexts are skipped. getMethod sees only public methods,
                            // inherited ones included, and a miss throws NoSuchMethodException,
                            // which is caught so the search moves on.
                            if (!context.isRestricted()) {
                                Method method = context.getClass().getMethod((String) this.data, View.class);
                                if (method != null) {
                                    this.handlerMethod = method;
                                    this.context = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                        // Only a ContextWrapper exposes a base context; any other context ends the
                        // chain.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                    if (this.handlerMethod == null) {
                        // The resource entry name is added only when the view has an id.
                        throw new IllegalStateException("Could not find method " + this.data + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + String.valueOf(view.getClass()) + (view.getId() == View.NO_ID ? "" : " with id '" + view.getContext().getResources().getResourceEntryName(view.getId()) + "'"));
                    }
                }
                // An InvocationTargetException carries whatever the handler itself threw, and it
                // is wrapped as the cause.
                try {
                    ((Method) this.handlerMethod).invoke(this.context, new Object[]{v});
                } catch (IllegalAccessException e2) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e2);
                } catch (InvocationTargetException e3) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e3);
                }
        }
    }



}
