package com.torvirel.orc.orcandroid.DialogueSpinner;

/**
 * One value of a picker list; the checked flag is used by the multi-select list.
 */
public class DialogModel {

    private String value;
    private boolean checked;

    public DialogModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
