package com.jalnodex.android.aop;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Around advice for methods marked {@link Permission}: proceeds at once when every permission is
 * granted, otherwise asks for the missing ones and proceeds when the answer grants them all.
 */
public class PermissionsAspect {

    /**
     * Answers with any other code belong to other requests and are ignored below.
     */
    public static final int REQUEST_CODE = 0x5051;

    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    /**
     * Holds only the latest deferred call; a second request before the answer replaces the first.
     */
    private ProceedingJoinPoint pending;

    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        Object target = joinPoint.getThis();
        // The marked method must belong to a Fragment or an Activity; any other target fails the
        // cast.
        Activity activity = target instanceof Fragment ? ((Fragment) target).requireActivity() : (Activity) target;
        List<String> missing = new ArrayList<>();
        for (String name : permission.value()) {
            if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            return joinPoint.proceed();
        }
        pending = joinPoint;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        // While permissions are being asked, the method has not run and its caller gets null.
        return null;
    }

    /**
     * Called by the base activity with the answer to a request made here.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) throws Throwable {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        ProceedingJoinPoint joinPoint = pending;
        // Cleared before the check, so a refused answer drops the call and does not keep it.
        pending = null;
        // Every result must be granted; an empty result array has nothing to refuse, so the call
        // proceeds.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        joinPoint.proceed();
    }
}
