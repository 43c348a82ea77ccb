package com.jalnodex.android.ui.activity.mine;

import closure.BaseJoinPoint;
import org.aspectj.lang.JoinPoint;

// Around-advice closure: hands the stored activity and join point back to the original method body
public class InviteFriendsTask extends BaseJoinPoint {

    public InviteFriendsTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] args = this.state;
        // The casts fail if the state array is built in a different order.
        InviteFriendsActivity.saveInBackground((InviteFriendsActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
