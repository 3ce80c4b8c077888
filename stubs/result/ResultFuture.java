// WorkManager's SettableFuture under its shrunk name, on Guava's public AbstractFuture (served guava
// 31.1-android with failureaccess 1.0.1): WorkManager's own copy sits in androidx.work.impl, restricted
// to its library group, with a private constructor, and the caller builds this with new; set and
// setException are made public as SettableFuture does.
package result;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultFuture extends AbstractFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
