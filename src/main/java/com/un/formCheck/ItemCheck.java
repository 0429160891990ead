/*
 * One validated field: check runs its Child rules, and addChild appends a rule.
 */
package com.un.formCheck;

public interface ItemCheck {
    boolean check();
    ItemCheck addChild(Child child);
    interface Child{
        boolean check(CheckText text);
        boolean isOr();
        CheckErrorHandle checkErrorHandle();
    }

}
