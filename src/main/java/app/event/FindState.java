/*
 * Tracks one scan of a subscriber class hierarchy. checkAdd reuses the single key builder, so one
 * instance must not serve two threads at once.
 */
package app.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class FindState {
    public final ArrayList subscriberMethods = new ArrayList();
    public final HashMap anyMethodByEventType = new HashMap();
    public final HashMap subscriberClassByMethodKey = new HashMap();

    public final StringBuilder methodKeyBuilder = new StringBuilder(128);
    public Class subscriberClass;
    public boolean initialized;

    public final boolean checkAdd(Method method, Class eventType) {
        StringBuilder builder = methodKeyBuilder;
        builder.setLength(0);
        builder.append(method.getName());
        builder.append('>').append(eventType.getName());
        String methodKey = builder.toString();
        Class methodClass = method.getDeclaringClass();
        Class methodClassOld = (Class) subscriberClassByMethodKey.put(methodKey, methodClass);
        // Suppose key onEvent>Foo is first seen on Sub and then on its superclass Base. Sub is not
        // assignable from Base, so Sub is put back and Base's method is rejected. Scanning Base
        // first instead lets Sub replace it.
        if (methodClassOld != null && !methodClassOld.isAssignableFrom(methodClass)) {
            subscriberClassByMethodKey.put(methodKey, methodClassOld);
            return false;
        }
        return true;
    }
}
