/*
 * Connects an Alert to its inflated views. The constructor looks up two text views and wires the
 * OK button to OkButton, and unbind undoes both.
 */
package com.torvirel.orc.orcandroid.createorc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class Alert_ViewBinding<T extends Alert> implements Unbinder {
  protected T target;

  /**
   * Keeps the OK button so that unbind can remove its listener.
   */
  private View view2131296488;

  public Alert_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.messageDetailsTextView = finder.findRequiredViewAsType(source, R.id.messageDetailsTextView, "field 'messageDetailsTextView'", TextView.class);
    target.messageTextView = finder.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    // findRequiredView throws if the layout lacks okButton, so a layout change fails at bind time
    // rather than on click.
    view = finder.findRequiredView(source, R.id.okButton, "method 'OkButton'");
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OkButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageDetailsTextView = null;
    target.messageTextView = null;

    view2131296488.setOnClickListener(null);
    view2131296488 = null;

    this.target = null;
  }
}
