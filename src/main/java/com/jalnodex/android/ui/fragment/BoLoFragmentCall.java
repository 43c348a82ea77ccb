/*
 * Wraps a deferred call whose invoke forwards to BoLoFragment.launchCaptureActivity, using the
 * fragment in slot 0 and the join point in slot 1 of the inherited state array.
 */
package com.jalnodex.android.ui.fragment;

import closure.BaseJoinPoint;

import org.aspectj.lang.JoinPoint;

public class BoLoFragmentCall extends BaseJoinPoint {

    public BoLoFragmentCall(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        Object[] state = this.state;
        BoLoFragment.launchCaptureActivity((BoLoFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
