package com.jalnodex.android.ui.activity.bolo;

import z2.a_2;

// 执行被切面包裹的原方法
public class PaymentCodeAction extends a_2 {

    public PaymentCodeAction(Object[] os) {
        super(os);
    }

    @Override
    public Object g(Object[] args) {
        // Slot 0 holds the activity and slot 1 holds the argument passed to saveInBackground.
        Object[] os = this.a;
        PaymentCodeActivity.saveInBackground((PaymentCodeActivity) os[0], (u2.a_2) os[1]);
        return null;
    }
}
