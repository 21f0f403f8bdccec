// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.service;

/**
 * A carrier's login channel; none is ever current here.
 */
public class Channel {
    public boolean isWorking() {
        return false;
    }
}
