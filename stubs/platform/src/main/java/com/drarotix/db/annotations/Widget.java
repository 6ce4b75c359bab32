// Stand-in for the framework (not in this repository): a plain declaration.
package com.drarotix.db.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Widget {
  String title() default "";

  String help() default "";

  boolean readonly() default false;

  boolean hidden() default false;

  boolean multiline() default false;

  boolean massUpdate() default false;

  boolean copyable() default true;

  boolean translatable() default false;

  String selection() default "";

  String[] search() default {};
}
