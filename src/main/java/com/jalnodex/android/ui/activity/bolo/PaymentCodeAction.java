/*
 * AspectJ around-closure that keeps the activity and join point in its state array and, when run,
 * passes them to PaymentCodeActivity.saveInBackground.
 */
package com.jalnodex.android.ui.activity.bolo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 执行被切面包裹的原方法
public class PaymentCodeAction extends AroundClosure {

    public PaymentCodeAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaymentCodeActivity.saveInBackground((PaymentCodeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
