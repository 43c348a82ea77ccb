/*
 * Wraps the body of PineappleApplication.onCreate as an AspectJ around-closure: invoke unpacks the
 * stored application and join point and passes them to runOnCreate.
 */
package com.jalnodex.android.app;

import closure.BaseJoinPoint;

import org.aspectj.lang.JoinPoint;

public class OnCreateClosure extends BaseJoinPoint {

    public OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object invoke(Object[] args) {
        PineappleApplication
                .runOnCreate((PineappleApplication) this.args[0], (JoinPoint) this.args[1]);
        return null;
    }

}
