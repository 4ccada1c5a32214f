/*
 * Finds MainActivity's log, create, preference and query views, stores the first three in the
 * activity's fields and routes each view's clicks to logout, create, Perference and query. Clicks
 * pass through DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses each
 * step and works only once; a second call throws IllegalStateException.
 */
package com.torvirel.orc.orcandroid;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The found views are kept so unbind can remove their listeners.
   */
  private View view2131296349;

  private View view2131296455;

  private View view2131296563;

  private View viewQuery;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string is
    // used in that error's message.
    view = finder.findRequiredView(source, R.id.log, "field 'logout' and method 'logout'");
    // castView checks that the view is a Button before it is stored in the field.
    target.logout = finder.castView(view, R.id.log, "field 'logout'", Button.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.create, "field 'CreateORC' and method 'create'");
    target.CreateORC = finder.castView(view, R.id.create, "field 'CreateORC'", LinearLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    view = finder.findRequiredView(source, R.id.preference, "field 'SetPerference' and method 'Perference'");
    target.SetPerference = finder.castView(view, R.id.preference, "field 'SetPerference'", LinearLayout.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Perference();
      }
    });
    // Only a click handler is attached here; the view is not stored on the activity.
    view = finder.findRequiredView(source, R.id.query, "method 'query'");
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logout = null;
    target.CreateORC = null;
    target.SetPerference = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;

    this.target = null;
  }
}
