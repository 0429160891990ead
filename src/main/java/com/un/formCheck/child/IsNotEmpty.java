/*
 * Ordinary rule that passes only when the text is neither null nor zero length, per
 * TextUtils.isEmpty, so whitespace-only text passes.
 */
package com.un.formCheck.child;

import android.text.TextUtils;

import com.un.formCheck.CheckErrorHandle;
import com.un.formCheck.CheckText;

public class IsNotEmpty extends OrdinaryChildImpl {
    public IsNotEmpty(CheckErrorHandle errorHandle) {
        super(errorHandle);
    }

    @Override
    public boolean isOr() {
        return false;
    }

    @Override
    public boolean check(CheckText text) {
        return !TextUtils.isEmpty(text.text());
    }


}
