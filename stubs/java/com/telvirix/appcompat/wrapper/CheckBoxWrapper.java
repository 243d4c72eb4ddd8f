// Stand-in for the B4A AppCompat library's CheckBoxWrapper: a B4A view over AppCompatCheckBox.
package com.telvirix.appcompat.wrapper;

import androidx.appcompat.widget.AppCompatCheckBox;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

@BA.ShortName("ACCheckBox")
public class CheckBoxWrapper extends TextViewWrapper<AppCompatCheckBox> {

    /** Event: _CheckedChange(Checked As Boolean), raised with the check box as sender. */
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatCheckBox(ba.context));
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_checkedchange")) {
            getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, eventName + "_checkedchange", checked));
        }
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
