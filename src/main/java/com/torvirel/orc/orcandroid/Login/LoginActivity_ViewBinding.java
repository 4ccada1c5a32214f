/*
 * Wires LoginActivity's three view fields and its login button click on construction. unbind
 * undoes each of these so the activity's views can be released.
 */
package com.torvirel.orc.orcandroid.Login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131296456;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, so a layout change fails here
    // at bind time.
    target.username = finder.findRequiredViewAsType(source, R.id.edit_user_token, "field 'username'", EditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'password'", EditText.class);
    target.show_password = finder.findRequiredViewAsType(source, R.id.showPasscheckbox, "field 'show_password'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.login_button, "method 'Login'");
    view2131296456 = view;
    // Taps that arrive before the previous one has been processed are dropped, so a quick double
    // tap calls Login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.username = null;
    target.password = null;
    target.show_password = null;

    view2131296456.setOnClickListener(null);
    view2131296456 = null;

    this.target = null;
  }
}
