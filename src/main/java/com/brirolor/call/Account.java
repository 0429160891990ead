package com.brirolor.call;

/**
 * The intercom account CloudCallService.initConfig reads from its JSON config (kept, not read
 * further).
 */
public class Account {
}
