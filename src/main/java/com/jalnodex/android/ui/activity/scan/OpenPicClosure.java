/*
 * Holds the activity and join point for PermissionsAspect; when the aspect proceeds, run passes
 * them to CaptureActivity.openPicker.
 */
package com.jalnodex.android.ui.activity.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenPicClosure extends AroundClosure {


    public OpenPicClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CaptureActivity.openPicker((CaptureActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
