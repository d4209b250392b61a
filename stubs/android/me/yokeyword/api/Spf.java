// Stand-in for the SharedPreferences API annotation me.yokeyword.api.Spf: marks a class whose
// fields are keys of the generated Spf_<Name> preferences class.
package me.yokeyword.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Spf {
}
