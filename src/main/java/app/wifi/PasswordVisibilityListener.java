package app.wifi;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  public final EditText passwordField;

  public PasswordVisibilityListener(EditText passwordField) {
    this.passwordField = passwordField;
  }

  /**
   * Checked shows plain text and unchecked masks it. The selection is read before and restored
   * after swapping the transformation method, so the cursor stays where the user left it.
   */
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
     EditText editText = this.passwordField;
     if(!isChecked){
       int selectionStart = editText.getSelectionStart();
       int selectionEnd = editText.getSelectionEnd();
       editText.setTransformationMethod(new PasswordTransformationMethod());
       editText.setSelection(selectionStart, selectionEnd);
     } else {
       int selectionStart2 = editText.getSelectionStart();
       int selectionEnd2 = editText.getSelectionEnd();
       editText.setTransformationMethod(null);
       editText.setSelection(selectionStart2, selectionEnd2);
     }
  }

}
