/*
 * Describes one reflected subscriber method with its event type and delivery settings. Equality is
 * decided by a lazily built text signature, not by the Method object.
 */
package app.event;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {

    public final Method method;
    public final Class eventType;
    public final int priority;
    public final ThreadMode threadMode;
    public final boolean sticky;

    public String methodString;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the signature once, e.g. app.Foo#onEvent(app.Bar. The method is synchronized, so two
     * threads racing into equals build the signature under the same lock.
     */
    public final synchronized void initMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            initMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.initMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);

        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A Method's hash depends only on its declaring class name and method name. Both are part
        // of the signature, so equal objects hash alike.
        return method.hashCode();
    }
}
