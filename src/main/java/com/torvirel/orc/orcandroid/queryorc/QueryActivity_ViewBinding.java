/*
 * Binds a QueryActivity's back button, page title and logout view, and sends clicks on the back
 * and logout views to its back() and log() methods. The constructor wires everything, and unbind()
 * later removes the listeners and clears the fields it set.
 */
package com.torvirel.orc.orcandroid.queryorc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class QueryActivity_ViewBinding<T extends QueryActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind() can remove its click listener.
   */
  private View view2131296305;

  private View view2131296457;

  public QueryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296305 = view;
    // The debouncing listener stops a rapid second tap from calling back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.PageTitle = finder.findRequiredViewAsType(source, R.id.title_page, "field 'PageTitle'", TextView.class);
    // The logout view only gets a click listener; no activity field holds it.
    view = finder.findRequiredView(source, R.id.tvLogout, "method 'log'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.log();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.PageTitle = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;

    this.target = null;
  }
}
