/*
 * Creates the ButterKnife binding for an Orcperferencenew screen by handing target, finder and
 * source to Orcperferencenew_ViewBinding, which does the work.
 */
package com.torvirel.orc.orcandroid.perferences;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Orcperferencenew_ViewBinder implements ViewBinder<Orcperferencenew> {
  @Override
  public Unbinder bind(final Finder finder, final Orcperferencenew target, Object source) {
    return new Orcperferencenew_ViewBinding<>(target, finder, source);
  }
}
