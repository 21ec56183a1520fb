/*
 * Process-wide singleton holding one Host, so a type set by any caller is seen by every other
 * caller.
 */
package com.commonlib.manager;

public class HostManager {
    private static final HostManager INSTANCE = new HostManager();
    private final Host host = new Host();

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public Host getHost() {
        return host;
    }
}
