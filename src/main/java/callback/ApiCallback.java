package callback;

import error.ErrorMessageUtils;
import io.reactivex.observers.DisposableObserver;

import com.apple.net.utils.LogUtil;

/**
 * Observer of one API call: the reply goes to {@link #onSuccess}, an error to {@link #onError},
 * which hands it on to {@link #onFailure} unless a caller overrides it.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    /**
     * The default only logs the message; subclasses override it to react.
     */
    public void onFailure(Throwable e) {
        LogUtil.error("ApiCallback", ErrorMessageUtils.getMessage(e));
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    /**
     * Completion carries no data; any reply has already come through onNext.
     */
    @Override
    public void onComplete() {
    }
}
