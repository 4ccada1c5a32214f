/*
 * Creates the ButterKnife binding for a SetPerference activity by handing target, finder and
 * source to SetPerference_ViewBinding.
 */
package com.torvirel.orc.orcandroid.perferences;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPerference_ViewBinder implements ViewBinder<SetPerference> {
  @Override
  public Unbinder bind(final Finder finder, final SetPerference target, Object source) {
    return new SetPerference_ViewBinding<>(target, finder, source);
  }
}
