/*
 * Lets ButterKnife bind a CreateActivity by returning a new CreateActivity_ViewBinding for the
 * target, finder and source.
 */
package com.torvirel.orc.orcandroid.createorc;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateActivity_ViewBinder implements ViewBinder<CreateActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateActivity target, Object source) {
    return new CreateActivity_ViewBinding<>(target, finder, source);
  }
}
