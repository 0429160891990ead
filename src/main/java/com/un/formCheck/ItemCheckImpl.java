/*
 * Validates one piece of text against an ordered list of rules. Checking stops at the first
 * failing ordinary rule, which returns false after that rule's error handler receives the text.
 */
package com.un.formCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemCheckImpl implements ItemCheck {
    public final CheckText text;
    public final List<Child> children;

    public ItemCheckImpl(String text,Child... children) {
        // The String constructor wraps a fixed value, so every later check sees the same text.
        this.text = new StringCheckText(text);
        // Arrays.asList gives a fixed-size list, so copying it into an ArrayList lets addChild
        // append without UnsupportedOperationException.
        this.children = new ArrayList<>(Arrays.asList(children));
    }

    public ItemCheckImpl(CheckText text,Child... children) {
        this.text = text;
        this.children = new ArrayList<>(Arrays.asList(children));
    }

    public ItemCheckImpl(CheckText text) {
        this.text = text;
        this.children = new ArrayList<>();
    }

    @Override
    public ItemCheck addChild(Child child) {
        children.add(child);
        return this;
    }

    @Override
    public boolean check() {
        boolean allCheck = true;
        // Example with rules [A or, B]: if A fails, B still decides the result; if A passes, the
        // loop stops and check returns true without running B.
        for (Child child : this.children) {

            // a failing "or" child is skipped; a passing one ends the checks
            if(!child.check(text)){
                if(child.isOr()){
                    continue;
                }else{
                    allCheck = false;
                    child.checkErrorHandle().handle(text.text());
                    break;
                }
            }else {
                if(child.isOr()){
                    break;
                }
            }


        }
        return allCheck;
    }


    public static class StringCheckText implements CheckText {
        public String value;

        public StringCheckText(String value) {
            this.value = value;
        }

        @Override
        public String text() {
            return value;
        }
    }
}
