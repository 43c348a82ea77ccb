package com.jalnodex.android.ui.fragment;

import aop.BaseJoinPoint;
import aspect.AspectJoinPoint;

public class BoLoFragmentCall extends BaseJoinPoint {

    public BoLoFragmentCall(Object[] args) {
        super(args);
    }

    /**
     * state[0] is the fragment and state[1] the join point; the cast fails if the array is built
     * in another order.
     */
    @Override
    public Object invoke(Object[] args) {
        Object[] state = this.state;
        BoLoFragment.launchCaptureActivity((BoLoFragment) state[0], (AspectJoinPoint) state[1]);
        return null;
    }
}
