package com.jalnodex.android.ui.activity.mine;

import closure.BaseJoinPoint;
import org.aspectj.lang.JoinPoint;

// Around-advice closure: hands the stored activity and join point back to the original method body
public class PersonCameraTask extends BaseJoinPoint {

    public PersonCameraTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] args = this.state;
        // Runs the camera capture body once the advice continues.
        PersonActivity.pickCameraPhoto((PersonActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
