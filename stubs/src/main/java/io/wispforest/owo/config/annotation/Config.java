// Stand-in for owo-lib's @Config: marks a config model class.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    /** File name, without the .json5 extension. */
    String name();

    /** Simple name of the generated wrapper class. */
    String wrapperName();
}
