// Stand-in for the B4A AppCompat library's MaterialEditTextWrapper: a B4A view over AppCompatEditText.
package com.telvirix.appcompat.wrapper;

import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

@BA.ShortName("ACEditText")
public class MaterialEditTextWrapper extends EditTextWrapper {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new AppCompatEditText(ba.context));
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }
}
