/*
 * Connects an Orcperferencenew instance to its layout. The constructor looks up each required view
 * by resource id, casts it and stores it in a field of the target, and for twelve of them attaches
 * a click listener that calls a method on the target. PageTitle and the three LinearLayout fields
 * are stored without listeners. unbind reverses this: it clears the target's fields, detaches
 * every listener and drops the target, and it may run only once per binding.
 */
package com.torvirel.orc.orcandroid.perferences;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class Orcperferencenew_ViewBinding<T extends Orcperferencenew> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been unbound.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can detach the
   * listener after the target's own field has been cleared.
   */
  private View view2131296305;

  private View view2131296525;

  private View view2131296693;

  private View view2131296526;

  private View view2131296691;

  private View view2131296523;

  private View view2131296432;

  private View view2131296583;

  private View view2131296390;

  private View view2131296527;

  private View view2131296392;

  private View view2131296350;

  /**
   * Every lookup is required. If a view id is missing from source or has the wrong type, the
   * Finder throws, and the description string (such as field 'back' and method 'back') names the
   * member in that error, so a layout change must keep all these ids.
   */
  public Orcperferencenew_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View. castView then checks it against ImageView before it
    // is stored, while the untyped reference is kept for the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296305 = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // has posted its re-enable, so a fast double tap calls target.back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Bound only as a field; no click handler is attached.
    target.PageTitle = finder.findRequiredViewAsType(source, R.id.title_page, "field 'PageTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.orcSlideStyleButton, "field 'build_stage' and method 'buildStage'");
    target.build_stage = finder.castView(view, R.id.orcSlideStyleButton, "field 'build_stage'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buildStage();
      }
    });
    // The id names an EditText but the field is typed TextView; castView accepts it because
    // EditText extends TextView.
    view = finder.findRequiredView(source, R.id.tractorSlideSerialNumberEditText, "field 'tra_ser_num' and method 'tractor_ser_no'");
    target.tra_ser_num = finder.castView(view, R.id.tractorSlideSerialNumberEditText, "field 'tra_ser_num'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tractor_ser_no();
      }
    });
    view = finder.findRequiredView(source, R.id.orcSlideStyleTypeButton, "field 'orc_type' and method 'orcType'");
    target.orc_type = finder.castView(view, R.id.orcSlideStyleTypeButton, "field 'orc_type'", TextView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orcType();
      }
    });
    view = finder.findRequiredView(source, R.id.tractorHMRButton, "field 'tra_HMR' and method 'tractor_hmr'");
    target.tra_HMR = finder.castView(view, R.id.tractorHMRButton, "field 'tra_HMR'", TextView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tractor_hmr();
      }
    });
    view = finder.findRequiredView(source, R.id.orcSlidePlatFormButton, "field 'platform_name' and method 'plateformName'");
    target.platform_name = finder.castView(view, R.id.orcSlidePlatFormButton, "field 'platform_name'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plateformName();
      }
    });
    view = finder.findRequiredView(source, R.id.jobOrderNumberOneEditText, "field 'job_req_num' and method 'job_req_num'");
    target.job_req_num = finder.castView(view, R.id.jobOrderNumberOneEditText, "field 'job_req_num'", TextView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.job_req_num();
      }
    });
    view = finder.findRequiredView(source, R.id.projectSlideButton, "field 'project_no' and method 'projectNumber'");
    target.project_no = finder.castView(view, R.id.projectSlideButton, "field 'project_no'", TextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.failureDateSlideButton, "field 'failuredate' and method 'failureDate'");
    target.failuredate = finder.castView(view, R.id.failureDateSlideButton, "field 'failuredate'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.failureDate();
      }
    });
    view = finder.findRequiredView(source, R.id.orcSlideVariantButton, "field 'description' and method 'unitDescription'");
    target.description = finder.castView(view, R.id.orcSlideVariantButton, "field 'description'", TextView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unitDescription();
      }
    });
    view = finder.findRequiredView(source, R.id.failureHourSlideButton, "field 'failure_hour' and method 'failure_hour'");
    target.failure_hour = finder.castView(view, R.id.failureHourSlideButton, "field 'failure_hour'", TextView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.failure_hour();
      }
    });
    // The only binding cast to Button; a save tap reaches target.save_perference() through the
    // same debounced listener.
    view = finder.findRequiredView(source, R.id.createOrcButton, "field 'save_perference' and method 'save_perference'");
    target.save_perference = finder.castView(view, R.id.createOrcButton, "field 'save_perference'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_perference();
      }
    });
    // These three layouts are looked up and typed in one step with no listener. They get no view
    // field of their own, and unbind only nulls them on the target.
    target.hmrMant = finder.findRequiredViewAsType(source, R.id.thmrman, "field 'hmrMant'", LinearLayout.class);
    target.serlnomMant = finder.findRequiredViewAsType(source, R.id.tsnman, "field 'serlnomMant'", LinearLayout.class);
    target.failHr = finder.findRequiredViewAsType(source, R.id.fhman, "field 'failHr'", LinearLayout.class);
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   * The target's fields are cleared first, then each stored view loses its listener, and the
   * target reference is dropped last, which is what makes a second call fail.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.PageTitle = null;
    target.build_stage = null;
    target.tra_ser_num = null;
    target.orc_type = null;
    target.tra_HMR = null;
    target.platform_name = null;
    target.job_req_num = null;
    target.project_no = null;
    target.failuredate = null;
    target.description = null;
    target.failure_hour = null;
    target.save_perference = null;
    target.hmrMant = null;
    target.serlnomMant = null;
    target.failHr = null;

    // Setting the listener to null removes the anonymous listener, which holds a reference to the
    // target, so the view no longer keeps the target alive.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
