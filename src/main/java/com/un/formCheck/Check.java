/*
 * Runs a list of item validations in order and calls the listener's success only when none of them
 * failed. Failing items report through their own error handlers, not through the listener. The
 * Builder gathers the items, the listener and the runAll flag. Build hands its list to the new
 * Check without copying it, so items added to the Builder afterwards also run in that Check.
 */
package com.un.formCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Check {
    public final List<ItemCheck> checks;
    public final CheckListen listener;
    public final boolean runAll;

    public void check() {
        boolean error = false;
        for (ItemCheck itemCheck : checks)
        {
            if (!itemCheck.check())
            {
                error = true;
            }
            // stop at the first failure unless every item should be checked
            if(error && !runAll){
                break;
            }
        }
        // An empty item list passes, so success is called at once. If no listener was set through
        // the Builder, this call throws NullPointerException.
        if(!error){
            listener.success();
        }
    }

    public Check(List<ItemCheck> checks,CheckListen listener,boolean runAll) {
        this.checks = checks;
        this.listener = listener;
        this.runAll = runAll;
    }

    public static class Builder{
        public List<ItemCheck> checks = new ArrayList<>();
        public CheckListen listener;
        public boolean runAll = false;


        public Builder() {
        }

        public Builder addAllCheck(List<ItemCheck> checks){
            this.checks.addAll(checks);
            return this;
        }
        public Builder addAllCheck(ItemCheck... checks){
            this.checks.addAll(Arrays.asList(checks));
            return this;
        }
        public Builder addCheck(ItemCheck checkItem){
            this.checks.add(checkItem);
            return this;
        }
        public Builder setAllCheck(boolean runAll){
            this.runAll = runAll;
            return this;
        }
        public Builder setCheckListen(CheckListen listener){
            this.listener = listener;
            return this;
        }

        public Check Build(){
            return new Check(checks,listener,runAll);
        }
    }
}
