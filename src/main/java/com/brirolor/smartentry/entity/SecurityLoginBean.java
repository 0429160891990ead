package com.brirolor.smartentry.entity;

/**
 * A security guard's sign-in and the guard.
 */
public class SecurityLoginBean {
    /**
     * A security guard's details.
     */
    public static class DGuardHouse {
        private String Mobile;
        private String Name;

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }
    }
}
