/*
 * Masks or unmasks an EditText as a compound button toggles: checked shows plain text, unchecked
 * shows password dots.
 */
package app.wifi;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  public final EditText passwordField;

  public PasswordVisibilityListener(EditText passwordField) {
    this.passwordField = passwordField;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
     if(!isChecked){
       // The selection is saved and restored around the change so the cursor or highlighted range
       // stays where the user left it.
       int selectionStart = passwordField.getSelectionStart();
       int selectionEnd = passwordField.getSelectionEnd();
       passwordField.setTransformationMethod(new PasswordTransformationMethod());
       passwordField.setSelection(selectionStart, selectionEnd);
     } else {
       int selectionStart2 = passwordField.getSelectionStart();
       int selectionEnd2 = passwordField.getSelectionEnd();
       // A null transformation shows the raw characters.
       passwordField.setTransformationMethod(null);
       passwordField.setSelection(selectionStart2, selectionEnd2);
     }
  }

}
