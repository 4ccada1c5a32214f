/*
 * Lets ButterKnife bind an Alert: bind passes the target, finder and source to a new
 * Alert_ViewBinding and returns it as the Unbinder.
 */
package com.torvirel.orc.orcandroid.createorc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Alert_ViewBinder implements ViewBinder<Alert> {
  @Override
  public Unbinder bind(Finder finder, Alert target, Object source) {
    return new Alert_ViewBinding<>(target, finder, source);
  }
}
