/*
 * Connects a SetPerference screen's views to its fields and handlers. The constructor looks up the
 * views in source by resource id, stores them on target, and gives all but the page title a
 * listener that calls a target method. Ten image buttons send clicks to buttton1 through
 * buttton10, and five check boxes send any checked change to check1enable through check5enable.
 * Two more views send clicks to saveDefaultPredference and back. unbind undoes all of this and may
 * run only once.
 */
package com.torvirel.orc.orcandroid.perferences;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torvirel.orc.orcandroid.R;

public class SetPerference_ViewBinding<T extends SetPerference> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value here is what marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * This field and the sixteen below keep the views that got a listener, so unbind can still
   * remove those listeners after it has nulled target's own fields.
   */
  private View view2131296570;

  private View view2131296576;

  private View view2131296573;

  private View view2131296567;

  private View view2131296564;

  private View view2131296572;

  private View view2131296578;

  private View view2131296575;

  private View view2131296569;

  private View view2131296566;

  private View view2131296571;

  private View view2131296577;

  private View view2131296574;

  private View view2131296568;

  private View view2131296565;

  private View view2131296512;

  private View view2131296305;

  /**
   * Views are bound in the order written. If a lookup or cast throws, target keeps only the fields
   * assigned before that point, and no later listener is attached.
   */
  public SetPerference_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the text argument names the
    // field and method, so the error points at what needs the view.
    view = finder.findRequiredView(source, R.id.preferenceOneButton, "field 'button1' and method 'buttton1'");
    // castView checks the found view against ImageView and throws rather than store a view of
    // another type in button1.
    target.button1 = finder.castView(view, R.id.preferenceOneButton, "field 'button1'", ImageView.class);
    // Kept apart from target.button1 because unbind nulls that field before it detaches this
    // listener.
    view2131296570 = view;
    // Butter Knife's debouncing listener drops clicks that follow one another too quickly, then
    // calls doClick, which ignores its view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton1();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceTwoButton, "field 'button2' and method 'buttton2'");
    target.button2 = finder.castView(view, R.id.preferenceTwoButton, "field 'button2'", ImageView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton2();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceThreeButton, "field 'button3' and method 'buttton3'");
    target.button3 = finder.castView(view, R.id.preferenceThreeButton, "field 'button3'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton3();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceFourButton, "field 'button4' and method 'buttton4'");
    target.button4 = finder.castView(view, R.id.preferenceFourButton, "field 'button4'", ImageView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton4();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceFiveButton, "field 'button5' and method 'buttton5'");
    target.button5 = finder.castView(view, R.id.preferenceFiveButton, "field 'button5'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton5();
      }
    });
    // Buttons six to ten follow the same pattern but bind the rename controls, so button6 pairs
    // with the first preference's rename button, not its main button.
    view = finder.findRequiredView(source, R.id.preferenceOneRenameButton, "field 'button6' and method 'buttton6'");
    target.button6 = finder.castView(view, R.id.preferenceOneRenameButton, "field 'button6'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton6();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceTwoRenameButton, "field 'button7' and method 'buttton7'");
    target.button7 = finder.castView(view, R.id.preferenceTwoRenameButton, "field 'button7'", ImageView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton7();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceThreeRenameButton, "field 'button8' and method 'buttton8'");
    target.button8 = finder.castView(view, R.id.preferenceThreeRenameButton, "field 'button8'", ImageView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton8();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceFourRenameButton, "field 'button9' and method 'buttton9'");
    target.button9 = finder.castView(view, R.id.preferenceFourRenameButton, "field 'button9'", ImageView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton9();
      }
    });
    view = finder.findRequiredView(source, R.id.preferenceFiveRenameButton, "field 'button10' and method 'buttton10'");
    target.button10 = finder.castView(view, R.id.preferenceFiveRenameButton, "field 'button10'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttton10();
      }
    });
    // check1enable gets no arguments, so it must read the new state from checkBox1 itself.
    view = finder.findRequiredView(source, R.id.preferenceOneCheckBox, "field 'checkBox1' and method 'check1enable'");
    target.checkBox1 = finder.castView(view, R.id.preferenceOneCheckBox, "field 'checkBox1'", CheckBox.class);
    view2131296571 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          // Fires on every checked change, including one made by setChecked in code, and both
          // arguments are dropped.
          target.check1enable();
        }
      });
    view = finder.findRequiredView(source, R.id.preferenceTwoCheckBox, "field 'checkBox2' and method 'check2enable'");
    target.checkBox2 = finder.castView(view, R.id.preferenceTwoCheckBox, "field 'checkBox2'", CheckBox.class);
    view2131296577 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          target.check2enable();
        }
      });
    view = finder.findRequiredView(source, R.id.preferenceThreeCheckBox, "field 'checkBox3' and method 'check3enable'");
    target.checkBox3 = finder.castView(view, R.id.preferenceThreeCheckBox, "field 'checkBox3'", CheckBox.class);
    view2131296574 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          target.check3enable();
        }
      });
    view = finder.findRequiredView(source, R.id.preferenceFourCheckBox, "field 'checkBox4' and method 'check4enable'");
    target.checkBox4 = finder.castView(view, R.id.preferenceFourCheckBox, "field 'checkBox4'", CheckBox.class);
    view2131296568 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          target.check4enable();
        }
      });
    view = finder.findRequiredView(source, R.id.preferenceFiveCheckBox, "field 'checkBox5' and method 'check5enable'");
    target.checkBox5 = finder.castView(view, R.id.preferenceFiveCheckBox, "field 'checkBox5'", CheckBox.class);
    view2131296565 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
          target.check5enable();
        }
      });
    // The spellings setasdafult_btn and saveDefaultPredference are used exactly as they stand in
    // SetPerference; renaming either there breaks this binding.
    view = finder.findRequiredView(source, R.id.orcPreferenceSetDefaultButton, "field 'setasdafult_btn' and method 'saveDefaultPredference'");
    target.setasdafult_btn = finder.castView(view, R.id.orcPreferenceSetDefaultButton, "field 'setasdafult_btn'", Button.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDefaultPredference();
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
    // The title is looked up and cast in one step and gets no listener, so no view field is kept
    // for it and unbind only nulls PageTitle.
    target.PageTitle = finder.findRequiredViewAsType(source, R.id.title_page, "field 'PageTitle'", TextView.class);
  }

  /**
   * Releases the bindings in three steps. First it nulls all eighteen view fields on target, then
   * it removes the seventeen listeners and forgets their views, and finally it drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null from the end of the first call, so it throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.button10 = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
    target.checkBox5 = null;
    target.setasdafult_btn = null;
    target.back = null;
    target.PageTitle = null;

    // Click listeners are removed with setOnClickListener(null). The five check boxes further down
    // are cast to CompoundButton because View has no setOnCheckedChangeListener.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    ((CompoundButton) view2131296571).setOnCheckedChangeListener(null);
    view2131296571 = null;
    ((CompoundButton) view2131296577).setOnCheckedChangeListener(null);
    view2131296577 = null;
    ((CompoundButton) view2131296574).setOnCheckedChangeListener(null);
    view2131296574 = null;
    ((CompoundButton) view2131296568).setOnCheckedChangeListener(null);
    view2131296568 = null;
    ((CompoundButton) view2131296565).setOnCheckedChangeListener(null);
    view2131296565 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;

    // Cleared last so that the null check at the top of unbind reports any further call.
    this.target = null;
  }
}
