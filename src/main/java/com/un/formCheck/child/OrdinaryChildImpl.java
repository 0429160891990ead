/*
 * Base for rules that keep the error handler given at construction and return it from
 * checkErrorHandle; subclasses supply check and isOr.
 */
package com.un.formCheck.child;

import com.un.formCheck.CheckErrorHandle;
import com.un.formCheck.ItemCheck;

public abstract class OrdinaryChildImpl implements ItemCheck.Child {
    public CheckErrorHandle errorHandle;

    public OrdinaryChildImpl(CheckErrorHandle errorHandle) {
        this.errorHandle = errorHandle;
    }

    @Override
    public CheckErrorHandle checkErrorHandle() {
        return errorHandle;
    }
}
