package closure;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure base: keeps the woven method's arguments in {@link #args} and runs its body
 * through {@link #invoke} or {@link #run}, whichever the subclass overrides.
 */
public abstract class BaseJoinPoint extends AroundClosure {

    /**
     * The same array given to the constructor, not a copy, kept for subclasses to read.
     */
    protected final Object[] args;

    public BaseJoinPoint(Object[] args) {
        super(args);
        this.args = args;
    }

    /**
     * Subclasses that override neither this nor run give null as the result.
     */
    public Object invoke(Object[] args) throws Throwable {
        return null;
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return invoke(args);
    }

    /**
     * The flags are handed to AspectJ unchanged.
     */
    public ProceedingJoinPoint linkJoinPoint(int flags) {
        return linkClosureAndJoinPoint(flags);
    }
}
