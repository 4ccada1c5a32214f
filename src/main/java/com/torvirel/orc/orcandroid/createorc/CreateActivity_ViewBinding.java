/*
 * Connects a CreateActivity to the views of its inflated layout and to its click handlers. The
 * constructor looks up each view by resource id and stores it in a field of the activity. For
 * eighteen of the views it installs a debouncing listener that calls the matching activity method,
 * and it also keeps those clickable views in this object's own fields. unbind reverses this: it
 * nulls the twenty activity fields, removes the eighteen listeners and drops the target, so it can
 * run only once.
 */
package com.torvirel.orc.orcandroid.createorc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class CreateActivity_ViewBinding<T extends CreateActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field holds one view that got a listener here, only so that unbind can remove that
   * listener; the fields follow the binding order in the constructor.
   */
  private View view2131296328;

  private View view2131296457;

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

  private View view2131296632;

  private View view2131296584;

  private View view2131296579;

  private View view2131296350;

  private View view2131296598;

  public CreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every lookup, and each block stores it in its field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not of the
    // given type; the quoted text names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.camera, "field 'camera' and method 'camera'");
    target.camera = finder.castView(view, R.id.camera, "field 'camera'", ImageView.class);
    view2131296328 = view;
    // Debouncing listeners ignore clicks that arrive right after one already accepted, so a quick
    // double tap calls camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    // The logout id fills the field log and calls log(), so a rename in the layout or in the
    // activity must keep both sides matched.
    view = finder.findRequiredView(source, R.id.logout, "field 'log' and method 'log'");
    target.log = finder.castView(view, R.id.logout, "field 'log'", ImageView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.log();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // orcSlideStyleButton fills build_stage and calls buildStage; the ids and names below differ
    // in the same way, so match them by this code, not by name.
    view = finder.findRequiredView(source, R.id.orcSlideStyleButton, "field 'build_stage' and method 'buildStage'");
    target.build_stage = finder.castView(view, R.id.orcSlideStyleButton, "field 'build_stage'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buildStage();
      }
    });
    // The serial-number view is bound as a TextView and also reacts to clicks through
    // tractor_ser_no.
    view = finder.findRequiredView(source, R.id.tractorSlideSerialNumberEditText, "field 'tra_ser_num' and method 'tractor_ser_no'");
    target.tra_ser_num = finder.castView(view, R.id.tractorSlideSerialNumberEditText, "field 'tra_ser_num'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tractor_ser_no();
      }
    });
    // orcSlideStyleTypeButton fills orc_type and calls orcType.
    view = finder.findRequiredView(source, R.id.orcSlideStyleTypeButton, "field 'orc_type' and method 'orcType'");
    target.orc_type = finder.castView(view, R.id.orcSlideStyleTypeButton, "field 'orc_type'", TextView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orcType();
      }
    });
    // tractorHMRButton fills tra_HMR and calls tractor_hmr.
    view = finder.findRequiredView(source, R.id.tractorHMRButton, "field 'tra_HMR' and method 'tractor_hmr'");
    target.tra_HMR = finder.castView(view, R.id.tractorHMRButton, "field 'tra_HMR'", TextView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tractor_hmr();
      }
    });
    // platform_name calls plateformName, so a search for the handler must use that spelling.
    view = finder.findRequiredView(source, R.id.orcSlidePlatFormButton, "field 'platform_name' and method 'plateformName'");
    target.platform_name = finder.castView(view, R.id.orcSlidePlatFormButton, "field 'platform_name'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plateformName();
      }
    });
    // jobOrderNumberOneEditText is bound to job_req_num, which is both the field and the click
    // method.
    view = finder.findRequiredView(source, R.id.jobOrderNumberOneEditText, "field 'job_req_num' and method 'job_req_num'");
    target.job_req_num = finder.castView(view, R.id.jobOrderNumberOneEditText, "field 'job_req_num'", TextView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.job_req_num();
      }
    });
    // projectSlideButton fills project_no and calls projectNumber.
    view = finder.findRequiredView(source, R.id.projectSlideButton, "field 'project_no' and method 'projectNumber'");
    target.project_no = finder.castView(view, R.id.projectSlideButton, "field 'project_no'", TextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectNumber();
      }
    });
    // failureDateSlideButton fills failuredate, with a lowercase d, and calls failureDate.
    view = finder.findRequiredView(source, R.id.failureDateSlideButton, "field 'failuredate' and method 'failureDate'");
    target.failuredate = finder.castView(view, R.id.failureDateSlideButton, "field 'failuredate'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.failureDate();
      }
    });
    // The variant button fills description and calls unitDescription.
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
    // severityButton fills servity and calls Severity, with a capital S.
    view = finder.findRequiredView(source, R.id.severityButton, "field 'servity' and method 'Severity'");
    target.servity = finder.castView(view, R.id.severityButton, "field 'servity'", TextView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Severity();
      }
    });
    // projecttypeButton fills the capitalized field Projecttype and calls projecttype.
    view = finder.findRequiredView(source, R.id.projecttypeButton, "field 'Projecttype' and method 'projecttype'");
    target.Projecttype = finder.castView(view, R.id.projecttypeButton, "field 'Projecttype'", TextView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projecttype();
      }
    });
    // problemDefnitionEdit, spelled as in the layout, fills definition and calls definition().
    view = finder.findRequiredView(source, R.id.problemDefnitionEdit, "field 'definition' and method 'definition'");
    target.definition = finder.castView(view, R.id.problemDefnitionEdit, "field 'definition'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.definition();
      }
    });
    // createOrcButton fills create and calls Create.
    view = finder.findRequiredView(source, R.id.createOrcButton, "field 'create' and method 'Create'");
    target.create = finder.castView(view, R.id.createOrcButton, "field 'create'", TextView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Create();
      }
    });
    // These three LinearLayouts get fields but no listener, so no view field is kept for them and
    // unbind only nulls them.
    target.hmrMant = finder.findRequiredViewAsType(source, R.id.thmrman, "field 'hmrMant'", LinearLayout.class);
    target.serlnomMant = finder.findRequiredViewAsType(source, R.id.tsnman, "field 'serlnomMant'", LinearLayout.class);
    target.failHr = finder.findRequiredViewAsType(source, R.id.fhman, "field 'failHr'", LinearLayout.class);
    // The reset button has no field in the activity; it is kept only in view2131296598 for unbind.
    view = finder.findRequiredView(source, R.id.resetOrcButton, "method 'reset'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view references lets the views be garbage collected even while the
    // activity object stays reachable.
    target.camera = null;
    target.log = null;
    target.back = null;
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
    target.servity = null;
    target.Projecttype = null;
    target.definition = null;
    target.create = null;
    target.hmrMant = null;
    target.serlnomMant = null;
    target.failHr = null;

    // Each listener is removed and its view dropped, so a click after unbind cannot reach the
    // activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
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
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;

    // Dropping target last makes the null check at the start of unbind reject any later call.
    this.target = null;
  }
}
