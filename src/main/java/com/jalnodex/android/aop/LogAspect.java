package com.jalnodex.android.aop;

import com.apple.net.utils.LogUtil;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice for methods marked {@link TimeMonitor}: runs the method and logs how long it took.
 */
public class LogAspect {

    private static final LogAspect INSTANCE = new LogAspect();

    /**
     * One shared instance; the advice keeps no state between calls.
     */
    public static LogAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, TimeMonitor timeMonitor) throws Throwable {
        // Wall-clock milliseconds, so a clock change during the call skews the figure.
        long start = System.currentTimeMillis();
        // If the method throws, the exception passes on and no time is logged.
        Object result = joinPoint.proceed();
        LogUtil.log("LogAspect", timeMonitor.value() + " " + joinPoint.getSignature().toShortString()
                + ": " + (System.currentTimeMillis() - start) + "ms");
        return result;
    }
}
