/*
 * Marks subscriber methods and is kept at runtime, so reflection can read the sticky flag,
 * priority and thread mode.
 */
package app.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    boolean sticky() default false;

    int priority() default 0;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
