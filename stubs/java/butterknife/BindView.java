/*
 * Replaces ButterKnife 8's @BindView annotation (the runtime here is ButterKnife 7.0.1, which
 * lacks it). Written from the SDK's callers; it only marks fields. The binding itself is done by
 * the SDK's hand-written X_ViewBinding classes.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that the class's X_ViewBinding fills with the view of the given id.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
