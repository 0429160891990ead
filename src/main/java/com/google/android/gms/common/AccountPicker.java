/*
 * Builds the Intent that asks the com.google.android.gms package to show an account chooser.
 * Callers either hand values straight to the deprecated newChooseAccountIntent overload, or fill
 * an AccountChooserOptions.Builder whose build() copies them into an AccountChooserOptions through
 * static setters; the other overload reads them back through static getters and writes each as an
 * Intent extra. Theme, custom theme, hosted domain filter, consent, real client package and the
 * not-clickable flag are pinned by those setters and getters, and the extras for them are literal
 * false, 0 or null.
 */
package com.google.android.gms.common;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AccountPicker {

    /**
     * Plain holder of chooser settings; its fields are public, yet build() and
     * newChooseAccountIntent reach them only through the static accessors below, each taking the
     * instance as first argument.
     */
    public static class AccountChooserOptions {

        // selected account
        @Nullable
        public Account OooO00o;

        // allowable accounts
        @Nullable
        public ArrayList<Account> OooO0OO;

        // allowable account types
        @Nullable
        public ArrayList<String> OooO0Oo;

        // description text override
        @Nullable
        public String OooO0o;

        // always prompt for account
        public boolean OooO0o0;

        // selected account not clickable
        public boolean OooO0O0;

        // options for adding an account
        @Nullable
        public Bundle OooO0oO;

        // consent
        @Nullable public zza OooOO0o;
        // set GMS core account
        public boolean OooO0oo;
        // theme
        public int OooO;

        // hosted domain filter
        @Nullable public String OooOO0;
        // real client package
        @Nullable public String OooOOO0;
        // override custom theme
        public boolean OooOO0O;

        /**
         * Written by OooO0OO and read by OooOOo; the writer stores false and the reader returns
         * false, whatever is passed or held.
         */
        public boolean OooOOO;
        /**
         * Same pattern through OooO0Oo and OooOOoo: stored and reported as false.
         */
        public boolean OooOOOO;

        /**
         * Holds the six choices a caller can make; build() copies them in and gives every other
         * option a fixed value.
         */
        public static class Builder {
            @Nullable
            public Account OooO00o;

            @Nullable 
            public ArrayList<Account> OooO0O0;

            @Nullable
            public ArrayList<String> OooO0OO;

            @Nullable public Bundle OooO0o;
            /**
             * Title override text; build() stores it in the options' description text field, which
             * is sent as descriptionTextOverride.
             */
            @Nullable public String OooO0o0;
            public boolean OooO0Oo;

            public Builder() {
                OooO0Oo = false;
            }

            @RecentlyNonNull
            public Builder setSelectedAccount(@Nullable Account selectedAccount) {
                this.OooO00o = selectedAccount;
                return this;
            }

            @RecentlyNonNull public Builder setAllowableAccounts(@Nullable List<Account> allowableAccounts) {
                // Copies into a new ArrayList so later edits to the caller's list do not reach the
                // builder; the Account objects themselves are shared, and null stays null.
                this.OooO0O0 = allowableAccounts == null ? null : new ArrayList<>(allowableAccounts);
                return this;
            }

            @RecentlyNonNull
            public Builder setAllowableAccountsTypes(@Nullable List<String> allowableAccountTypes) {
                // Same copy rule as for accounts; when this stays null, newChooseAccountIntent
                // leaves out the allowableAccountTypes extra.
                this.OooO0OO = allowableAccountTypes == null ? null : new ArrayList<>(allowableAccountTypes);

                return this;
            }

            @RecentlyNonNull
            public Builder setOptionsForAddingAccount(@Nullable Bundle options) {
                // Stored by reference, so changes to the Bundle made after this call still show in
                // the built options.
                OooO0o = options;
                return this;
            }

            @RecentlyNonNull
            public Builder setAlwaysShowAccountPicker(boolean alwaysPromptForAccount) {
                this.OooO0Oo = alwaysPromptForAccount;
                return this;
            }

            @RecentlyNonNull
            public Builder setTitleOverrideText(@Nullable String titleOverrideText) {
                OooO0o0 = titleOverrideText;
                return this;
            }

            @RecentlyNonNull
            public AccountChooserOptions build() {
              // Both checks test the literal true, so they never throw and build() cannot fail
              // here.
              Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
              Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
                // Every field is set through a static setter; options the Builder does not hold
                // are passed null, false or 0, and those setters store that fixed value whatever
                // they receive.
                AccountChooserOptions account = new AccountChooserOptions();
                // OooOo00 fills the account types field and OooOo0 the accounts field; Builder and
                // options use different names for the same setting, so match them by the field
                // comments, not the names.
                AccountChooserOptions.OooOo00(account, OooO0OO);
                AccountChooserOptions.OooOo0(account, OooO0O0);
                AccountChooserOptions.OooOo0O(account, OooO0Oo);
                AccountChooserOptions.OooOo0o(account, null);
                AccountChooserOptions.OooOo(account, null);
                AccountChooserOptions.OooOoO0(account, OooO0o);
                AccountChooserOptions.OooOoO(account, OooO00o);
                AccountChooserOptions.OooOoOO(account, false);
                AccountChooserOptions.OooOoo0(account, false);
                AccountChooserOptions.OooOoo(account, null);
                AccountChooserOptions.OooOooO(account, 0);
                AccountChooserOptions.OooO00o(account, OooO0o0);
                AccountChooserOptions.OooO0O0(account, false);
                AccountChooserOptions.OooO0OO(account, false);
                AccountChooserOptions.OooO0Oo(account, false);
                return account;
            }
        }

        /**
         * Each static setter assigns one field of the given options and returns the value it
         * stored, so for the pinned ones the return is the constant, not the argument.
         */
        public static Account OooOoO(AccountChooserOptions chooserOptions, Account account) {
            chooserOptions.OooO00o = account;
            return account;
        }

        /**
         * Fills the allowable accounts field OooO0OO; the raw ArrayList gives no compile-time
         * check of element type.
         */
        public static ArrayList OooOo0(AccountChooserOptions chooserOptions, ArrayList list) {
            chooserOptions.OooO0OO = list;
            return list;
        }

        /**
         * Fills the allowable account types field OooO0Oo.
         */
        public static ArrayList OooOo00(AccountChooserOptions chooserOptions, ArrayList list) {
            chooserOptions.OooO0Oo = list;
            return list;
        }

        public static boolean OooOo0O(AccountChooserOptions chooserOptions, boolean promptForAccount) {
            chooserOptions.OooO0o0 = promptForAccount;
            return promptForAccount;
        }

        /**
         * The argument is ignored and false is stored, matching the literal false sent as
         * selectedAccountIsNotClickable.
         */
        public static boolean OooOoOO(AccountChooserOptions chooserOptions, boolean selectedOptionNotClickable) {
            chooserOptions.OooO0O0 = false;
            return false;
        }

        public static Bundle OooOoO0(AccountChooserOptions chooserOptions, Bundle options) {
            chooserOptions.OooO0oO = options;
            return options;
        }

        /**
         * Ignores the consent argument and stores null.
         */
        public static zza OooOo0o(AccountChooserOptions chooserOptions, zza consent) {
            chooserOptions.OooOO0o = null;
            return null;
        }

        public static boolean OooOoo0(AccountChooserOptions chooserOptions, boolean gmsCoreAccount) {
            chooserOptions.OooO0oo = false;
            return false;
        }

        public static int OooOooO(AccountChooserOptions chooserOptions, int theme) {
            chooserOptions.OooO = 0;
            return 0;
        }

        public static String OooOo(AccountChooserOptions chooserOptions, String hostedDomainFilter) {
            chooserOptions.OooOO0 = null;
            return null;
        }

        /**
         * Writes the override-custom-theme field OooOO0O, not the not-clickable field OooO0O0 that
         * shares this method's name; false is stored.
         */
        public static boolean OooO0O0(AccountChooserOptions chooserOptions, boolean overrideCustomTheme) {
            chooserOptions.OooOO0O = false;
            return false;
        }

        /**
         * Stores the text as given, null included; OooOOOO reads it back for
         * descriptionTextOverride.
         */
        public static String OooO00o(AccountChooserOptions chooserOptions, String overrideText) {
            chooserOptions.OooO0o = overrideText;
            return overrideText;
        }

        public static boolean OooO0OO(AccountChooserOptions chooserOptions, boolean firstPartyFlag) {
            chooserOptions.OooOOO = false;
            return false;
        }

        public static boolean OooO0Oo(AccountChooserOptions chooserOptions, boolean themeFlag) {
            chooserOptions.OooOOOO = false;
            return false;
        }

        public static String OooOoo(AccountChooserOptions chooserOptions, String realClientPackage) {
            chooserOptions.OooOOO0 = null;
            return null;
        }

        // The following readers return fixed values regardless of the stored field.
        public static int OooO(AccountChooserOptions chooserOptions) {
            int theme = chooserOptions.OooO;
            return 0;
        }

        /**
         * Returns null, the same value OooOo stores, so stored and reported filters agree.
         */
        public static String OooO0o(AccountChooserOptions chooserOptions) {
            String hostedDomainFilter = chooserOptions.OooOO0;
            return null;
        }

        public static boolean OooO0o0(AccountChooserOptions chooserOptions) {
            boolean overrideCustomTheme = chooserOptions.OooOO0O;
            return false;
        }

        public static zza OooO0oO(AccountChooserOptions chooserOptions) {
            zza consent = chooserOptions.OooOO0o;
            return null;
        }

        public static boolean OooO0oo(AccountChooserOptions chooserOptions) {
            boolean notClickable = chooserOptions.OooO0O0;
            return false;
        }

        /**
         * Returns the stored list itself, which newChooseAccountIntent puts as allowableAccounts
         * even when null.
         */
        public static ArrayList OooOO0(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO0OO;
        }

        /**
         * May return null; the caller tests this before converting to an array.
         */
        public static ArrayList OooOO0O(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO0Oo;
        }

        public static Bundle OooOO0o(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO0oO;
        }

        public static boolean OooOOO(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO0o0;
        }

        public static Account OooOOO0(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO00o;
        }

        public static String OooOOOO(AccountChooserOptions chooserOptions) {
            return chooserOptions.OooO0o;
        }

        public static boolean OooOOOo(AccountChooserOptions chooserOptions) {
            boolean gmsCoreAccount = chooserOptions.OooO0oo;
            return false;
        }

        public static boolean OooOOo(AccountChooserOptions chooserOptions) {
            boolean firstPartyFlag = chooserOptions.OooOOO;
            return false;
        }

        public static String OooOOo0(AccountChooserOptions chooserOptions) {
            String realClientPackage = chooserOptions.OooOOO0;
            return null;
        }

        public static boolean OooOOoo(AccountChooserOptions chooserOptions) {
            boolean themeFlag = chooserOptions.OooOOOO;
            return false;
          }
        }


    /**
     * Writes each argument straight into an extra with no options object; authTokenType and
     * addAccountRequiredFeatures are written only by this overload, and realClientPackage and
     * selectedAccountIsNotClickable not at all.
     */
    @Deprecated
    @RecentlyNonNull
    public static Intent newChooseAccountIntent(@Nullable Account selectedAccount, @Nullable ArrayList<Account> allowableAccounts,
              @Nullable String[] allowableAccountTypes,
              boolean alwaysPromptForAccount,
              @Nullable String descriptionOverrideText,
              @Nullable String addAccountAuthTokenType,
              @Nullable String[] addAccountRequiredFeatures,
              @Nullable Bundle addAccountOptions) {
        Intent intent = new Intent();

        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");

        // The action plus an explicit package limit resolution to components of
        // com.google.android.gms that handle this action.
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");

        // Null arguments are still put, so each key is present with a null value rather than
        // absent.
        intent.putExtra("allowableAccounts", allowableAccounts);
        intent.putExtra("allowableAccountTypes", allowableAccountTypes);
        intent.putExtra("addAccountOptions", addAccountOptions);
        intent.putExtra("selectedAccount", selectedAccount);
        intent.putExtra("alwaysPromptForAccount", alwaysPromptForAccount);
        intent.putExtra("descriptionTextOverride", descriptionOverrideText);
        intent.putExtra("authTokenType", addAccountAuthTokenType);
        intent.putExtra("addAccountRequiredFeatures", addAccountRequiredFeatures);
        intent.putExtra("setGmsCoreAccount", false);
        // Both theme extras are int 0, and hostedDomainFilter is cast to String so the null picks
        // the putExtra(String, String) overload.
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);

        return intent;
      }

    @RecentlyNonNull
    public static Intent newChooseAccountIntent(@RecentlyNonNull AccountChooserOptions options) {
        Intent intent = new Intent();
        AccountChooserOptions.OooO0o0(options);
        AccountChooserOptions.OooO0o(options);
        Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        AccountChooserOptions.OooO0oO(options);
        Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
        AccountChooserOptions.OooO0oo(options);
        Preconditions.checkArgument(true, "Making the selected account non-clickable is only supported for the theme THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
        AccountChooserOptions.OooO0o0(options);
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", AccountChooserOptions.OooOO0(options));
        // Unlike the deprecated overload, the key is left out when no types list was set;
        // toArray(new String[0]) allocates an array sized to the list, so two types give a
        // String[2].
        if (AccountChooserOptions.OooOO0O(options) != null) {
            intent.putExtra("allowableAccountTypes", (String[]) (AccountChooserOptions.OooOO0O(options).toArray(new String[0])));
        }

        intent.putExtra("addAccountOptions", AccountChooserOptions.OooOO0o(options));
        intent.putExtra("selectedAccount", AccountChooserOptions.OooOOO0(options));
        AccountChooserOptions.OooO0oo(options);
        // Always false here, in line with OooOoOO and OooO0oo.
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", AccountChooserOptions.OooOOO(options));
        intent.putExtra("descriptionTextOverride", AccountChooserOptions.OooOOOO(options));
        AccountChooserOptions.OooOOOo(options);
        intent.putExtra("setGmsCoreAccount", false);
        AccountChooserOptions.OooOOo0(options);
        // Null, the value OooOOo0 returns; the cast picks the String overload.
        intent.putExtra("realClientPackage", (String) null);
        AccountChooserOptions.OooO(options);
        intent.putExtra("overrideTheme", 0);
        AccountChooserOptions.OooO0o0(options);
        intent.putExtra("overrideCustomTheme", 0);
        AccountChooserOptions.OooO0o(options);
        intent.putExtra("hostedDomainFilter", (String) null);
        // No entry is put into flags before the check below, so isEmpty() is true and
        // first_party_options_bundle is left out.
        Bundle flags = new Bundle();
        AccountChooserOptions.OooO0o0(options);
        AccountChooserOptions.OooO0oO(options);
        AccountChooserOptions.OooOOo(options);
        AccountChooserOptions.OooOOoo(options);

        if (!flags.isEmpty()) {
            intent.putExtra("first_party_options_bundle", flags);
        }

        return intent;
      }
}
